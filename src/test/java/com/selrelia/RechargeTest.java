/*
 * Robolectric tests open each recharge and bill screen from the home page's service grid and run
 * it against the backend. They check field refusals, plans and offers handed back to the form,
 * confirmation and result dialogs, receipts in a web view, and effects on backend state such as
 * the recharges list and the wallet. Shared static helpers carry the flow. fromHome and pick tap a
 * list row and return the activity it started through AppRun.next. dialogFrom clicks and waits for
 * a new dialog that is not a progress dialog. returnTo hands a finished child's result to its
 * parent. choose and chooseIn wait for operator spinners to load before selecting.
 */
package com.selrelia;

import static com.selrelia.AppRun.click;
import static com.selrelia.AppRun.next;
import static com.selrelia.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.selrelia.activitys.AllRechargeActivity;
import com.selrelia.activitys.DTHActivity;
import com.selrelia.activitys.DatacardActivity;
import com.selrelia.activitys.DthTariffPlan;
import com.selrelia.activitys.DthTollfreeActivity;
import com.selrelia.activitys.ElectricityActivity;
import com.selrelia.activitys.EmiActivity;
import com.selrelia.activitys.EwalletHistoryActivity;
import com.selrelia.activitys.FastagActivity;
import com.selrelia.activitys.GASActivity;
import com.selrelia.activitys.InsuranceActivity;
import com.selrelia.activitys.InternetActivity;
import com.selrelia.activitys.LandlineActivity;
import com.selrelia.activitys.WaterActivity;
import com.selrelia.activitys.HistoryActivity;
import com.selrelia.activitys.MobilePostpaidActivity;
import com.selrelia.activitys.MobilePrepaidActivity;
import com.selrelia.activitys.OperatorActivity;
import com.selrelia.activitys.RofferActivity;
import com.selrelia.activitys.StateActivity;
import com.selrelia.activitys.TariffPlan;
import com.selrelia.activitys.WebViewActivity;
import com.selrelia.ui.home.HomeFragment;

import java.time.Duration;

import com.google.gson.JsonArray;

