/*
 * Exercises money transfer and related screens against a backend started before each test. Data is
 * prepared with direct HTTP posts to the backend's money transfer endpoint: senders,
 * beneficiaries, a signed-up member, or a whole transfer. The app's screens then show, change or
 * use that data. Tests check both the texts on screen and the users, OTPs and balances held in the
 * backend's state. Helpers read and write text views on an activity, dialog or view by id, find
 * list rows by shown text, tap the clickable ancestor of a text, and return the dialog a tap
 * opened. They also hand a finished PIN screen's result back to the screen that started it.
 */
package com.selrelia;

import static com.selrelia.AppRun.MOBILE;
import static com.selrelia.AppRun.PASSWORD;
import static com.selrelia.AppRun.click;
import static com.selrelia.AppRun.texts;
import static com.selrelia.AppRun.toast;
import static com.selrelia.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.selrelia.activitys.AddbankActivity;
import com.selrelia.activitys.BankDetailsActivity;
import com.selrelia.activitys.DmtTranshistoryActivity;
import com.selrelia.activitys.DownlinehistoryActivity;
import com.selrelia.activitys.FundTransferActivity;
import com.selrelia.activitys.HistoryActivity;
import com.selrelia.activitys.MpinActivity;
import com.selrelia.activitys.WebViewActivity;
import com.selrelia.newdmt.NewDmtRegistrationActivity;
import com.selrelia.newdmt.NewHomeActivity;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import backend.BackendServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Money transfer from the home page's service grid (sender login, registration, beneficiaries,
 * send money behind the PIN), the DMT histories, bank details and fund transfer to a member.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // tall enough for every list row to be laid out
public class MoneyTransferTest {
    /**
     * The sender mobile that most tests register, look up or send from.
     */
    private static final String SENDER = "9123456780";
    /**
     * Read through state() for OTPs, stored users and wallet balances.
     */
    private BackendServer server;

    @Before
    public void backend() throws Exception {
        server = AppRun.backend();
    }

    @Test
    public void moneyTransferServiceShowsSlabAndLogsSendersIn() throws Exception {
        // Both senders are registered straight at the backend, so the login page finds them
        // without going through the registration screens.
        api("customerregistrationspecial", "MobileNo", SENDER, "Name", "Meena Das", "Address", "Kota");
        api("customerregistrationspecial", "MobileNo", "9123456781", "Name", "Arjun Rao", "Address", "Ajmer");
        HistoryActivity page = dmtPage(AppRun.mainScreen());
        assertEquals("Money Transfer", text(page, R.id.toolbar_title));
        until(() -> text(page, R.id.surcharge).length() > 0);
        // The slab's start, end and surcharge are joined with spaces so one assertion compares all
        // three.
        assertEquals("100 1000 10", text(page, R.id.startval) + " " + text(page, R.id.endval) + " " + text(page, R.id.surcharge));

        NewHomeActivity home = login(page, SENDER);
        assertTrue(texts(home).contains("Meena Das"));
        home.finish(); // a second sender is shown as that sender, not the first
        NewHomeActivity other = login(page, "9123456781");
        assertTrue(texts(other).toString(), texts(other).contains("Arjun Rao"));
    }

