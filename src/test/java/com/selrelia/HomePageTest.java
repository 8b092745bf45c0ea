/*
 * Logs the seed agent in through the real login screens against a fresh in-process backend, then
 * checks the home fragment's name, both wallet balances and banner count against seed and backend
 * state. Next it changes the agent's balance in the live backend state, taps refresh and waits for
 * the new figure. Last, it opens one service from each of the first two service groups and checks
 * which activity each starts.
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
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.selrelia.activitys.ElectricityActivity;
import com.selrelia.activitys.OperatorActivity;
import com.selrelia.ui.home.HomeFragment;

import backend.BackendServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home page: the agent's name and wallets, the banners, and the service grid. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    private BackendServer server;

    @Before
    public void backend() throws Exception {
        // Must run before mainScreen, since it points AppController's URLs at the new server and
        // registers the request listener that until and click rely on.
        server = AppRun.backend();
    }

    @Test
    public void homeShowsWalletsBannersAndOpensServicesFromTheGrid() throws Exception {
        MainActivity main = AppRun.mainScreen();
        View home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                home = f.getView();
            }
        }
        TextView wallet = home.findViewById(R.id.tv_walletbal);
        TextView aeps = home.findViewById(R.id.tv_walletAeps);
        // The rupee sign marks that the balance answer has reached the screen, so both wallets are
        // read only after that.
        until(() -> wallet.getText().toString().startsWith("₹"));
        assertEquals("Ravi Kumar", ((TextView) home.findViewById(R.id.user_name)).getText().toString());
        // Dropping ".0" lets a double balance match, e.g. "₹ 5000.0" becomes "₹ 5000".
        assertEquals("₹ 5000", wallet.getText().toString().replace(".0", ""));
        assertEquals("₹ 2500", aeps.getText().toString().replace(".0", ""));
        ViewPager banners = home.findViewById(R.id.viewpagerslider);
        until(() -> banners.getAdapter() != null);
        // One pager page is expected per offer in the backend's current state.
        assertEquals(server.state().getAsJsonArray("offers").size(), banners.getAdapter().getCount());

        // Refresh shows the wallet as the backend has it now.
        JsonObject agent = server.state().getAsJsonArray("users").get(0).getAsJsonObject();
        // Editing the live state changes what the backend returns on the next balance request, so
        // refresh must show 4321.
        agent.addProperty("WBalance", 4321.0);
        click(home.findViewById(R.id.referesh), () -> wallet.getText().toString().contains("4321"));

        RecyclerView groups = home.findViewById(R.id.rvparent);
        assertEquals(OperatorActivity.class.getName(), open(main, groups, 0, "Prepaid").getComponent().getClassName());
        assertEquals(ElectricityActivity.class.getName(), open(main, groups, 1, "Electricity").getComponent().getClassName());
    }

    /** Clicks the named service in the grid of the given group; returns what it starts. */
    private static Intent open(MainActivity main, RecyclerView groups, int group, String service) {
        groups.scrollToPosition(group);
        // scrollToPosition only asks for a layout; the view holder exists once the looper has run.
        until(() -> groups.findViewHolderForAdapterPosition(group) != null);
        RecyclerView grid = groups.findViewHolderForAdapterPosition(group).itemView.findViewById(R.id.nested_rv);
        until(() -> grid.getChildCount() > 0);
        View icon = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView name = grid.getChildAt(i).findViewById(R.id.textView_category);
            // There is no break, so with duplicate names the last match wins, and icon stays null
            // when nothing matches.
            if (name.getText().toString().equals(service)) {
                icon = grid.getChildAt(i);
            }
        }
        click(icon, () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent opened = shadowOf(main).getNextStartedActivity();
        try {
            // Building the started activity runs its setup, so a failure while it starts fails the
            // test; only the intent is returned.
            AppRun.start(opened);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        return opened;
    }
}