import backend.BackendServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Recharges and bill payments, each opened from the home page's service grid. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    /**
     * Used to read and edit backend state, such as recorded recharges and the first user's wallet.
     */
    private BackendServer server;

    @Before
    public void backend() throws Exception {
        server = AppRun.backend();
    }

    @Test
    public void mobilePrepaidWithCirclePlansAndOffers() throws Exception {
        MainActivity main = AppRun.mainScreen();
        OperatorActivity operators = fromHome(main, "Prepaid", OperatorActivity.class);
        MobilePrepaidActivity chosen = pick(operators, "Airtel", MobilePrepaidActivity.class);
        // The circle field starts StateActivity. Picking a state there starts a new prepaid
        // screen, which then carries both circle and operator.
        click(chosen.findViewById(R.id.tv_circle), () -> shadowOf(chosen).peekNextStartedActivity() != null);
        StateActivity states = next(chosen, StateActivity.class);
        MobilePrepaidActivity prepaid = pick(states, "Delhi NCR", MobilePrepaidActivity.class);
        assertEquals("Delhi NCR", ((TextView) prepaid.findViewById(R.id.tv_circle)).getText().toString());
        assertEquals("Airtel", ((TextView) prepaid.findViewById(R.id.tvoperatorname)).getText().toString());
        ((EditText) prepaid.findViewById(R.id.input_mobile_number)).setText("9812345678");

        click(prepaid.findViewById(R.id.tariffplan), () -> shadowOf(prepaid).peekNextStartedActivity() != null);
        TariffPlan plans = next(prepaid, TariffPlan.class);
        // The plan row is found by its shown price text, leading space included. Tapping its
        // submit button finishes the plan screen.
        click(rowView(plans, " 239", R.id.submit), plans::isFinishing);
        // A result set by the finished plan screen is passed back here, and only then does the
        // amount field fill.
        returnTo(prepaid, plans);
        EditText amount = prepaid.findViewById(R.id.input_amount);
        assertEquals("239", amount.getText().toString());

        click(prepaid.findViewById(R.id.txt_r_offer), () -> shadowOf(prepaid).peekNextStartedActivity() != null);
        RofferActivity offers = next(prepaid, RofferActivity.class);
        // Offers load asynchronously, so the test waits for the first price view before reading
        // it.
        until(() -> offers.findViewById(R.id.price) != null);
        String offer = ((TextView) offers.findViewById(R.id.price)).getText().toString().trim();
        click(offers.findViewById(R.id.submit), offers::isFinishing);
        returnTo(prepaid, offers);
        assertEquals(offer, amount.getText().toString());

        AlertDialog confirm = dialogFrom(prepaid.findViewById(R.id.mobilerecharge));
        assertEquals("9812345678", ((TextView) confirm.findViewById(R.id.alert_mobile_no)).getText().toString());
        click(confirm.findViewById(R.id.btn_yes), () -> shadowOf(prepaid).peekNextStartedActivity() != null);
        WebViewActivity receipt = next(prepaid, WebViewActivity.class);
        // The receipt URL must end in a transaction ID of RC followed by digits.
        assertTrue(page(receipt).matches(".*/BillReceipt.aspx\\?TransID=RC\\d+"));
        assertEquals("Mobile Recharge", receipt.getSupportActionBar().getTitle());
        JsonArray recharges = server.state().getAsJsonArray("recharges");
        // The last recorded recharge must carry the circle as the code "5", not as its name.
        assertEquals("5", recharges.get(recharges.size() - 1).getAsJsonObject().get("Circle").getAsString());
        // The home page's wallet, refreshed: 5000 less the offer, plus 3 % commission.
        View home = homePage(main);
        TextView wallet = home.findViewById(R.id.tv_walletbal);
        // Refresh, then wait until the wallet text no longer ends with " 5000.0".
        click(home.findViewById(R.id.referesh), () -> !wallet.getText().toString().endsWith(" 5000.0"));
        // substring(2) drops the two-character prefix. For example, an offer of 199 gives 5000 −
        // 199 × 0.97 = 4806.97.
        assertEquals(5000 - Double.parseDouble(offer) * 0.97, Double.parseDouble(wallet.getText().toString().substring(2)), 0.001);
    }

    @Test
    public void mobilePostpaidFetchesTheBillAndPaysIt() throws Exception {
        MainActivity main = AppRun.mainScreen();
        OperatorActivity operators = fromHome(main, "Postpaid", OperatorActivity.class);
        MobilePostpaidActivity postpaid = pick(operators, "Jio Postpaid", MobilePostpaidActivity.class);
        ((EditText) postpaid.findViewById(R.id.input_mobile_number)).setText("9812345678");
        // On the postpaid screen this button fetches the bill and shows it in a dialog. The
        // dialog's fetch button copies the due amount into the form.
        AlertDialog bill = dialogFrom(postpaid.findViewById(R.id.tariffplan));
        String due = ((TextView) bill.findViewById(R.id.txt_due_amount)).getText().toString();
        click(bill.findViewById(R.id.btm_Bill_fetch), () -> !bill.isShowing());
        EditText amount = postpaid.findViewById(R.id.input_amount);
        assertEquals(due, amount.getText().toString());

        AlertDialog confirm = dialogFrom(postpaid.findViewById(R.id.mobilerecharge));
        AlertDialog answer = dialogFrom(confirm.findViewById(R.id.btn_yes));
        // The amount is shown as a double. A due of "499", for example, appears as 499.0.
        assertTrue(shadowOf(answer).getTitle().toString().contains("Mobile Postpaid of " + Double.parseDouble(due)));
        answer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(postpaid::isFinishing);
    }

    @Test
    public void dthCustomerInfoPlansRechargeAndTollFreeNumbers() throws Exception {
        MainActivity main = AppRun.mainScreen();
        OperatorActivity operators = fromHome(main, "DTH", OperatorActivity.class);
        DTHActivity dth = pick(operators, "Dish TV", DTHActivity.class);
        ((EditText) dth.findViewById(R.id.input_dth_number)).setText("3012345678");
        TextView customer = dth.findViewById(R.id.customerName);
        // Customer details fill in asynchronously, so the test waits for non-empty text.
        click(dth.findViewById(R.id.txtCustomerDeatil), () -> customer.length() > 0);
        assertTrue(customer.getText().toString().startsWith("Customer Name : "));

        click(dth.findViewById(R.id.tariffplan), () -> shadowOf(dth).peekNextStartedActivity() != null);
        DthTariffPlan plans = next(dth, DthTariffPlan.class);
        click(rowView(plans, "Family HD", R.id.submit), plans::isFinishing);
        returnTo(dth, plans);
        // The amount must equal the chosen plan's price.
        assertEquals("2988", ((EditText) dth.findViewById(R.id.input_amount)).getText().toString());

        AlertDialog confirm = dialogFrom(dth.findViewById(R.id.dthrecharge));
        click(confirm.findViewById(R.id.btn_yes), () -> shadowOf(dth).peekNextStartedActivity() != null);
        assertTrue(page(next(dth, WebViewActivity.class)).contains("/BillReceipt.aspx?TransID=RC"));

        RecyclerView drawer = main.findViewById(R.id.nav_drawer_recycler_view);
        // Drawer rows respond to touches, not clicks, so tap sends touch events at the row.
        tap(drawer, item(AppRun.withText(drawer, "DTH Toll free Numbers")));
        DthTollfreeActivity tollFree = next(main, DthTollfreeActivity.class);
        // Both numbers are shown in one text view, separated by a newline.
        until(() -> shown(tollFree, "12150\n18605006500"));
    }

    @Test
    public void billScreensOpenFromHomeWithTheirOperators() throws Exception {
        MainActivity main = AppRun.mainScreen();
        // Each entry is a grid tile name, the screen it must open and an operator that screen must
        // offer.
        Object[][] screens = {{"Datacard", DatacardActivity.class, "Jio Fi"}, {"Landline", LandlineActivity.class, "BSNL Landline"},
                {"Internet", InternetActivity.class, "Hathway"}, {"Electricity", ElectricityActivity.class, "BSES Rajdhani"},
                {"Gas", GASActivity.class, "Mahanagar Gas"}, {"Water", WaterActivity.class, "Delhi Jal Board"},
                {"Insurance", InsuranceActivity.class, "HDFC Life"}, {"Fastag", FastagActivity.class, "Paytm FASTag"},
                {"EMI", EmiActivity.class, "HDFC Loans"}};
        for (Object[] screen : screens) {
            // asSubclass turns the Class<?> from the table into a Class of Activity, which
            // fromHome's type bound requires.
            Activity bills = fromHome(main, (String) screen[0], ((Class<?>) screen[1]).asSubclass(Activity.class));
            until(() -> offers(bills, (String) screen[2]));
            // Each screen is finished before the next tile is tapped.
            bills.finish();
        }
    }

    @Test
    public void landlinePaymentDebitsTheWallet() throws Exception {
        LandlineActivity landline = fromHome(AppRun.mainScreen(), "Landline", LandlineActivity.class);
        chooseIn((MaterialSpinner) landline.findViewById(R.id.landline_operator), "BSNL Landline");
        chooseIn((MaterialSpinner) landline.findViewById(R.id.circule_name), "Delhi NCR");
        ((EditText) landline.findViewById(R.id.input_landline_numberSTD)).setText("011");
        ((EditText) landline.findViewById(R.id.input_landline_number)).setText("23456789");
        ((EditText) landline.findViewById(R.id.input_customer_number)).setText("9001234567");
        ((EditText) landline.findViewById(R.id.input_bill_amount)).setText("640");
        // On this screen the recharge button leads straight to the result dialog, with no
        // confirmation step.
        String answer = message(dialogFrom(landline.findViewById(R.id.landline_recharge)));
        // The STD code and number join to 01123456789, and the amount is shown as 640.0.
        assertTrue(answer, answer.startsWith("Landline of 640.0 for 01123456789 successful"));
        // 640 less 1 % commission
        assertEquals(4366.4, server.state().getAsJsonArray("users").get(0).getAsJsonObject().get("WBalance").getAsDouble(), 0.001);
    }

    @Test
    public void electricityBillFetchAndPayment() throws Exception {
        ElectricityActivity bills = fromHome(AppRun.mainScreen(), "Electricity", ElectricityActivity.class);
        choose((Spinner) bills.findViewById(R.id.electricity_provider), "BSES Rajdhani");
        ((EditText) bills.findViewById(R.id.input_consumer_number)).setText("1002003004");
        // A successful fetch reveals the customer card, whose balance line holds the due amount.
        click(bills.findViewById(R.id.billfetch), () -> bills.findViewById(R.id.cardCustomerDetail).getVisibility() == View.VISIBLE);
        String due = ((TextView) bills.findViewById(R.id.balance)).getText().toString().replace("Balance : ", "");
        ((EditText) bills.findViewById(R.id.input_bill_amount)).setText(due);
        AlertDialog confirm = dialogFrom(bills.findViewById(R.id.electricityrecharge));
        AlertDialog answer = dialogFrom(confirm.findViewById(R.id.btn_yes));
        assertTrue(shadowOf(answer).getMessage().toString().startsWith("Electricity of " + Double.parseDouble(due) + " for 1002003004 successful"));
    }

    @Test
    public void emiPaymentCarriesThePickedDate() throws Exception {
        EmiActivity emi = fromHome(AppRun.mainScreen(), "EMI", EmiActivity.class);
        choose((Spinner) emi.findViewById(R.id.electricity_provider), "Bajaj Finance");
        ((EditText) emi.findViewById(R.id.input_consumer_number)).setText("LN778899");
        EditText date = emi.findViewById(R.id.input_date);
        // Tapping the date field adds the picker fragment under the tag "datepicker". Its OK
        // button writes the date into the field.
        click(date, () -> emi.getSupportFragmentManager().findFragmentByTag("datepicker") != null);
        DialogFragment picker = (DialogFragment) emi.getSupportFragmentManager().findFragmentByTag("datepicker");
        click(picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok), () -> date.length() > 0);
        ((EditText) emi.findViewById(R.id.input_bill_amount)).setText("1500");
        AlertDialog confirm = dialogFrom(emi.findViewById(R.id.electricityrecharge));
        assertTrue(message(dialogFrom(confirm.findViewById(R.id.btn_yes))).startsWith("EMI of 1500.0 for LN778899"));
    }

    @Test
    public void allBillPaymentsFetchAndPayThroughBbps() throws Exception {
        AllRechargeActivity bbps = fromHome(AppRun.mainScreen(), "Gas Booking", AllRechargeActivity.class);
        choose((Spinner) bbps.findViewById(R.id.operator_name), "Indane LPG");
        LinearLayout fields = bbps.findViewById(R.id.editTextContainer);
        until(() -> fields.getChildCount() > 0);
        ((EditText) fields.getChildAt(0)).setText("7700112233");
        Dialog fetched = dialogFrom(bbps.findViewById(R.id.txtbittfetch));
        // This is a dialog from the fetch step. Dismissing it must leave the screen open with the
        // amount filled in.
        assertTrue(message(fetched).startsWith("Bill fetched"));
        // The fetch dialog is an AndroidX AlertDialog, so it is cast to that class to reach its
        // buttons.
        click(((androidx.appcompat.app.AlertDialog) fetched).getButton(DialogInterface.BUTTON_POSITIVE), () -> !fetched.isShowing());
        assertFalse(bbps.isFinishing());
        String due = ((EditText) bbps.findViewById(R.id.input_amount)).getText().toString();
        // The amount field must match the balance line.
        assertEquals("Balance : " + due, ((TextView) bbps.findViewById(R.id.balance)).getText().toString());
        click(bbps.findViewById(R.id.dthrecharge), () -> shadowOf(bbps).peekNextStartedActivity() != null);
        assertTrue(page(next(bbps, WebViewActivity.class)).contains("/BillReceipt.aspx?TransID=RC"));
    }

    @Test
    public void refusalsShowTheirMessageAndSendNothing() throws Exception {
        MainActivity main = AppRun.mainScreen();
        // Recorded so the end of the test can show that none of the refusals opened a dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        MobilePrepaidActivity prepaid = pick(fromHome(main, "Prepaid", OperatorActivity.class), "Jio", MobilePrepaidActivity.class);
        // With no mobile number, tapping offers sets an error on the number field instead of
        // opening a screen.
        click(prepaid.findViewById(R.id.txt_r_offer), () -> true);
        assertEquals("Not a Valid Mobile Number", ((EditText) prepaid.findViewById(R.id.input_mobile_number)).getError().toString());
        ((EditText) prepaid.findViewById(R.id.input_mobile_number)).setText("9812345678");
        click(prepaid.findViewById(R.id.mobilerecharge), () -> true);
        assertEquals("Amount can't be blank", ((EditText) prepaid.findViewById(R.id.input_amount)).getError().toString());

        DTHActivity dth = pick(fromHome(main, "DTH", OperatorActivity.class), "Tata Play", DTHActivity.class);
        // These refusals show their text somewhere on the screen, and the test waits until it
        // appears.
        click(dth.findViewById(R.id.dthrecharge), () -> shown(dth, "Enter CA Number"));
        click(dth.findViewById(R.id.txtCustomerDeatil), () -> shown(dth, "Enter Valid DTH No"));

        DatacardActivity datacard = fromHome(main, "Datacard", DatacardActivity.class);
        ((EditText) datacard.findViewById(R.id.input_datacard_number)).setText("8800112233");
        click(datacard.findViewById(R.id.datacardrecharge), () -> shown(datacard, "Select Operator Name"));

        ElectricityActivity electricity = fromHome(main, "Electricity", ElectricityActivity.class);
        until(() -> offers(electricity, "BSES Rajdhani"));
        click(electricity.findViewById(R.id.billfetch), () -> shown(electricity, "Enter Valid CNo"));
        ((EditText) electricity.findViewById(R.id.input_consumer_number)).setText("1002003004");
        click(electricity.findViewById(R.id.electricityrecharge), () -> shown(electricity, "Select Operator Name"));

        LandlineActivity landline = fromHome(main, "Landline", LandlineActivity.class);
        ((EditText) landline.findViewById(R.id.input_landline_number)).setText("23456789");
        click(landline.findViewById(R.id.landline_recharge), () -> true);
        assertEquals("Amount can't be blank", ((EditText) landline.findViewById(R.id.input_bill_amount)).getError().toString());

        AllRechargeActivity bbps = fromHome(main, "Gas Booking", AllRechargeActivity.class);
        // With no operator chosen, the refusal is a toast. Once an operator is chosen, the first
        // field it adds carries the error.
        click(bbps.findViewById(R.id.dthrecharge), () -> AppRun.toast().equals("Select Operator"));
        choose((Spinner) bbps.findViewById(R.id.operator_name), "Indane LPG");
        LinearLayout fields = bbps.findViewById(R.id.editTextContainer);
        until(() -> fields.getChildCount() > 0);
        click(bbps.findViewById(R.id.dthrecharge), () -> ((EditText) fields.getChildAt(0)).getError() != null);

        assertSame(before, ShadowDialog.getLatestDialog());
        // No recharges entry in the backend means none of these screens sent a request.
        assertNull(server.state().get("recharges"));
    }

    @Test
    public void rechargeShowsInRechargeAndWalletHistory() throws Exception {
        MainActivity main = AppRun.mainScreen();
        DatacardActivity datacard = fromHome(main, "Datacard", DatacardActivity.class);
        chooseIn((MaterialSpinner) datacard.findViewById(R.id.operator_name), "Airtel Data");
        chooseIn((MaterialSpinner) datacard.findViewById(R.id.circule_name), "Rajasthan");
        ((EditText) datacard.findViewById(R.id.input_datacard_number)).setText("8800112233");
        ((EditText) datacard.findViewById(R.id.input_amount)).setText("349");
        AlertDialog confirm = dialogFrom(datacard.findViewById(R.id.datacardrecharge));
        String message = message(dialogFrom(confirm.findViewById(R.id.btn_yes)));
        // (?s) lets .* cross newlines, and greedy matching removes everything up to the last
        // "TransactionID : ", leaving only the ID.
        String id = message.replaceAll("(?s).*TransactionID : ", "");

        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.menu_report);
        until(() -> AppRun.withText(main.getWindow().getDecorView(), "Recharge History") != null);
        click(item(AppRun.withText(main.getWindow().getDecorView(), "Recharge History")), () -> shadowOf(main).peekNextStartedActivity() != null);
        HistoryActivity recharges = next(main, HistoryActivity.class);
        until(() -> shown(recharges, "Transaction ID : " + id));
        assertTrue(shown(recharges, "Airtel Data"));

        // The report page stays in the main screen, so the wallet history entry is found there
        // after the recharge history screen is opened.
        click(item(AppRun.withText(main.getWindow().getDecorView(), "Main Wallet History")), () -> shadowOf(main).peekNextStartedActivity() != null);
        EwalletHistoryActivity wallet = next(main, EwalletHistoryActivity.class);
        until(() -> shown(wallet, "Txn ID : " + id));
    }

    /** The home page of the main screen. */
    static View homePage(MainActivity main) {
        // Returns the view of the first HomeFragment among the attached fragments.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof HomeFragment) {
                return page.getView();
            }
        }
        throw new AssertionError("no home page");
    }

    /** The address the screen's web view loaded. */
    static String page(Activity activity) {
        // Finds the first WebView in the screen's tree and reads the last URL its shadow recorded
        // as loaded.
        return shadowOf(first(activity.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
    }

    /** The first view of the type in the tree, or null. */
    static <V extends View> V first(View view, Class<V> type) {
        // Pre-order, depth-first: the view itself is checked before its children, in child order.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Hands the result of a finished screen back to the screen that started it. */
    static void returnTo(Activity parent, Activity child) {
        // Uses the child's own start intent, so the parent receives the result as the answer to
        // the start that opened the child.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** In the list row that shows the text, the view of the given id. */
    static View rowView(Activity list, String text, int id) {
        // Waits until the text is bound, climbs from it to its list row, and returns the view of
        // that id inside the row.
        until(() -> AppRun.withText(list.getWindow().getDecorView(), text) != null);
        return item(AppRun.withText(list.getWindow().getDecorView(), text)).findViewById(id);
    }

    /** Whether the screen shows a text view with exactly this text. */
    static boolean shown(Activity activity, String text) {
        return AppRun.texts(activity).contains(text);
    }

    /** Whether the screen's operator list (a spinner of either kind) holds the operator. */
    static boolean offers(Activity screen, String operator) {
        // Each screen names its operator list with one of these ids. A missing id gives null,
        // which fails both instanceof checks and is skipped.
        for (int id : new int[]{R.id.operator_name, R.id.landline_operator, R.id.electricity_provider, R.id.water_provider, R.id.gas_provider}) {
            View list = screen.findViewById(id);
            // A MaterialSpinner's items are null until the screen has loaded them.
            if (list instanceof MaterialSpinner && ((MaterialSpinner) list).getItems() != null
                    && ((MaterialSpinner) list).getItems().contains(operator)) {
                return true;
            }
            if (list instanceof Spinner && ((Spinner) list).getAdapter() != null) {
                for (int i = 0; i < ((Spinner) list).getAdapter().getCount(); i++) {
                    // Comparison uses equals against each adapter item, so only items equal to the
                    // given string match.
                    if (operator.equals(((Spinner) list).getAdapter().getItem(i))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Picks the operator in a spinner once the screen has loaded its operators. */
    static void choose(Spinner spinner, String operator) {
        // Waits for at least two items before searching.
        until(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > 1);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (operator.equals(spinner.getAdapter().getItem(i))) {
                // As the spinner's own layout does: the shadow's one-argument form reports the
                // selection a second time.
                spinner.setSelection(i, false);
            }
        }
        // Waits until the spinner reports the operator as its selected item. If no item matched,
        // the wait never succeeds.
        until(() -> operator.equals(spinner.getSelectedItem()));
    }

    /** Taps a row of a list that reacts to touches rather than clicks. */
    static void tap(View list, View row) {
        // Advances the main looper by 1600 ms so work the app posted with a delay has run before
        // the touch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        // The touch lands at the row's centre. getX and getY are relative to the row's parent.
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point, 50 ms apart, register as a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Taps the service of the given name in the home page's grid and returns the screen it opens. */
    static <T extends Activity> T fromHome(MainActivity main, String name, Class<T> type) {
        // The grid's adapter is set after the home page loads, so the test waits for it before
        // searching rows.
        RecyclerView grid = main.findViewById(R.id.rvparent);
        until(() -> grid.getAdapter() != null);
        click(row(grid, name), () -> shadowOf(main).peekNextStartedActivity() != null);
        return next(main, type);
    }

    /** Taps the list row showing the text and returns the screen it opens. */
    static <T extends Activity> T pick(Activity list, String text, Class<T> type) {
        // Every list screen used here holds its rows under operator_list.
        RecyclerView rows = list.findViewById(R.id.operator_list);
        until(() -> rows.getAdapter() != null);
        click(row(rows, text), () -> shadowOf(list).peekNextStartedActivity() != null);
        return next(list, type);
    }

    /** The innermost list row showing the text, scrolling the list down to it. */
    static View row(RecyclerView list, String text) {
        // While the text is not bound, scroll to positions 0, 1, 2 and so on, one per pass. Once
        // the count passes the adapter's item count, the text is reported as missing.
        for (int i = 0; AppRun.withText(list, text) == null; i++) {
            if (i >= list.getAdapter().getItemCount()) {
                throw new AssertionError(text + " is not in the list");
            }
            list.scrollToPosition(i);
            until(() -> true);
        }
        return item(AppRun.withText(list, text));
    }

    /** Taps the view and returns the dialog that the tap brings up. */
    /** The message a dialog shows. */
    static String message(Dialog dialog) {
        // Reads the platform message view that AlertDialog uses for its text.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    static <D extends Dialog> D dialogFrom(View view) {
        // Waits for a dialog that differs from the previous latest one and is not a
        // ProgressDialog. This way a loading dialog shown during a request is never returned. The
        // cast to the caller's dialog type is unchecked.
        Dialog before = ShadowDialog.getLatestDialog();
        click(view, () -> ShadowDialog.getLatestDialog() != before && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        return (D) ShadowDialog.getLatestDialog();
    }

    /** Picks the item of a material spinner once the screen has loaded it. */
    static void chooseIn(MaterialSpinner spinner, String item) {
        // Waits until the loaded items contain the item, then selects it by its first index.
        until(() -> spinner.getItems() != null && spinner.getItems().contains(item));
        spinner.setSelectedIndex(spinner.getItems().indexOf(item));
    }

    /** The row of a RecyclerView that holds the view. */
    static View item(View view) {
        // Precondition: the view lies inside a RecyclerView. The loop climbs parents and stops at
        // the child directly under the list, which is the row.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
