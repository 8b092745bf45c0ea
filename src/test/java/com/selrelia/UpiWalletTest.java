/*
 * Tests the UPI, QR, virtual account, fund request and wallet history screens as a user reaches
 * them. The user picks a bottom-bar tab of the main screen, then a tile or row in its lists, then
 * the screen that opens. Results of startActivityForResult are handed back by hand with
 * receiveResult. The backend's JSON state is read to confirm what was stored. Some setup posts
 * straight to the backend through call, in the form the app posts, so that history and balance
 * screens have data before they open.
 */
package com.selrelia;

import static com.selrelia.AppRun.click;
import static com.selrelia.AppRun.toast;
import static com.selrelia.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.selrelia.activitys.AddMoneyInWallet;
import com.selrelia.activitys.AddVirtualActivity;
import com.selrelia.activitys.CreateUPIActivity;
import com.selrelia.activitys.EwalletHistoryActivity;
import com.selrelia.activitys.FundRequestActivity;
import com.selrelia.activitys.HistoryActivity;
import com.selrelia.activitys.ScaneActivity;
import com.selrelia.activitys.UPIDetailsActivity;
import com.selrelia.activitys.UpiSendHistoryActivity;
import com.selrelia.activitys.VirtualAccountActivity;
import com.selrelia.activitys.WebViewActivity;
import com.selrelia.appcontrol.AppController;
import com.selrelia.ui.home.HomeFragment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** UPI, QR, virtual account, fund requests and the wallet histories, from where the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class UpiWalletTest {

    /**
     * Kept from setup to read the stored collects, fund requests, users and company record.
     */
    private BackendServer server;

    @Before
    public void backend() throws Exception {
        server = AppRun.backend();
    }

    @Test
    public void upiDetailsOfferCreatingAnIdThenShowIt() throws Exception {
        MainActivity main = AppRun.mainScreen();
        UPIDetailsActivity details = tile(main, R.id.menu_profile, "Create UPI", UPIDetailsActivity.class);
        // The fab appears once the details screen finds no UPI id, and the empty-state toast is
        // shown then too.
        until(() -> details.findViewById(R.id.fab).getVisibility() == View.VISIBLE);
        assertTrue(ShadowToast.showedToast("No UPI id created yet"));

        // The intent is peeked, not taken, so it stays queued for AppRun.next. The test keeps it
        // to hand the create screen's result back later.
        click(details.findViewById(R.id.fab), () -> shadowOf(details).peekNextStartedActivityForResult() != null);
        Intent asked = shadowOf(details).peekNextStartedActivityForResult().intent;
        CreateUPIActivity create = AppRun.next(details, CreateUPIActivity.class);
        ((EditText) create.findViewById(R.id.tv_upi)).setText("ravimobile");
        ((EditText) create.findViewById(R.id.tv_name)).setText("Ravi Mobile Point");
        ((EditText) create.findViewById(R.id.tv_pan)).setText("ABCPK1234D");
        ((EditText) create.findViewById(R.id.tv_address)).setText("45 Station Road, Jaipur");
        ((MaterialSpinner) create.findViewById(R.id.category_sp)).setSelectedIndex(4);
        // The id is stored as the typed name with @selrelia added, and category index 4 shows as
        // Groceries on the details screen.
        click(create.findViewById(R.id.btn_upi), create::isFinishing);
        assertEquals("UPI id ravimobile@selrelia created successfully", toast());

        // The create screen's result code and intent are passed back by hand. The details screen
        // then shows the new id and hides the fab.
        shadowOf(details).receiveResult(asked, shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
        until(() -> details.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
        assertEquals(":  ravimobile@selrelia", text(details, R.id.tv_upi_id));
        assertEquals(":  Groceries", text(details, R.id.tv_category));
        assertEquals(View.GONE, details.findViewById(R.id.fab).getVisibility());
    }

    @Test
    public void receiveMoneyShowsTheAgentsUpiQrAndSendsAPayRequest() throws Exception {
        HistoryActivity page = homeService(AppRun.mainScreen(), "UPI Collect");
        assertEquals("Receive Money", text(page, R.id.toolbar_title));
        // The QR image is drawn only after the page has the agent's UPI id, so the test waits for
        // a drawable before decoding it.
        until(() -> ((ImageView) page.findViewById(R.id.imageView)).getDrawable() != null);
        assertEquals("upi://pay?pa=selrelia.sp1001@upi&pn=Ravi Mobile Point", qr(page.findViewById(R.id.imageView)));

        ((EditText) page.findViewById(R.id.input_upi_id)).setText("amit.sharma@okaxis");
        ((EditText) page.findViewById(R.id.input_amount)).setText("250");
        // Kept so the wait ends only on a dialog newer than any shown before the tap.
        Dialog before = ShadowDialog.getLatestDialog();
        click(page.findViewById(R.id.btn_send_money), () -> ShadowDialog.getLatestDialog() != before);
        assertEquals("Payment Request Sent, Please check your app & confirm",
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        // The first stored collect holds the payee id and amount as typed, and 250 is compared
        // with no tolerance.
        JsonObject collect = server.state().getAsJsonArray("upiCollects").get(0).getAsJsonObject();
        assertEquals("amit.sharma@okaxis", collect.get("UPIID").getAsString());
        assertEquals(250.0, collect.get("Amount").getAsDouble(), 0);
    }

    @Test
    public void upiSendMovesTheWalletAndShowsInItsHistory() throws Exception {
        MainActivity main = AppRun.mainScreen();
        HistoryActivity page = homeService(main, "UPI");
        assertEquals("Send Money", text(page, R.id.toolbar_title));

        // A QR that holds the payee's id alone fills it in.
        click(page.findViewById(R.id.img_qr), () -> shadowOf(page).peekNextStartedActivityForResult() != null);
        // The test builds this result itself. A QR text holding only pa= still fills the payee id.
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("result", "upi://pay?pa=ravi.kumar@upi"));
        assertEquals("ravi.kumar@upi", text(page, R.id.input_upi_id));

        // The scan icon opens the scanner; its answer is the scanned QR's text, here a QR as this app draws it.
        click(page.findViewById(R.id.img_qr), () -> shadowOf(page).peekNextStartedActivityForResult() != null);
        Intent scan = shadowOf(page).peekNextStartedActivityForResult().intent;
        // Here the scanner really opens. Its result, with both pa and pn, is handed back by the
        // test, and only the pa value lands in the id field.
        ScaneActivity scanner = AppRun.next(page, ScaneActivity.class);
        shadowOf(page).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("result", "upi://pay?pa=priya.verma@ybl&pn=Priya Verma"));
        assertEquals("priya.verma@ybl", text(page, R.id.input_upi_id));
        // The scanner is closed by hand, since its result came through receiveResult and not from
        // the scanner.
        scanner.finish();

        // Verifying the id fills the payee name, which is later looked for in the send history.
        click(page.findViewById(R.id.addupiid), () -> text(page, R.id.verfiyname).length() > 0);
        String payee = text(page, R.id.verfiyname);
        ((EditText) page.findViewById(R.id.input_amount)).setText("1000");
        // Sending 1000 closes the page and opens a receipt whose url carries a transaction id
        // beginning with UPI.
        click(page.findViewById(R.id.btn_send_money), page::isFinishing);
        WebViewActivity receipt = AppRun.next(page, WebViewActivity.class);
        assertTrue(receipt.getIntent().getStringExtra("url").contains("/BillReceipt.aspx?TransID=UPI"));

        // The home page's refresh is tapped until the shown balance reads 3995.0 after the 1000
        // sent.
        click(homeRefresh(main), () -> text(main, R.id.tv_walletbal).equals("\u20b9 3995.0"));

        UpiSendHistoryActivity history = tile(main, R.id.menu_report, "Upi Send History", UpiSendHistoryActivity.class);
        until(() -> AppRun.texts(history).contains(payee));
        assertTrue(AppRun.texts(history).toString(), AppRun.texts(history).toString().contains("priya.verma@ybl"));

        // The paid id is offered the next time.
        HistoryActivity again = homeService(main, "UPI");
        AutoCompleteTextView id = again.findViewById(R.id.input_upi_id);
        until(() -> id.getAdapter() != null);
        // On the next visit, the paid id is offered at position 1 of the id field's suggestions.
        assertEquals("priya.verma@ybl", id.getAdapter().getItem(1));
    }

    @Test
    public void addMoneyPageShowsCompanyBankAndUpiQr() throws Exception {
        HistoryActivity page = homeService(AppRun.mainScreen(), "Add Money");
        assertEquals("Add Money", text(page, R.id.toolbar_title));
        until(() -> ((ImageView) page.findViewById(R.id.imageView)).getDrawable() != null);
        assertEquals("upi://pay?pa=selrelia.sp1001@upi&pn=Ravi Mobile Point", qr(page.findViewById(R.id.imageView)));
        // Account number and IFSC are compared with the company record in the backend state, not
        // with fixed strings.
        JsonObject company = server.state().getAsJsonObject("company");
        assertEquals(company.get("ACNumber").getAsString(), text(page, R.id.tv_acnumber));
        assertEquals(company.get("IFSC").getAsString(), text(page, R.id.tv_ifsc));
        assertEquals("UPI Id : selrelia.sp1001@upi", text(page, R.id.tv_upi_email));
    }

    @Test
    public void virtualAccountIsAddedThenShown() throws Exception {
        MainActivity main = AppRun.mainScreen();
        VirtualAccountActivity account = tile(main, R.id.menu_profile, "Virtual Account", VirtualAccountActivity.class);
        until(() -> account.findViewById(R.id.fab).getVisibility() == View.VISIBLE);
        // No account exists at first, so the fab shows and the empty-state toast is up.
        assertEquals("No virtual account added yet", toast());

        click(account.findViewById(R.id.fab), () -> shadowOf(account).peekNextStartedActivityForResult() != null);
        Intent asked = shadowOf(account).peekNextStartedActivityForResult().intent;
        AddVirtualActivity add = AppRun.next(account, AddVirtualActivity.class);
        // With the reference empty, the add tap sets an error on that field instead of finishing.
        click(add.findViewById(R.id.btn_add_acc), () -> ((EditText) add.findViewById(R.id.tv_ref)).getError() != null);
        ((EditText) add.findViewById(R.id.tv_ref)).setText("VA9876543210");
        ((EditText) add.findViewById(R.id.tv_udf1)).setText("Ravi Kumar");
        ((EditText) add.findViewById(R.id.tv_udf2)).setText("9876543210");
        ((EditText) add.findViewById(R.id.tv_udf3)).setText("Ravi Mobile Point");
        click(add.findViewById(R.id.btn_add_acc), add::isFinishing);
        assertEquals("Virtual account VA9876543210 added", toast());

        // The add screen's result is passed back by hand, after which the account's details
        // replace the fab.
        shadowOf(account).receiveResult(asked, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        until(() -> account.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
        assertEquals(":  VA9876543210", text(account, R.id.tv_upi_id));
        assertEquals(":  Ravi Kumar", text(account, R.id.tv_name));
        assertEquals(":  Active", text(account, R.id.tv_status));
    }

    @Test
    public void fundRequestsAreKeptAndApprovalCreditsTheWallet() throws Exception {
        MainActivity main = AppRun.mainScreen();
        FundRequestActivity fund = tile(main, R.id.menu_profile, "Payment Request", FundRequestActivity.class);
        MaterialSpinner mode = fund.findViewById(R.id.spin_type);
        // The payment modes are filled from the backend. The test waits for all 6 so that index 2
        // picks NEFT, which the confirm dialog then shows.
        until(() -> mode.getItems() != null && mode.getItems().size() == 6);
        ((EditText) fund.findViewById(R.id.input_amount)).setText("2000");
        ((EditText) fund.findViewById(R.id.input_reference)).setText("NEFT778899");
        ((EditText) fund.findViewById(R.id.input_date)).setText("2024-5-6");
        mode.setSelectedIndex(2);
        Dialog before = ShadowDialog.getLatestDialog();
        click(fund.findViewById(R.id.submit_request), () -> ShadowDialog.getLatestDialog() != before);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("NEFT", ((TextView) confirm.findViewById(R.id.alert_payment_mode)).getText().toString());
        click(confirm.findViewById(R.id.btn_yes), fund::isFinishing);
        assertTrue(toast(), toast().startsWith("Fund request submitted. Request ID: "));
        // Keeps only the digits of the toast; for example "...Request ID: 42" gives 42, the id the
        // approval call needs.
        String first = toast().replaceAll("\\D", "");

        // The toolbar's add-money icon files one too.
        click(main.findViewById(R.id.image_addmoney), () -> shadowOf(main).peekNextStartedActivity() != null);
        AddMoneyInWallet addMoney = AppRun.next(main, AddMoneyInWallet.class);
        ((EditText) addMoney.findViewById(R.id.input_amount)).setText("500");
        click(addMoney.findViewById(R.id.addMoneyInWallet), addMoney::isFinishing);
        // The add-money screen files a second request, and its toast also ends in the request id.
        String second = toast().replaceAll("\\D", "");

        // Both requests are stored before either is approved.
        assertEquals(2, server.state().getAsJsonArray("fundRequests").size());
        // The admin approves both; the wallet is credited.
        for (String id : new String[]{first, second}) {
            // Approval goes straight to the backend with the agent's own credentials, and each
            // approval must answer Fund request approved.
            JSONObject answer = call("{\"MethodName\":\"approvefundrequest\",\"UserID\":\"" + AppRun.MOBILE
                    + "\",\"Password\":\"" + AppRun.PASSWORD + "\",\"RequestID\":\"" + id + "\",\"Approve\":\"true\"}");
            assertEquals("Fund request approved", answer.getString("status"));
        }
        // Returning to the home tab brings back the home page, whose refresh view is used below.
        // The shown total must include both approved credits, 2000 and 500, as 7500.0.
        main.<BottomNavigationView>findViewById(R.id.navigation).setSelectedItemId(R.id.menu_home);
        click(homeRefresh(main), () -> text(main, R.id.tv_walletbal).equals("\u20b9 7500.0"));
    }

    @Test
    public void walletHistoryListsTodaysCreditsAndDebitsByDate() throws Exception {
        MainActivity main = AppRun.mainScreen();
        String auth = "\"UserID\":\"" + AppRun.MOBILE + "\",\"Password\":\"" + AppRun.PASSWORD + "\"";
        // Three backend calls build the history: a UPI send of 200, a fund request of 300, and
        // that request's approval. The approval uses the request id read back from the backend
        // state.
        call("{\"MethodName\":\"sendamtupi\"," + auth + ",\"upiid\":\"neha@okicici\",\"Amount\":\"200\",\"TPIN\":\"1234\"}");
        call("{\"MethodName\":\"PaymentRequest\"," + auth + ",\"ReferanceNo\":\"R1\",\"Amount\":\"300\",\"PaymentMode\":\"UPI\"}");
        String id = server.state().getAsJsonArray("fundRequests").get(0).getAsJsonObject().get("ID").getAsString();
        call("{\"MethodName\":\"approvefundrequest\"," + auth + ",\"RequestID\":\"" + id + "\"}");

        EwalletHistoryActivity history = tile(main, R.id.menu_report, "Main Wallet History", EwalletHistoryActivity.class);
        RecyclerView rows = history.findViewById(R.id.recharge_history_list);
        until(() -> rows.getAdapter() != null);
        // The toast is the failure message, so a history error shows if the row count differs from
        // the three expected.
        assertEquals(toast(), 3, rows.getAdapter().getItemCount());
        String newest = AppRun.texts(history).toString();
        assertTrue(newest, newest.contains("Type : Cr, Ravi Kumar, NARRATION : Fund request R1 approved, Bal. : \u20b9 5099.0"));
        // The approval credit is among the first rows shown. The UPI debit is bound only after
        // scrolling to position 2, so its text is awaited.
        rows.scrollToPosition(2);
        until(() -> AppRun.texts(history).toString().contains("UPI transfer"));
        String oldest = AppRun.texts(history).toString();
        assertTrue(oldest, oldest.contains("Txn amt : \u20b9 200.0, Type : Dr, Ravi Kumar, NARRATION : UPI transfer to neha@okicici"));
        // All rows fit on one page: no next page is asked for, and no empty page is reported.
        assertNotEquals("No record found", toast());

        ((EditText) history.findViewById(R.id.from_date1)).setText("01-01-2020");
        ((EditText) history.findViewById(R.id.to_date1)).setText("01-31-2020");
        // A range with no activity makes the history report No record found.
        click(history.findViewById(R.id.btnHistory), () -> toast().equals("No record found"));
    }

    @Test
    public void upiScreensRefuseBadIdsEmptyAmountsAndShortBalance() throws Exception {
        MainActivity main = AppRun.mainScreen();
        HistoryActivity send = homeService(main, "UPI");
        EditText id = send.findViewById(R.id.input_upi_id);
        id.setText("priya.verma");
        // Checks come in order: an id without @ is refused before the amount is read, an empty
        // amount before the balance is checked, and 99999 exceeds the balance.
        click(send.findViewById(R.id.btn_send_money), () -> toast().equals("Invalid UPI id"));
        id.setText("priya.verma@ybl");
        click(send.findViewById(R.id.btn_send_money), () -> toast().equals("Enter a valid amount"));
        ((EditText) send.findViewById(R.id.input_amount)).setText("99999");
        click(send.findViewById(R.id.btn_send_money), () -> toast().equals("Insufficient balance"));
        id.setText("priya.verma@");
        // The verify button also refuses an id ending in @, and no payee name is filled.
        click(send.findViewById(R.id.addupiid), () -> toast().equals("Invalid UPI id"));
        assertTrue(text(send, R.id.verfiyname).isEmpty());
        send.finish();

        HistoryActivity receive = homeService(main, "UPI Collect");
        ((EditText) receive.findViewById(R.id.input_upi_id)).setText("amit");
        // The collect screen's messages are worded differently from the send screen's.
        click(receive.findViewById(R.id.btn_send_money), () -> toast().equals("Enter a valid UPI id"));
        ((EditText) receive.findViewById(R.id.input_upi_id)).setText("amit@ybl");
        click(receive.findViewById(R.id.btn_send_money), () -> toast().equals("Enter a valid amount"));
        receive.finish();

        FundRequestActivity fund = tile(main, R.id.menu_profile, "Payment Request", FundRequestActivity.class);
        click(fund.findViewById(R.id.submit_request), () -> ((EditText) fund.findViewById(R.id.input_amount)).getError() != null);
        assertEquals("Amount can't be blank", ((EditText) fund.findViewById(R.id.input_amount)).getError().toString());
        // None of the refused attempts moved money or stored a collect. The first user still holds
        // 5000.0, and the collects list is absent or empty.
        assertEquals(5000.0, server.state().getAsJsonArray("users").get(0).getAsJsonObject().get("WBalance").getAsDouble(), 0);
        assertTrue(server.state().getAsJsonArray("upiCollects") == null || server.state().getAsJsonArray("upiCollects").size() == 0);
    }

    /** Taps a service tile of the home page and returns the HistoryActivity page it opens. */
    private static HistoryActivity homeService(MainActivity main, String name) {
        HistoryActivity page = tile(main, R.id.menu_home, name, HistoryActivity.class);
        // Lets the opened page settle before callers read its views.
        until(() -> true);
        return page;
    }

    /**
     * Opens a bottom-bar page of the main screen, scrolls its lists to the row or tile named text
     * as a user would, taps it and returns the screen it opens.
     */
    private static <T extends Activity> T tile(MainActivity main, int menu, String text, Class<T> type) {
        // Switching tabs swaps the page, whose lists may not be bound yet. The wait ends once any
        // RecyclerView in the window has an adapter.
        main.<BottomNavigationView>findViewById(R.id.navigation).setSelectedItemId(menu);
        View screen = main.getWindow().getDecorView();
        until(() -> lists(screen, new ArrayList<>()).stream().anyMatch(list -> list.getAdapter() != null));
        for (RecyclerView list : lists(screen, new ArrayList<>())) {
            // Each list is scrolled one position at a time until a view with the text exists
            // anywhere in the window. Lists without an adapter are skipped, and once the text is
            // found no further list is scrolled.
            for (int i = 0; AppRun.withText(screen, text) == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                until(() -> true);
            }
        }
        // The whole row is tapped, found by climbing up from the view that holds the text.
        click(item(AppRun.withText(screen, text)), () -> shadowOf(main).peekNextStartedActivity() != null);
        return AppRun.next(main, type);
    }

    /**
     * Walks the tree depth-first and adds every RecyclerView, nested ones included, to out in tree
     * order. The same list is returned.
     */
    private static List<RecyclerView> lists(View view, List<RecyclerView> out) {
        if (view instanceof RecyclerView) {
            out.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** The list row holding the view. */
    private static View item(View view) {
        // Climbs until the parent is a RecyclerView, so the view must sit inside one. The result
        // is the list's direct child.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The home page's balance refresh (the toolbar has a view of the same id). */
    private static View homeRefresh(MainActivity main) {
        // Only a HomeFragment's own view is searched. If no such fragment is attached, the test
        // fails with an AssertionError.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof HomeFragment) {
                return page.getView().findViewById(R.id.referesh);
            }
        }
        throw new AssertionError("no home page");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the QR code an image view shows. */
    private static String qr(ImageView view) throws Exception {
        // The drawable must be a BitmapDrawable. Its pixels are read as ARGB ints row by row,
        // turned into luminance and binarized before ZXing's QR reader decodes the text. decode
        // throws if it finds no QR code.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    /** Posts a request to the backend replacement as the app's Volley calls do (form field Request). */
    private static JSONObject call(String request) throws Exception {
        // setDoOutput makes the connection send a POST. The body is the JSON request, URL-encoded
        // as the value of form field Request, and the whole response is parsed as one JSON object.
        HttpURLConnection connection = (HttpURLConnection) new URL(AppController.domain).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("Request=" + URLEncoder.encode(request, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }
}
