/*
 * Checks the main screen after login against a backend started before each test. It covers what
 * the screen loads into AppController's static fields, which pager page each bottom menu item
 * selects, and what each drawer row starts or shows. It also covers the add-money request and the
 * QR scan flow. The tap helper feeds real down and up touch events to drawer rows, after advancing
 * the main looper's clock by 1600 ms.
 */
package com.selrelia;

import static com.selrelia.AppRun.click;
import static com.selrelia.AppRun.toast;
import static com.selrelia.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selrelia.activitys.AddMoneyInWallet;
import com.selrelia.activitys.BankDownActivity;
import com.selrelia.activitys.CaptureActivityPortrait;
import com.selrelia.activitys.ChangePasswordActivity;
import com.selrelia.activitys.ChangePinActivity;
import com.selrelia.activitys.CommisionlistActivity;
import com.selrelia.activitys.DthTollfreeActivity;
import com.selrelia.activitys.LoginActivity;
import com.selrelia.activitys.ProfileActivity;
import com.selrelia.appcontrol.AppController;
import com.selrelia.utilis.PrefManager;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The main screen after login: what it loads, its toolbar, drawer and bottom navigation. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void backend() throws Exception {
        AppRun.backend();
    }

    @Test
    public void mainScreenLoadsNewsListsUpiIdAndSwitchesPages() throws Exception {
        // Both fields are static and so outlive one screen. Clearing them means the wait below can
        // only pass on values this screen loaded.
        AppController.circlelist.clear();
        AppController.upi_email = null;
        MainActivity main = AppRun.mainScreen();
        // The news alert mainScreen() closed held the latest news.
        TextView news = ShadowDialog.getLatestDialog().findViewById(R.id.tv_tittle);
        assertTrue(news.getText().length() > 0);

        // A size above one is required because index 0 holds the Select State placeholder; a
        // single entry would mean no real states arrived.
        until(() -> AppController.circlelist.size() > 1 && AppController.upi_email != null);
        assertEquals("Select State", AppController.circlelist.get(0));
        assertFalse(AppController.getInstance().utiltilist.isEmpty());
        assertEquals("UPI Id : selrelia.sp1001@upi", AppController.upi_email);

        ViewPager pages = main.findViewById(R.id.fragment_container);
        int[] items = {R.id.menu_profile, R.id.menu_Support, R.id.menu_report, R.id.menu_news, R.id.menu_home};
        // The expected pager index for each menu item, paired by position. Home comes last to show
        // the pager returns to page 0.
        int[] expected = {1, 2, 3, 4, 0};
        for (int i = 0; i < items.length; i++) {
            click(main.findViewById(items[i]), () -> true);
            assertEquals(expected[i], pages.getCurrentItem());
        }
    }

    @Test
    public void drawerItemsOpenTheirScreensOrAct() throws Exception {
        MainActivity main = AppRun.mainScreen();
        RecyclerView drawer = main.findViewById(R.id.nav_drawer_recycler_view);
        // Drawer rows 0 to 4 open these screens in this order. Rows 5 onward act differently and
        // are checked one by one below.
        Class<?>[] screens = {CommisionlistActivity.class, DthTollfreeActivity.class, ChangePinActivity.class,
                ChangePasswordActivity.class, ProfileActivity.class};
        for (int i = 0; i < screens.length; i++) {
            tap(drawer, i);
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            AppRun.start(opened);
        }
        // Row 5 shares the app: a chooser wraps a send intent whose text contains the
        // id=com.selrelia parameter.
        tap(drawer, 5);
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                .contains("id=com.selrelia"));

        tap(drawer, 6);
        assertEquals("Choose Language...", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle());
        ShadowDialog.getLatestDialog().dismiss();

        // Row 8 is tapped before row 7 because row 7 logs out and finishes the main screen, so it
        // has to come last.
        tap(drawer, 8);
        BankDownActivity bankDown = AppRun.next(main, BankDownActivity.class);
        TextView list = bankDown.findViewById(R.id.tv_bankdown);
        until(() -> list.getText().length() > 0);
        // The bank-down text must be filled and must differ from the No Data fallback, which shows
        // the backend list was displayed.
        assertFalse(list.getText().toString().equals("No Data"));

        tap(drawer, 9);
        assertEquals(AppController.main_domain + "/Privacypolicy.aspx",
                shadowOf(main).getNextStartedActivity().getDataString());

        tap(drawer, 7);
        AlertDialog logout = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming logout opens the login screen, finishes main and clears the stored mobile
        // from the preferences.
        logout.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.next(main, LoginActivity.class);
        assertTrue(main.isFinishing());
        assertEquals(null, new PrefManager(main).getUserDetails().get("mobile"));
    }

    @Test
    public void addMoneyRequestsFundsAndScanPaysTheQrPayee() throws Exception {
        MainActivity main = AppRun.mainScreen();
        click(main.findViewById(R.id.image_addmoney), () -> true);
        AddMoneyInWallet addMoney = AppRun.next(main, AddMoneyInWallet.class);
        EditText amount = addMoney.findViewById(R.id.input_amount);
        // With the amount empty, the tap sets an error on the field instead of leaving the screen.
        click(addMoney.findViewById(R.id.addMoneyInWallet), () -> amount.getError() != null);
        amount.setText("500");
        // With a valid amount, the request is sent and the screen finishes, leaving a toast.
        click(addMoney.findViewById(R.id.addMoneyInWallet), addMoney::isFinishing);
        assertTrue(toast(), toast().startsWith("Fund request submitted"));

        click(main.findViewById(R.id.qrCodeImage), () -> true);
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(CaptureActivityPortrait.class.getName(), scan.getComponent().getClassName());
        // The camera reads the shop's UPI QR code.
        Intent read = new Intent().putExtra("SCAN_RESULT", "upi://pay?pa=shop.ram@upi&pn=Ram%20Stores")
                .putExtra("SCAN_RESULT_FORMAT", "QR_CODE");
        // The result carries the scanner's SCAN_RESULT and format extras. The payee name is
        // URL-encoded in the code, and the toast shows it decoded as Pay to name (address).
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, read);
        until(() -> toast().startsWith("Pay to"));
        assertEquals("Pay to Ram Stores (shop.ram@upi)", toast());
    }

    /** Taps a row of the drawer list as a finger would, 1.6 s after the last tap. */
    private static void tap(RecyclerView list, int position) {
        // Advancing the main looper's clock by 1600 ms places each tap that long after the
        // previous one in app time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        list.scrollToPosition(position);
        // A row has no coordinates until it is laid out, so the list is scrolled first and then
        // waited on.
        until(() -> list.getLayoutManager().findViewByPosition(position) != null);
        View row = list.getLayoutManager().findViewByPosition(position);
        // The touch point is the centre of the row in the list's coordinates. For example, a row
        // at top 200 with height 100 is touched at y 250.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up share one down time and are 50 ms apart, well under the long-press timeout,
        // so they read as a short tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        until(() -> true);
    }
}
