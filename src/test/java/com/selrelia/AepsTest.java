/*
 * Robolectric tests for the AEPS, payout, micro-ATM and cash-deposit flows, each started where the
 * app opens it and checked against the backend's stored rows and balances. The Config installs
 * PrintJobs as the PrintManager shadow, so printing records the adapter instead of reaching a
 * print service. open finds a view by its visible text with reveal, which scrolls lists as needed,
 * and taps its nearest clickable ancestor; report first selects the Reports tab. last and agent
 * read the newest row under a key and the first user.
 */
package com.selrelia;

import static com.selrelia.AppRun.click;
import static com.selrelia.AppRun.next;
import static com.selrelia.AppRun.texts;
import static com.selrelia.AppRun.toast;
import static com.selrelia.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.os.CancellationSignal;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintManager;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrotec.activities.BalanceInquiryActivity;
import com.cyrotec.activities.CashDepositActivity;
import com.cyrotec.activities.CashWithdrawActivity;
import com.cyrotec.activities.ChangeDeviceActivity;
import com.cyrotec.activities.DeshboardActivity;
import com.cyrotec.activities.MiniActivity;
import com.cyrotec.adpters.MyPrintDocumentAdapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.paysprint.microatmlib.activities.HostActivity;
import com.android.volley.RequestQueue;
import com.selrelia.appcontrol.AppController;
import com.selrelia.activitys.AepsReportHostoryActivity;
import com.selrelia.activitys.AepsWithdrawActivity;
import com.selrelia.activitys.Aepswallethistory;
import com.selrelia.activitys.Aepswithdrwalrequesthistory;
import com.selrelia.activitys.CashDepositHostoryActivity;
import com.selrelia.activitys.MahaMAtmHistoryActivity;
import com.selrelia.activitys.MicroAtmActivity;
import com.selrelia.activitys.ReceiptActivityOne;
import com.selrelia.activitys.ReciptCashActivity;
import com.selrelia.activitys.ReciptWithrowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.nio.charset.StandardCharsets;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/**
 * AEPS (the com.cyrotec dashboard), AEPS payout and histories, micro-ATM, cash deposit and the
 * receipts, each from where the program opens it, against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AepsTest.PrintJobs.class)
public class AepsTest {
    /** The print service: keeps the document adapter of the last print job. */
    @Implements(PrintManager.class)
    public static class PrintJobs {
        /**
         * Static because Robolectric makes the shadow instances itself; the tests read the adapter
         * through the class, and backend() clears it before each test.
         */
        static PrintDocumentAdapter adapter;

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            // Nothing is printed, and null is returned as the PrintJob.
            adapter = documentAdapter;
            return null;
        }
    }

    /** An Aadhaar number whose last digit is its Verhoeff check digit. */
    private static final String AADHAAR = "234123412346";

    private BackendServer server;

    @Before
    public void backend() throws Exception {
        server = AppRun.backend();
        // Cleared so that the print check cannot pass on an adapter left by an earlier test.
        PrintJobs.adapter = null;
    }

    @Test
    public void aepsCashWithdrawalFromHomeShowsReceiptAndHistory() throws Exception {
        MainActivity main = AppRun.mainScreen();
        DeshboardActivity dash = open(main, "AEPS", DeshboardActivity.class);
        // The dashboard must show Morpho as the agent's device before a withdrawal is tried.
        until(() -> texts(dash).contains("Selected Device : Morpho"));
        CashWithdrawActivity cw = open(dash, "Cash\nWithdraw", CashWithdrawActivity.class);
        customer(cw, AADHAAR, "1000");
        click(cw.findViewById(R.id.btn_submit), () -> shadowOf(cw).peekNextStartedActivity() != null);
        ReciptWithrowActivity receipt = next(cw, ReciptWithrowActivity.class);
        String ref = last("aepsTxns").get("referenceno").getAsString();
        // The receipt masks the Aadhaar to eight X characters and its last four digits, 2346, and
        // shows the reference the backend stored for this row.
        assertTrue(texts(receipt).containsAll(Arrays.asList("Success", "1000.0", "XXXXXXXX2346", ref)));
        // The AEPS wallet balance after this withdrawal, compared to within 0.001 because balances
        // are doubles.
        assertEquals(3504.0, agent().get("AEPSBalance").getAsDouble(), 0.001);

        AepsReportHostoryActivity history = report(main, "AEPS Txn History", AepsReportHostoryActivity.class);
        // The history list shows each row's reference behind the Bankrefer No: prefix.
        until(() -> texts(history).contains("Bankrefer No: " + ref));

        // The mini statement of the same account lists that withdrawal.
        MiniActivity mini = open(dash, "Mini\nStatement", MiniActivity.class);
        // Same customer and bank, but a mini statement takes no amount.
        customer(mini, AADHAAR, null);
        click(mini.findViewById(R.id.btn_submit), () -> shadowOf(mini).peekNextStartedActivity() != null);
        String statement = texts(next(mini, ReciptWithrowActivity.class)).toString();
        // (?s) lets .* cross the line breaks of the joined texts; the statement row must read
        // Remark, two words, then CW Dr 1000.0, the debit of the withdrawal above.
        assertTrue(statement, statement.matches("(?s).*Remark : \\S+ \\S+ CW Dr 1000\\.0.*"));
    }

    @Test
    public void aepsDashboardDepositsCashAndChangesDevice() throws Exception {
        DeshboardActivity dash = open(AppRun.mainScreen(), "AEPS", DeshboardActivity.class);
        CashDepositActivity deposit = open(dash, "Cash\nDeposit", CashDepositActivity.class);
        ((EditText) deposit.findViewById(R.id.accountnumber)).setText("30011223344");
        ((EditText) deposit.findViewById(R.id.mobilenumber)).setText("9123456789");
        ((EditText) deposit.findViewById(R.id.amount)).setText("700");
        click(deposit.findViewById(R.id.btn_otp), () -> toast().startsWith("OTP "));
        // The OTP is the toast's second space-separated word, so a toast "OTP 123456" gives
        // 123456.
        String otp = toast().split(" ")[1];
        ((EditText) deposit.findViewById(R.id.otp)).setText("000000");
        // A wrong OTP is sent first, to see the refusal before the real one is used.
        click(deposit.findViewById(R.id.btn_submit), () -> toast().equals("Invalid OTP"));
        ((EditText) deposit.findViewById(R.id.otp)).setText(otp);
        click(deposit.findViewById(R.id.btn_submit), () -> shadowOf(deposit).peekNextStartedActivity() != null);
        ReciptCashActivity receipt = next(deposit, ReciptCashActivity.class);
        assertTrue(texts(receipt).containsAll(Arrays.asList("700.0", "9123456789", last("cashDeposits").get("ackno").getAsString())));
        // The AEPS wallet after the 700 deposit, compared to within 0.001.
        assertEquals(1802.8, agent().get("AEPSBalance").getAsDouble(), 0.001);

        ChangeDeviceActivity change = open(dash, "Change\nDevice", ChangeDeviceActivity.class);
        MaterialSpinner devices = change.findViewById(R.id.sp_changedevice);
        // The device list loads asynchronously, so the wait lasts until all five entries are
        // there.
        until(() -> devices.getItems() != null && devices.getItems().size() == 5);
        // Item 2 of the list has to be Mantra, as the assertions below expect.
        pick(devices, 2);
        // The screen finishes itself once the device is registered.
        click(change.findViewById(R.id.btn_change_device), change::isFinishing);
        assertEquals("Device Mantra registered", toast());
        assertEquals("Mantra", agent().get("AEPSDevice").getAsString());
    }

    @Test
    public void aepsPayoutToWalletShowsInSettlementAndWalletHistories() throws Exception {
        MainActivity main = AppRun.mainScreen();
        AepsWithdrawActivity payout = open(main, "AEPS Payout", AepsWithdrawActivity.class);
        ((EditText) payout.findViewById(R.id.input_amount)).setText("500");
        ((EditText) payout.findViewById(R.id.input_remark)).setText("shop float");
        // The App Lock dialog is already showing, so the payout result is recognised as a newer
        // dialog.
        Dialog appLock = ShadowDialog.getLatestDialog();
        click(payout.findViewById(R.id.submit), () -> ShadowDialog.getLatestDialog() != appLock);
        String id = last("aepsWithdrawals").get("TransactionID").getAsString();
        // The message quotes the amount and the TransactionID stored for the newest withdrawal.
        assertEquals("500.0 moved to the main wallet. Transaction ID: " + id,
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        // The main wallet balance after 500 moves in, compared to within 0.001.
        assertEquals(5500.0, agent().get("WBalance").getAsDouble(), 0.001);

        Aepswithdrwalrequesthistory settlements = report(main, "Settlement History", Aepswithdrwalrequesthistory.class);
        // The settlement history has to list the same transaction ID.
        until(() -> texts(settlements).contains(id));
        Aepswallethistory wallet = report(main, "AEPS Wallet History", Aepswallethistory.class);
        until(() -> texts(wallet).contains("Moved to main wallet"));
    }

    @Test
    public void microAtmWithdrawalEndsInItsReceiptAndHistory() throws Exception {
        MainActivity main = AppRun.mainScreen();
        // Each queued request's body is recorded URL-decoded, so a request the screen shows
        // nothing for can still be checked by its content.
        List<String> sent = new ArrayList<>();
        AppController.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            try {
                // Only requests with a body are recorded; for the form POSTs this is the encoded
                // params.
                if (event == RequestQueue.RequestEvent.REQUEST_QUEUED && request.getBody() != null) {
                    sent.add(URLDecoder.decode(new String(request.getBody(), StandardCharsets.UTF_8), "UTF-8"));
                }
            } catch (Exception e) {
                // getBody can throw AuthFailureError, which is rethrown as an assertion failure so
                // that it cannot pass unnoticed.
                throw new AssertionError(e);
            }
        });
        MicroAtmActivity atm = open(main, "Micro ATM", MicroAtmActivity.class);
        ((RadioButton) atm.findViewById(R.id.radioCash)).setChecked(true);
        ((EditText) atm.findViewById(R.id.input_amount)).setText("500");
        click(atm.findViewById(R.id.btn_Withdraw), () -> shadowOf(atm).peekNextStartedActivity() != null);
        // The withdrawal starts the micro-ATM library's activity for a result, and its intent
        // carries the reference the backend created and the amount as a string.
        Intent request = shadowOf(atm).getNextStartedActivityForResult().intent;
        String ref = last("matm").get("RefID").getAsString();
        assertEquals(ref, request.getStringExtra("referenceNumber"));
        assertEquals("500", request.getStringExtra("amount"));
        // Runs HostActivity through its lifecycle with that intent, and the result it sets is
        // handed back to MicroAtmActivity as the reply to the same request.
        HostActivity device = Robolectric.buildActivity(HostActivity.class, request).setup().get();
        Intent result = shadowOf(device).getResultIntent();
        shadowOf(atm).receiveResult(request, shadowOf(device).getResultCode(), result);
        ReceiptActivityOne receipt = next(atm, ReceiptActivityOne.class);
        assertTrue(texts(receipt).containsAll(Arrays.asList("Transition Successful", "Request Completed", "CW", "500",
                result.getStringExtra("data:bankRrn"))));
        // The status check after the receipt shows only in the sent bodies: one must name
        // checkstatusatm and carry this RefID in its JSON.
        until(() -> sent.stream().anyMatch(body -> body.contains("\"checkstatusatm\"") && body.contains("\"RefID\":\"" + ref + "\"")));

        MahaMAtmHistoryActivity history = report(main, "MATM History", MahaMAtmHistoryActivity.class);
        // After the status check, the history shows the transaction as Pending.
        until(() -> texts(history).contains("Pending"));
    }

    @Test
    public void cashDepositFromHomeWithOtpShowsInItsHistory() throws Exception {
        MainActivity main = AppRun.mainScreen();
        // Fully qualified: the home screen's CashDepositActivity, distinct from the com.cyrotec
        // one imported above.
        com.selrelia.activitys.CashDepositActivity deposit =
                open(main, "Cash Deposit", com.selrelia.activitys.CashDepositActivity.class);
        ((EditText) deposit.findViewById(R.id.accountnumber)).setText("30055667788");
        ((EditText) deposit.findViewById(R.id.mobilenumber)).setText("9123456789");
        ((EditText) deposit.findViewById(R.id.amount)).setText("1200");
        click(deposit.findViewById(R.id.btn_otp), () -> toast().startsWith("OTP "));
        ((EditText) deposit.findViewById(R.id.otp)).setText("000000");
        // On this screen a wrong OTP is reported in an AlertDialog rather than a toast, so the
        // wait looks for a new AlertDialog after the App Lock one.
        Dialog appLock = ShadowDialog.getLatestDialog();
        click(deposit.findViewById(R.id.btn_submit),
                () -> ShadowDialog.getLatestDialog() != appLock && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("Invalid OTP", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        ((EditText) deposit.findViewById(R.id.otp)).setText(toast().split(" ")[1]);
        // The refusal dialog is kept so that the success dialog can be told apart from it.
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        click(deposit.findViewById(R.id.btn_submit),
                () -> ShadowDialog.getLatestDialog() != refused && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // The AEPS wallet after the 1200 deposit, compared to within 0.001.
        assertEquals(1304.8, agent().get("AEPSBalance").getAsDouble(), 0.001);

        CashDepositHostoryActivity history = report(main, "Cash Deposit History", CashDepositHostoryActivity.class);
        // The history has to list the deposit by its account number.
        until(() -> texts(history).contains("30055667788"));
    }

    @Test
    public void balanceInquiryReceiptSharesAScreenshotAndPrints() throws Exception {
        DeshboardActivity dash = open(AppRun.mainScreen(), "AEPS", DeshboardActivity.class);
        BalanceInquiryActivity inquiry = open(dash, "Balance\nInquiry", BalanceInquiryActivity.class);
        customer(inquiry, AADHAAR, null);
        click(inquiry.findViewById(R.id.btn_submit), () -> shadowOf(inquiry).peekNextStartedActivity() != null);
        ReciptWithrowActivity receipt = next(inquiry, ReciptWithrowActivity.class);
        // The newest AEPS row must be of type BE.
        assertEquals("BE", last("aepsTxns").get("transcationtype").getAsString());

        click(receipt.findViewById(R.id.iv_share), () -> shadowOf(receipt).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(receipt).getNextStartedActivity();
        // The share goes through a chooser, and the ACTION_SEND intent is carried as its
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The screenshot is written under filesDir/screenshots; its first two bytes have to be FF
        // D8, the JPEG start-of-image marker.
        File shot = new File(receipt.getFilesDir(), "screenshots/screenshot.jpg");
        byte[] head = new byte[2];
        try (FileInputStream in = new FileInputStream(shot)) {
            assertEquals(2, in.read(head));
        }
        assertEquals((byte) 0xFF, head[0]);
        assertEquals((byte) 0xD8, head[1]);

        // Printing counts as started once the shadow holds a MyPrintDocumentAdapter.
        click(receipt.findViewById(R.id.btn_print), () -> PrintJobs.adapter instanceof MyPrintDocumentAdapter);
        // A4 at 300 dpi with no margins; onLayout is called directly, with null old attributes and
        // extras, and the callback stores the document info it receives.
        PrintAttributes a4 = new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(new PrintAttributes.Resolution("r", "300 dpi", 300, 300))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
        final PrintDocumentInfo[] laid = new PrintDocumentInfo[1];
        PrintJobs.adapter.onLayout(null, a4, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                laid[0] = info;
            }
        }, null);
        // Ends the print session the way the print framework would after layout.
        PrintJobs.adapter.onFinish();
        // Robolectric has no PDF engine, so the receipt's layout is as far as printing runs here.
        assertEquals(1, laid[0].getPageCount());
    }

    @Test
    public void aepsAndMicroAtmScreensRefuseMissingOrBadInput() throws Exception {
        // An empty device makes the withdrawal stop at Device not ready once all the form checks
        // pass.
        agent().addProperty("AEPSDevice", "");
        MainActivity main = AppRun.mainScreen();
        DeshboardActivity dash = open(main, "AEPS", DeshboardActivity.class);
        // With no device, the dashboard label ends right after its prefix.
        until(() -> texts(dash).contains("Selected Device : "));
        CashWithdrawActivity cw = open(dash, "Cash\nWithdraw", CashWithdrawActivity.class);
        EditText aadhaar = cw.findViewById(R.id.input_aadhar);
        EditText amount = cw.findViewById(R.id.amount);
        // With nothing filled in, the Aadhaar field is checked first.
        click(cw.findViewById(R.id.btn_submit), () -> aadhaar.getError() != null);
        assertEquals("Enter a valid Aadhaar number", aadhaar.getError().toString());
        // 234123412347 changes AADHAAR's last digit, so the Aadhaar is refused again. The amount
        // is left empty for the next step.
        customer(cw, "234123412347", "");
        // The error is cleared so that the wait below can see it being set again.
        aadhaar.setError(null);
        click(cw.findViewById(R.id.btn_submit), () -> aadhaar.getError() != null);
        aadhaar.setText(AADHAAR);
        // With a valid Aadhaar, the blank amount is refused next.
        click(cw.findViewById(R.id.btn_submit), () -> amount.getError() != null);
        assertEquals("Amount can't be blank", amount.getError().toString());
        amount.setText("1000");
        click(cw.findViewById(R.id.btn_submit), () -> toast().equals("Device not ready"));
        // No AEPS transaction row may be stored while the device is missing.
        assertEquals(0, server.state().getAsJsonArray("aepsTxns").size());

        MicroAtmActivity atm = open(main, "Micro ATM", MicroAtmActivity.class);
        ((RadioButton) atm.findViewById(R.id.radioCash)).setChecked(true);
        // Without an amount, the micro-ATM screen refuses and starts no activity.
        click(atm.findViewById(R.id.btn_Withdraw), () -> toast().equals("Amount is empty"));
        assertNull(shadowOf(atm).peekNextStartedActivity());
    }

    /** Fills a customer's Aadhaar number, mobile, first bank and, unless null, the amount. */
    private static void customer(Activity screen, String aadhaar, String amount) {
        ((EditText) screen.findViewById(R.id.input_aadhar)).setText(aadhaar);
        ((EditText) screen.findViewById(R.id.mobilenumber)).setText("9123456789");
        // Item 1 is the first bank after the entry shown at first.
        pick(screen.findViewById(R.id.sp_bank_name), 1);
        if (amount != null) {
            ((EditText) screen.findViewById(R.id.amount)).setText(amount);
        }
    }

    /** The newest row the backend keeps under key. */
    private JsonObject last(String key) {
        JsonArray rows = server.state().getAsJsonArray(key);
        // With nothing stored under key, rows.get(-1) throws.
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    /** Opens a row of the Reports page of the bottom bar. */
    private static <T extends Activity> T report(MainActivity main, String row, Class<T> type) {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.menu_report);
        // The report rows are found and tapped like any other text.
        return open(main, row, type);
    }

    /** The seed agent's record in the backend. */
    private JsonObject agent() {
        // Index 0 is the seed agent, the user the app logs in as.
        return server.state().getAsJsonArray("users").get(0).getAsJsonObject();
    }

    /**
     * Taps the item showing text (a home service, a dashboard tile, a report row), scrolling the
     * lists of the screen to it, and returns the screen it starts.
     */
    private static <T extends Activity> T open(Activity from, String text, Class<T> type) {
        View root = from.getWindow().getDecorView();
        // reveal scrolls the lists until the text shows, and the wait repeats it until the screen
        // has loaded the text.
        until(() -> reveal(root, root, text) != null);
        View v = AppRun.withText(root, text);
        // The text view itself may have no listener, so the walk climbs to the first ancestor that
        // has one, such as a tile or a row.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        // The tapped view must start an activity, which next returns as the requested type.
        click(v, () -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, type);
    }

    /** Finds text under root, scrolling each list under view through its items until it shows. */
    private static View reveal(View root, View view, String text) {
        View found = AppRun.withText(root, text);
        // A hit anywhere under root ends the search, and subtrees that are invisible or gone are
        // not searched.
        if (found != null || view.getVisibility() != View.VISIBLE) {
            return found;
        }
        // Rows off screen have no views, so a list is scrolled one position at a time, letting
        // layout run after each step.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; found == null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                until(() -> true);
                found = AppRun.withText(root, text);
            }
        } else if (view instanceof ViewGroup) {
            // Other containers are searched child by child, depth first, until the text turns up.
            for (int i = 0; found == null && i < ((ViewGroup) view).getChildCount(); i++) {
                found = reveal(root, ((ViewGroup) view).getChildAt(i), text);
            }
        }
        return found;
    }

    /** Chooses item index (not the first, which is shown) from a MaterialSpinner's list. */
    private static void pick(MaterialSpinner spinner, int index) {
        // The spinner's list leaves out the item currently shown, which at first is item 0, so
        // item index sits at list position index - 1; for example, pick(spinner, 2) clicks list
        // row 1.
        spinner.getListView().performItemClick(null, index - 1, index - 1);
    }
}
