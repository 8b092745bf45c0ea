/*
 * Robolectric tests drive the services page of the main screen against the backend from
 * AppRun.backend(), tapping each tile of its RecyclerView and checking which screen or dialog
 * follows. servicesPage clicks the profile menu item and returns the page's tile list once rows
 * are bound. tap scrolls a position into view, clicks its row and waits on the caller's condition.
 * Two tests edit the first user in the backend state before building the main screen, so the page
 * loads with that role or profile state. Screen launches are read from the main activity's shadow,
 * and dialogs from ShadowDialog's latest dialog.
 */
package com.selrelia;

import static com.selrelia.AppRun.click;
import static com.selrelia.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selrelia.activitys.ActiveServiceActivty;
import com.selrelia.activitys.BankDetailsActivity;
import com.selrelia.activitys.ChangePasswordActivity;
import com.selrelia.activitys.ChangePinActivity;
import com.selrelia.activitys.FundRequestActivity;
import com.selrelia.activitys.LoginActivity;
import com.selrelia.activitys.ProfileActivity;
import com.selrelia.activitys.SignUpMemberActivity;
import com.selrelia.activitys.UPIDetailsActivity;
import com.selrelia.activitys.VirtualAccountActivity;
import com.selrelia.fragments.OtherServices;

import backend.BackendServer;
import cn.pedant.SweetAlert.SweetAlertDialog;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The services page of the main screen: each tile opens its screen or dialog. */
@RunWith(RobolectricTestRunner.class)
public class OtherServicesTest {
    /**
     * Kept so tests can edit the backend's users array before the main screen loads.
     */
    private BackendServer server;

    @Before
    public void backend() throws Exception {
        server = AppRun.backend();
    }

    @Test
    public void eachTileOpensItsScreenOrDialog() throws Exception {
        MainActivity main = AppRun.mainScreen();
        RecyclerView tiles = servicesPage(main);
        // Expected screen for each tile position, in adapter order. A null marks a tile that opens
        // a dialog instead (3 and 8), and those are checked after the loop.
        Class<?>[] screens = {VirtualAccountActivity.class, UPIDetailsActivity.class, BankDetailsActivity.class, null, FundRequestActivity.class,
                ChangePasswordActivity.class, ChangePinActivity.class, ProfileActivity.class, null,
                ActiveServiceActivty.class, SignUpMemberActivity.class};
        // The table must cover every tile, so an added or removed tile fails here first.
        assertEquals(screens.length, tiles.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            if (screens[i] != null) {
                // tap waits until a start is recorded, and peek leaves it queued. The next line's
                // getNextStartedActivity consumes it, so the following tile's wait cannot succeed
                // on a stale start.
                Intent opened = tap(main, tiles, i, () -> shadowOf(main).peekNextStartedActivity() != null);
                assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
                AppRun.start(opened);
            }
        }

        // Bank Balance: both wallets as the home page loaded them; the wallet row offers add money.
        tap(main, tiles, 3, () -> ShadowDialog.getLatestDialog().isShowing());
        Dialog balances = ShadowDialog.getLatestDialog();
        // Dropping ".0" lets the check pass whether the balance is shown as 5000 or 5000.0.
        assertEquals("₹ 5000", ((TextView) balances.findViewById(R.id.wallet_balance)).getText().toString().replace(".0", ""));
        assertEquals("₹ 2500", ((TextView) balances.findViewById(R.id.aeps_balance)).getText().toString().replace(".0", ""));
        // The add-money option sits in the bottom section, which only becomes visible after the
        // wallet row is tapped.
        click(balances.findViewById(R.id.linear_wallet), () -> balances.findViewById(R.id.linearbottom).getVisibility() == View.VISIBLE);
        click(balances.findViewById(R.id.linear_add), () -> !balances.isShowing());
        AppRun.next(main, FundRequestActivity.class);

        // The balance dialog stays the latest until a new one appears, so the wait is for a
        // different dialog. Its positive button leads to login and finishes the main screen.
        tap(main, tiles, 8, () -> ShadowDialog.getLatestDialog() != balances);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.next(main, LoginActivity.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void inactiveProfileIsSentToActivateIt() throws Exception {
        // Set before mainScreen() so the app reads the profile as inactive when it loads.
        server.state().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("ActiveProfile", false);
        MainActivity main = AppRun.mainScreen();
        RecyclerView tiles = servicesPage(main);
        // Per the first test's table these are UPI details, bank details and fund request. Each
        // must be refused with a warning, and none may start a screen.
        for (int tile : new int[] {1, 2, 4}) {
            // Each warning is dismissed but remains the latest dialog, so the next wait compares
            // against it.
            Dialog before = ShadowDialog.getLatestDialog();
            tap(main, tiles, tile, () -> ShadowDialog.getLatestDialog() != before);
            SweetAlertDialog warning = (SweetAlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Is Profile Active?", warning.getTitleText());
            assertEquals(null, shadowOf(main).peekNextStartedActivity());
            warning.dismiss();
        }
        // After the loop the latest dialog is the last tile's warning. Its confirm button leads to
        // the activation screen.
        SweetAlertDialog warning = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        click(warning.getButton(SweetAlertDialog.BUTTON_CONFIRM), () -> true);
        AppRun.next(main, ActiveServiceActivty.class);
    }

    @Test
    public void retailerIsNotOfferedAddMember() throws Exception {
        // Role 6 is set before the screen loads. The page must then hold 10 tiles instead of 11,
        // without Add Member.
        server.state().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("RoleID", 6);
        RecyclerView tiles = servicesPage(AppRun.mainScreen());
        assertEquals(10, tiles.getAdapter().getItemCount());
        // withText only sees bound rows, so the last position is scrolled into view and bound
        // before searching.
        tiles.scrollToPosition(9);
        until(() -> tiles.findViewHolderForAdapterPosition(9) != null);
        assertEquals(null, AppRun.withText(tiles, "Add Member"));
    }

    /**
     * Clicks the profile menu item, then finds the OtherServices fragment and waits until its list
     * has laid out at least one row.
     */
    private static RecyclerView servicesPage(MainActivity main) {
        click(main.findViewById(R.id.menu_profile), () -> true);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof OtherServices) {
                RecyclerView tiles = f.getView().findViewById(R.id.recycler_view);
                until(() -> tiles.getChildCount() > 0);
                return tiles;
            }
        }
        // Reached when no OtherServices fragment is attached after the click.
        throw new AssertionError("no services page");
    }

    /**
     * Returns the peeked start without consuming it. The result is null when the tap opened a
     * dialog rather than a screen.
     */
    private static Intent tap(MainActivity main, RecyclerView tiles, int position, java.util.function.BooleanSupplier done) {
        // A row has a view holder only once it is bound, so the position is scrolled to and waited
        // on before the click.
        tiles.scrollToPosition(position);
        until(() -> tiles.findViewHolderForAdapterPosition(position) != null);
        click(tiles.findViewHolderForAdapterPosition(position).itemView, done);
        return shadowOf(main).peekNextStartedActivity();
    }
}
