/*
 * Walks three bottom-navigation pages of the main screen against a backend started before each
 * test. The support page lists three contacts, and its dispute and chat entries start the expected
 * intents. Each row of the transactions page opens its report screen in adapter order. The news
 * page shows two items with their title and message. page() taps a menu item and returns the view
 * of the first fragment of the wanted type that the fragment manager holds.
 */
package com.selrelia;

import static com.selrelia.AppRun.click;
import static com.selrelia.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selrelia.activitys.AepsReportHostoryActivity;
import com.selrelia.activitys.Aepswallethistory;
import com.selrelia.activitys.Aepswithdrwalrequesthistory;
import com.selrelia.activitys.DisputeActivity;
import com.selrelia.activitys.DmtTranshistoryActivity;
import com.selrelia.activitys.DownlinehistoryActivity;
import com.selrelia.activitys.EwalletHistoryActivity;
import com.selrelia.activitys.HistoryActivity;
import com.selrelia.activitys.MahaMAtmHistoryActivity;
import com.selrelia.activitys.UpiSendHistoryActivity;
import com.selrelia.fragments.AllTranscationFragment;
import com.selrelia.fragments.NewsFragment;
import com.selrelia.fragments.SupportFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The support, transactions and news pages of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainPagesTest {

    @Before
    public void backend() throws Exception {
        // Started so the pages have data to load; the handle is not kept because no check reads
        // backend state.
        AppRun.backend();
    }

    @Test
    public void supportTransactionsAndNewsPagesOpenTheirEntries() throws Exception {
        MainActivity main = AppRun.mainScreen();

        View support = page(main, R.id.menu_Support, SupportFragment.class);
        RecyclerView contacts = support.findViewById(R.id.recycler_view);
        until(() -> contacts.getChildCount() == 3);
        assertEquals("Customer Care", ((TextView) contacts.getChildAt(0).findViewById(R.id.tv_header)).getText().toString());
        // peekNextStartedActivity only looks, so the wait leaves the intent queued.
        // getNextStartedActivity then removes it, so the next check starts from an empty queue.
        click(support.findViewById(R.id.tv_support), () -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(DisputeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(support.findViewById(R.id.li_whatsappsupport), () -> shadowOf(main).peekNextStartedActivity() != null);
        // The chat entry starts a view intent whose data is a prebuilt send link carrying the
        // support number and a help text.
        assertEquals("https://api.whatsapp.com/send?phone=919123456780&text=I need Help",
                shadowOf(main).getNextStartedActivity().getDataString());

        View reports = page(main, R.id.menu_report, AllTranscationFragment.class);
        RecyclerView list = reports.findViewById(R.id.recycler_view);
        // Expected screens in adapter order. HistoryActivity sits at both the first and last
        // position, so two rows open the same screen class.
        Class<?>[] screens = {HistoryActivity.class, DmtTranshistoryActivity.class, AepsReportHostoryActivity.class,
                DownlinehistoryActivity.class, EwalletHistoryActivity.class, Aepswithdrwalrequesthistory.class,
                UpiSendHistoryActivity.class, Aepswallethistory.class, MahaMAtmHistoryActivity.class, HistoryActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // The loop index is copied into an effectively final local so the lambdas can capture
            // it.
            int row = i;
            // A row beyond the visible area has no view holder until it is scrolled to, so the
            // scroll comes before the wait.
            list.scrollToPosition(row);
            until(() -> list.findViewHolderForAdapterPosition(row) != null);
            click(list.findViewHolderForAdapterPosition(row).itemView, () -> shadowOf(main).peekNextStartedActivity() != null);
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            // Each opened intent is also handed to AppRun.start, so every report screen is
            // actually started, not just named.
            AppRun.start(opened);
        }

        View news = page(main, R.id.menu_news, NewsFragment.class);
        RecyclerView items = news.findViewById(R.id.recyclerview);
        until(() -> items.getChildCount() == 2);
        assertEquals("Festive offer", ((TextView) items.getChildAt(0).findViewById(R.id.txtTl_tittle)).getText().toString());
        // The message is trimmed before comparing, so whitespace around the shown text does not
        // fail the check.
        assertEquals("Get extra 0.5% commission on all DTH recharges this week.",
                ((TextView) items.getChildAt(0).findViewById(R.id.txtMsg_news)).getText().toString().trim());
    }

    /**
     * Taps the menu item and searches the main screen's attached fragments for one of the given
     * type, returning its root view. It throws AssertionError when no such fragment is attached.
     */
    private static View page(MainActivity main, int menuItem, Class<? extends Fragment> type) {
        click(main.findViewById(menuItem), () -> true);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }
}