    @Test
    public void unknownSenderRegistersWithOtpThenLogsIn() throws Exception {
        HistoryActivity page = dmtPage(AppRun.mainScreen());
        set(page, R.id.input_username, SENDER);
        // An unknown number starts the registration screen, and a toast says the sender is not
        // registered.
        click(page.findViewById(R.id.submit), () -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals("Sender not registered", toast());
        NewDmtRegistrationActivity reg = AppRun.next(page, NewDmtRegistrationActivity.class);
        assertEquals(SENDER, text(reg, R.id.tv_mobileno));

        // The hidden progress bar marks the end of the OTP request. The backend holds the OTP
        // under otp: plus the mobile, and the next line reads it from state instead of an SMS.
        click(reg.findViewById(R.id.radiootp), () -> reg.findViewById(R.id.li_progressbar).getVisibility() == View.GONE);
        set(reg, R.id.tv_otp, server.state().get("otp:" + SENDER).getAsString());
        // A correct OTP reveals the submit button, which stays hidden until then.
        click(reg.findViewById(R.id.btn_otp), () -> reg.findViewById(R.id.btn_submit).getVisibility() == View.VISIBLE);
        set(reg, R.id.tv_firstname, "Asha");
        set(reg, R.id.tv_lastname, "Devi");
        set(reg, R.id.tv_address, "Bikaner");
        click(reg.findViewById(R.id.btn_submit), reg::isFinishing);
        assertEquals("Sender registered successfully", toast());
        assertFalse("the registration carries the OTP", server.state().has("otp:" + SENDER));

        // The newly registered sender now logs in, and the home shows the first and last names
        // entered.
        NewHomeActivity home = login(page, SENDER);
        assertTrue(texts(home).contains("Asha Devi"));
    }

    @Test
    public void senderHomeAddsVerifiedBeneficiaryDeletesOneAndSendsMoneyBehindPin() throws Exception {
        api("customerregistrationspecial", "MobileNo", SENDER, "Name", "Meena Das", "Address", "Kota");
        api("addbeneficiaryspecial", "senderMobileNo", SENDER, "MobileNo", "9000011111", "AccountNo", "11112222",
                "Name", "Old Payee", "IFSC", "HDFC0000001");
        MainActivity main = AppRun.mainScreen();
        NewHomeActivity home = login(dmtPage(main), SENDER);
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // Beneficiaries appear after the sender home opens, so the row is waited for by its name.
        until(() -> row(list, "Old Payee") != null);

        // Picking bank index 1 in the add dialog fills the IFSC field, and the wait checks the
        // code it is expected to fill.
        Dialog add = dialog(home.findViewById(R.id.fab));
        ((Spinner) add.findViewById(R.id.tv_bank_name)).setSelection(1);
        until(() -> text(add, R.id.alert_ifsc).equals("SBIN0000001"));
        set(add, R.id.alert_accountNo, "30012345678");
        set(add, R.id.alert_mobile, "9000022222");
        // Verify fetches the account holder's name into the name field. Later steps use whatever
        // name came back, not a fixed one.
        click(add.findViewById(R.id.verify), () -> text(add, R.id.alert_name).length() > 0);
        String holder = text(add, R.id.alert_name);
        // The new beneficiary's row is found by that fetched name.
        click(add.findViewById(R.id.btn_add), () -> row(list, holder) != null);
        assertEquals("Beneficiary added successfully", toast());

        ((AlertDialog) dialog(row(list, "Old Payee").findViewById(R.id.delete))).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deletion is confirmed through the alert's positive button. The old row then leaves the
        // list and a toast confirms it.
        until(() -> row(list, "Old Payee") == null);
        assertEquals("Beneficiary deleted successfully", toast());

        Dialog send = dialog(row(list, holder).findViewById(R.id.sentMoney));
        set(send, R.id.alert_amount, "500");
        // pay() taps send, enters the PIN on MpinActivity, delivers its result and returns the URL
        // the receipt WebView opens with.
        String url = pay(home, send, "1234");
        // The receipt URL carries a transaction id that starts with DMT.
        assertTrue(url, url.contains("TransID=DMT"));
        // A completed send also finishes the sender home.
        assertTrue(home.isFinishing());

        // The home page is the parent of the service grid. Its refresh button reloads the wallet
        // balance, and the wait holds until the text shows the figure expected after this
        // transfer.
        View homePage = (View) main.findViewById(R.id.rvparent).getParent();
        click(homePage.findViewById(R.id.referesh), () -> text(homePage, R.id.tv_walletbal).contains("4487"));
    }

    @Test
    public void transferShowsInDmtHistoriesWithItsReceipt() throws Exception {
        // The transfer is made straight at the backend, and the status field of its answer holds
        // the receipt URL.
        String url = transfer("700");
        // The id is everything after TransID=, whose 8 characters are skipped. For example, a URL
        // ending TransID=DMT5 gives DMT5.
        String id = url.substring(url.indexOf("TransID=") + 8);
        MainActivity main = AppRun.mainScreen();
        // The reports page lists its entries by text, and the wait ends once the Money Transfer
        // History entry is present.
        click(main.findViewById(R.id.menu_report), () -> AppRun.withText(main.getWindow().getDecorView(), "Money Transfer History") != null);
        tap(main.getWindow().getDecorView(), "Money Transfer History");
        DmtTranshistoryActivity history = AppRun.next(main, DmtTranshistoryActivity.class);
        RecyclerView rows = history.findViewById(R.id.recharge_history_list);
        until(() -> row(rows, "Amount : ₹ 700.0") != null);
        // The total is the 700 sent plus a charge of 10, the same surcharge the 100 to 1000 slab
        // shows on the service page.
        assertTrue(texts(history).contains("Total amt : ₹ 710.0"));
        click(row(rows, "Amount : ₹ 700.0").findViewById(R.id.print), () -> shadowOf(history).peekNextStartedActivity() != null);
        String receipt = AppRun.next(history, WebViewActivity.class).getIntent().getStringExtra("url");
        // The receipt URL is fetched over HTTP, and its body must name the transaction id.
        assertTrue(get(receipt), get(receipt).contains(id));

        // HistoryActivity started with loadsPosition 1 shows the same transfer among its texts.
        Intent page = new Intent(main, HistoryActivity.class).putExtra("loadsPosition", 1);
        HistoryActivity fragmentPage = (HistoryActivity) AppRun.start(page);
        until(() -> texts(fragmentPage).contains("Amount : ₹ 700.0"));
        // A second DmtTranshistoryActivity lives in the newdmt package, so it is named in full.
        com.selrelia.newdmt.DmtTranshistoryActivity newHistory =
                Robolectric.buildActivity(com.selrelia.newdmt.DmtTranshistoryActivity.class).setup().get();
        RecyclerView newRows = newHistory.findViewById(R.id.recharge_history_list);
        until(() -> row(newRows, "Amount : ₹ 700.0") != null);
        // This history's print button shows a dialog rather than starting WebViewActivity, and
        // dialog() waits until one is showing.
        dialog(row(newRows, "Amount : ₹ 700.0").findViewById(R.id.print));
    }

    @Test
    public void bankDetailsAddsAnAccountAfterOtp() throws Exception {
        MainActivity main = AppRun.mainScreen();
        // The profile page holds the Add Bank entry, which opens the bank details list.
        click(main.findViewById(R.id.menu_profile), () -> AppRun.withText(main.getWindow().getDecorView(), "Add Bank") != null);
        tap(main.getWindow().getDecorView(), "Add Bank");
        BankDetailsActivity banks = AppRun.next(main, BankDetailsActivity.class);
        // An empty account list is announced by a toast.
        until(() -> toast().equals("No bank account added"));

        click(banks.findViewById(R.id.fab), () -> shadowOf(banks).peekNextStartedActivity() != null);
        // Peeked so the request stays queued; its intent is needed later to return the add
        // screen's result.
        ShadowActivity.IntentForResult opened = shadowOf(banks).peekNextStartedActivityForResult();
        AddbankActivity add = AppRun.next(banks, AddbankActivity.class);
        // The bank spinner is filled from the backend, and it must hold more than two entries
        // before index 2 can be picked.
        until(() -> ((Spinner) add.findViewById(R.id.tv_bank_name)).getCount() > 2);
        ((Spinner) add.findViewById(R.id.tv_bank_name)).setSelection(2);
        set(add, R.id.account_number, "50100123456");
        set(add, R.id.ifsc, "HDFC0000001");
        set(add, R.id.account_holder_name, "Ravi Kumar");
        set(add, R.id.branch, "Jaipur Main");
        // Submitting opens an OTP dialog. The OTP the backend stored for the agent's own mobile is
        // read from its state.
        Dialog otp = dialog(add.findViewById(R.id.btn_submit));
        set(otp, R.id.alert_pin, server.state().get("otp:" + MOBILE).getAsString());
        AlertDialog done = (AlertDialog) dialog(otp.findViewById(R.id.btn_send));
        // Success is shown as an alert, and its OK button finishes the add screen.
        assertEquals("Bank account added successfully", shadowOf(done).getMessage().toString());
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(add::isFinishing);

        // The finished add screen's result code and data are handed to the list screen's request
        // by hand, as deliver() does for the PIN screen. The list then shows the new account
        // number.
        shadowOf(banks).receiveResult(opened.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        until(() -> AppRun.withText(banks.getWindow().getDecorView(), "50100123456") != null);
    }

    @Test
    public void fundTransferToDownlineMemberMovesBothWallets() throws Exception {
        // A member is signed up under the agent's own msrno, so the downline list has a row to
        // transfer to.
        api("signup", "msrno", MOBILE, "Mobile", "9811122233", "Name", "Kiran Shop", "Email", "kiran@example.com",
                "RoleID", "5");
        MainActivity main = AppRun.mainScreen();
        click(main.findViewById(R.id.menu_report), () -> AppRun.withText(main.getWindow().getDecorView(), "DownLine") != null);
        tap(main.getWindow().getDecorView(), "DownLine");
        DownlinehistoryActivity downline = AppRun.next(main, DownlinehistoryActivity.class);
        MaterialSpinner roles = downline.findViewById(R.id.downlinesearch);
        until(() -> roles.getItems() != null && roles.getItems().size() > 1);
        // Picking the first role in the spinner runs the member search, whose rows include the new
        // member.
        roles.getListView().performItemClick(null, 0, 0);
        RecyclerView members = downline.findViewById(R.id.recharge_history_list);
        until(() -> row(members, "Name : Kiran Shop") != null);

        click(row(members, "Name : Kiran Shop").findViewById(R.id.bt_fundtransfer),
                () -> shadowOf(downline).peekNextStartedActivity() != null);
        FundTransferActivity transfer = AppRun.next(downline, FundTransferActivity.class);
        // The transfer screen loads the member's name before an amount is entered.
        until(() -> text(transfer, R.id.tv_name).equals("Kiran Shop"));
        set(transfer, R.id.amount, "250");
        ((AlertDialog) dialog(transfer.findViewById(R.id.btn_submit))).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button waits for the answer, so a second tap cannot send the money again.
        assertFalse(transfer.findViewById(R.id.btn_submit).isEnabled());
        // The transfer screen finishes once the backend has answered.
        until(transfer::isFinishing);
        // Each balance differs from its start by the 250 sent: the agent's goes from 5000 to 4750,
        // and the member's goes from 0 to 250.
        assertEquals(4750.0, balance(MOBILE), 0.001);
        assertEquals(250.0, balance("9811122233"), 0.001);
    }

    @Test
    public void refusalsShowTheirMessages() throws Exception {
        api("customerregistrationspecial", "MobileNo", SENDER, "Name", "Meena Das", "Address", "Kota");
        api("addbeneficiaryspecial", "senderMobileNo", SENDER, "MobileNo", "9000011111", "AccountNo", "11112222",
                "Name", "Old Payee", "IFSC", "HDFC0000001");
        HistoryActivity page = dmtPage(AppRun.mainScreen());
        TextView number = page.findViewById(R.id.input_username);
        // An empty number is refused with an error on the field itself, and no screen is started.
        click(page.findViewById(R.id.submit), () -> number.getError() != null);
        assertEquals("Register Mobile can't be blank", number.getError().toString());

        // A short number is no sender; registering it is refused when the OTP is asked for.
        set(page, R.id.input_username, "98765");
        click(page.findViewById(R.id.submit), () -> shadowOf(page).peekNextStartedActivity() != null);
        NewDmtRegistrationActivity shortReg = AppRun.next(page, NewDmtRegistrationActivity.class);
        // The short number still reaches registration. The refusal only comes when an OTP is asked
        // for.
        click(shortReg.findViewById(R.id.radiootp), () -> toast().startsWith("Enter a valid"));
        assertEquals("Enter a valid 10 digit mobile number", toast());

        // A wrong OTP keeps the registration's submit hidden.
        set(page, R.id.input_username, "9123456789");
        click(page.findViewById(R.id.submit), () -> shadowOf(page).peekNextStartedActivity() != null);
        NewDmtRegistrationActivity reg = AppRun.next(page, NewDmtRegistrationActivity.class);
        click(reg.findViewById(R.id.radiootp), () -> reg.findViewById(R.id.li_progressbar).getVisibility() == View.GONE);
        set(reg, R.id.tv_otp, "12345");
        click(reg.findViewById(R.id.btn_otp), () -> toast().equals("Your Pin is incorrect"));
        assertEquals(View.GONE, reg.findViewById(R.id.btn_submit).getVisibility());
        // Switching to the login PIN then takes the agent's PIN.
        click(reg.findViewById(R.id.radiotpin), () -> true);
        set(reg, R.id.tv_otp, "1234");
        // With the PIN mode chosen, the same entry field accepts the PIN and reveals submit.
        click(reg.findViewById(R.id.btn_otp), () -> reg.findViewById(R.id.btn_submit).getVisibility() == View.VISIBLE);

        // An account that fails verification, and an add without every field.
        NewHomeActivity home = login(page, SENDER);
        Dialog add = dialog(home.findViewById(R.id.fab));
        set(add, R.id.alert_accountNo, "123");
        set(add, R.id.alert_ifsc, "SBIN0000001");
        set(add, R.id.alert_mobile, "9000022222");
        // An account number of three digits fails verification, and the holder name stays empty.
        click(add.findViewById(R.id.verify), () -> toast().startsWith("Invalid"));
        assertEquals("Invalid account number or IFSC", toast());
        assertEquals("", text(add, R.id.alert_name));
        // Adding without a verified name is refused, even though the other fields are set.
        click(add.findViewById(R.id.btn_add), () -> toast().equals("All Field Required"));
        add.dismiss();

        // Blank amount, wrong PIN, then an amount under the smallest slab.
        RecyclerView list = home.findViewById(R.id.recycler_view);
        until(() -> row(list, "Old Payee") != null);
        Dialog send = dialog(row(list, "Old Payee").findViewById(R.id.sentMoney));
        TextView amount = send.findViewById(R.id.alert_amount);
        // A blank amount is caught in the dialog before any PIN screen opens.
        click(send.findViewById(R.id.send), () -> amount.getError() != null);
        assertEquals("Amount can't be blank", amount.getError().toString());
        amount.setText("50");
        // An amount of 50 passes the dialog and reaches the PIN screen, so the slab limit is only
        // checked after the PIN.
        click(send.findViewById(R.id.send), () -> shadowOf(home).peekNextStartedActivity() != null);
        MpinActivity pin = AppRun.next(home, MpinActivity.class);
        set(pin, R.id.txt_pin_entry, "9999");
        // A wrong PIN keeps the PIN screen open and clears the entry for another try.
        until(() -> toast().equals("Incorrect"));
        assertFalse(pin.isFinishing());
        assertEquals("", text(pin, R.id.txt_pin_entry));
        set(pin, R.id.txt_pin_entry, "1234");
        deliver(home, pin);
        // The wait ends when another dialog replaces the send dialog as the latest one, and that
        // dialog carries the slab refusal.
        until(() -> ShadowDialog.getLatestDialog() != send);
        assertEquals("Amount must be between 100 and 5000",
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        // No receipt screen is started and the agent's balance stays at 5000, so nothing was sent.
        assertNull(shadowOf(home).peekNextStartedActivity());
        assertEquals(5000.0, balance(MOBILE), 0.001);
    }

    /** Taps the view and returns the dialog it shows. */
    private static Dialog dialog(View button) {
        // The latest dialog before the tap is remembered, so an older dialog that is still showing
        // is not mistaken for the new one.
        Dialog before = ShadowDialog.getLatestDialog();
        click(button, () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the home page's Money Transfer service and returns the sender login page it opens. */
    private static HistoryActivity dmtPage(MainActivity main) {
        // Both the adapter and the entry's text are waited for, since the grid has nothing to tap
        // until both exist.
        RecyclerView groups = main.findViewById(R.id.rvparent);
        until(() -> groups.getAdapter() != null);
        until(() -> AppRun.withText(groups, "Money Transfer") != null);
        tap(groups, "Money Transfer");
        return AppRun.next(main, HistoryActivity.class);
    }

    /** Looks the sender up on the login page; a registered one opens the sender home. */
    private static NewHomeActivity login(HistoryActivity page, String number) {
        set(page, R.id.input_username, number);
        // A registered sender starts NewHomeActivity. Waiting for the progress bar to hide lets
        // its data load before the caller reads it.
        click(page.findViewById(R.id.submit), () -> shadowOf(page).peekNextStartedActivity() != null);
        NewHomeActivity home = AppRun.next(page, NewHomeActivity.class);
        until(() -> home.findViewById(R.id.li_progressbar).getVisibility() == View.GONE);
        return home;
    }

    /** Sends from the amount dialog: the PIN screen opens, takes the PIN; returns the receipt URL shown. */
    private static String pay(NewHomeActivity home, Dialog send, String pinText) {
        // The send tap has to start the PIN screen before that screen can be taken and filled in.
        click(send.findViewById(R.id.send), () -> shadowOf(home).peekNextStartedActivity() != null);
        MpinActivity pin = AppRun.next(home, MpinActivity.class);
        set(pin, R.id.txt_pin_entry, pinText);
        deliver(home, pin);
        return AppRun.next(home, WebViewActivity.class).getIntent().getStringExtra("url");
    }

    /** Hands the PIN screen's result back to the screen that asked for it, as the system does. */
    private static void deliver(Activity to, Activity from) {
        // The PIN screen sets its result and finishes, and until it finishes there is no result to
        // hand back.
        until(from::isFinishing);
        // getNextStartedActivityForResult removes the pending request, so a later deliver or peek
        // does not see it again.
        ShadowActivity.IntentForResult asked = shadowOf(to).getNextStartedActivityForResult();
        shadowOf(to).receiveResult(asked.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** A transfer made straight at the backend, as set-up data; returns its receipt URL. */
    private String transfer(String amount) throws IOException {
        api("customerregistrationspecial", "MobileNo", SENDER, "Name", "Meena Das", "Address", "Kota");
        api("addbeneficiaryspecial", "senderMobileNo", SENDER, "MobileNo", "9000011111", "AccountNo", "11112222",
                "Name", "Old Payee", "IFSC", "HDFC0000001");
        String ben = api("getbeneficiarydetailsspecial", "MobileNo", SENDER).getAsJsonArray("data")
                .get(0).getAsJsonObject().get("ID").getAsString();
        return api("sendmoneyspecial", "CustomerMobile", SENDER, "BenID", ben, "amount", amount,
                "TransactionPassword", "1234").get("status").getAsString();
    }

    /**
     * Builds a JSON request naming the method and carrying the agent's credentials, then adds kv
     * as name-value pairs in order, so kv must hold an even count. The request is posted as the
     * form field Request, and the response body is parsed as one JSON object.
     */
    private JsonObject api(String method, String... kv) throws IOException {
        JsonObject req = new JsonObject();
        req.addProperty("MethodName", method);
        req.addProperty("UserID", MOBILE);
        req.addProperty("Password", PASSWORD);
        for (int i = 0; i < kv.length; i += 2) {
            req.addProperty(kv[i], kv[i + 1]);
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/API/MoneyTransfer.aspx").openConnection();
        // setDoOutput makes the connection send a request body, which HttpURLConnection posts.
        c.setDoOutput(true);
        // The JSON is URL-encoded so characters such as & and = inside it do not break the form
        // field.
        c.getOutputStream().write(("Request=" + URLEncoder.encode(req.toString(), "UTF-8")).getBytes(StandardCharsets.UTF_8));
        // Reading the input stream sends the request and waits for the response.
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static String get(String url) throws IOException {
        try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // body as one token.
            return in.useDelimiter("\\A").next();
        }
    }

    /**
     * Finds the user with this mobile in the backend's users array and returns its stored wallet
     * balance, failing the test if no user has that mobile.
     */
    private double balance(String mobile) {
        for (com.google.gson.JsonElement u : server.state().getAsJsonArray("users")) {
            if (mobile.equals(u.getAsJsonObject().get("MOBILENUMBER").getAsString())) {
                return u.getAsJsonObject().get("WBalance").getAsDouble();
            }
        }
        throw new AssertionError("no user " + mobile);
    }

    /**
     * Finds the id on an activity, a dialog or any other view, and casts the result to TextView,
     * so ids passed here must name text views or subclasses such as EditText.
     */
    private static TextView view(Object where, int id) {
        if (where instanceof Activity) {
            return ((Activity) where).findViewById(id);
        }
        return where instanceof Dialog ? ((Dialog) where).findViewById(id) : ((View) where).findViewById(id);
    }

    private static String text(Object where, int id) {
        return view(where, id).getText().toString();
    }

    private static void set(Object where, int id, String text) {
        view(where, id).setText(text);
    }
    /** Taps the clickable view that shows this text. */
    private static void tap(View root, String text) {
        View view = AppRun.withText(root, text);
        // Climbs from the text view through its parents until one takes clicks, since a row can
        // handle the click on a container rather than on the text itself.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        click(view, () -> true);
    }

    /** The list row that shows this text, or null. */
    private static View row(RecyclerView list, String text) {
        // Only laid-out children are searched, so a row that is scrolled out of view reads as
        // absent. The tall screen qualifier on the class keeps every row laid out.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRun.withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
