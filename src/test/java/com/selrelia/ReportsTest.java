/*
 * Robolectric tests drive the app's report, member, support and news screens against the backend
 * that AppRun supplies, and check what each screen shows or sends. Each test reaches a screen the
 * way a user would: through a bottom-bar page, a drawer row, a list entry or a login-screen link.
 * The helpers read the intent each click starts from the activity's shadow and open it with
 * AppRun.start or next. Some tests first change the backend's state, by posting a recharge
 * directly or by editing its JSON state, and later assert on that state. Waiting is done by
 * polling conditions with until() rather than by fixed sleeps, with one exception in the
 * profit-report test.
 */
package com.selrelia;

import static com.selrelia.AppRun.click;
import static com.selrelia.AppRun.next;
import static com.selrelia.AppRun.texts;
import static com.selrelia.AppRun.toast;
import static com.selrelia.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.selrelia.activitys.AepsReportHostoryActivity;
import com.selrelia.activitys.Aepswallethistory;
import com.selrelia.activitys.Aepswithdrwalrequesthistory;
import com.selrelia.activitys.BankDownActivity;
import com.selrelia.activitys.CommisionlistActivity;
import com.selrelia.activitys.DisputeActivity;
import com.selrelia.activitys.DmtTranshistoryActivity;
import com.selrelia.activitys.DownlinehistoryActivity;
import com.selrelia.activitys.EwalletHistoryActivity;
import com.selrelia.activitys.HistoryActivity;
import com.selrelia.activitys.LoginActivity;
import com.selrelia.activitys.MahaMAtmHistoryActivity;
import com.selrelia.activitys.ProfitreportActivity;
import com.selrelia.activitys.SignUpMemberActivity;
import com.selrelia.activitys.UpiSendHistoryActivity;
import com.selrelia.adpters.FragmentRechargeHistoryAdapter;
import com.selrelia.appcontrol.AppController;
import com.selrelia.fragments.AllTranscationFragment;
import com.selrelia.fragments.NewsFragment;
import com.selrelia.fragments.OtherServices;
import com.selrelia.fragments.SupportFragment;
import com.selrelia.models.RechargeHistoryList;
import com.selrelia.ui.home.HomeFragment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.List;
import java.util.Scanner;

import backend.BackendServer;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Reports, members and support: the transactions page and HistoryActivity's pages, commission and
 * profit, downline and new members, bank-down list, complaints, support and news, each reached
 * from where the program opens it, against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    /**
     * Backend handle for the current test; tests read and edit its state() JSON, such as users,
     * otp:<mobile>, tickets and bankDown.
     */
    private BackendServer server;

    @Before
    public void backend() throws Exception {
        // Runs before every test, so server always refers to the backend AppRun.backend() gave for
        // that test.
        server = AppRun.backend();
    }

    @Test
    public void transactionsPageEntriesOpenTheirReports() throws Exception {
        MainActivity main = AppRun.mainScreen();
        RecyclerView list = page(main, R.id.menu_report, AllTranscationFragment.class).getView().findViewById(R.id.recycler_view);
        // Listed in the order of the transactions page's entries, position 0 to 9. Entries 0 and 9
        // both open HistoryActivity and differ only in their loadsPosition extra.
        Class<?>[] opens = {HistoryActivity.class, DmtTranshistoryActivity.class, AepsReportHostoryActivity.class,
                DownlinehistoryActivity.class, EwalletHistoryActivity.class, Aepswithdrwalrequesthistory.class,
                UpiSendHistoryActivity.class, Aepswallethistory.class, MahaMAtmHistoryActivity.class, HistoryActivity.class};
        for (int i = 0; i < opens.length; i++) {
            Intent intent = entry(main, list, i);
            assertEquals(opens[i].getName(), intent.getComponent().getClassName());
            // Only the two HistoryActivity entries carry loadsPosition: 0 for entry 0 and 4 for
            // entry 9. The -1 default makes a missing extra fail the check.
            if (i == 0 || i == 9) {
                assertEquals(i == 0 ? 0 : 4, intent.getIntExtra("loadsPosition", -1));
            }
        }
    }

    @Test
    public void rechargeShowsInHistoryWithFilterAndItsDisputeInETickets() throws Exception {
        MainActivity main = AppRun.mainScreen();
        // The recharge is made through the backend before the history opens, so the list is
        // expected to hold exactly that one row.
        String transId = recharge("9812345678", 149);
        RecyclerView entries = page(main, R.id.menu_report, AllTranscationFragment.class).getView().findViewById(R.id.recycler_view);
        HistoryActivity history = (HistoryActivity) AppRun.start(entry(main, entries, 0));
        RecyclerView rows = history.findViewById(R.id.recharge_history_list);
        // Waits for the adapter and for a single laid-out row, since the rows load asynchronously.
        until(() -> rows.getAdapter() != null && rows.getChildCount() == 1);
        assertTrue(texts(history).contains("Transaction ID : " + transId));
        assertTrue(texts(history).contains("9812345678"));
        // the success row's view, recycled for a pending row, drops its dispute label
        RecyclerView.ViewHolder row = rows.getChildViewHolder(rows.getChildAt(0));
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.dispute).getVisibility());
        // A throwaway adapter holding only a Pending item rebinds the success row's existing
        // holder at position 0. This shows that binding resets the dispute view rather than
        // leaving it visible from the earlier bind.
        new FragmentRechargeHistoryAdapter(List.of(new Gson().fromJson("{\"status\":\"Pending\"}", RechargeHistoryList.DataBean.class)), history, null)
                .onBindViewHolder((FragmentRechargeHistoryAdapter.ViewHolder) row, 0);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.dispute).getVisibility());

        // filter by today's dates and status: the row stays; another status empties it
        String today = LocalDate.now().toString();
        // The from and to dates are both today, the day of the recharge, so a "success" filter
        // keeps its row.
        filter(history, today, "success");
        until(() -> rows.getChildCount() == 1 && texts(history).contains("Transaction ID : " + transId));
        filter(history, today, "pending");
        // The same day with "pending" matches nothing, and the screen answers with this toast
        // instead of a row.
        until(() -> toast().equals("No record found"));

        // a dispute on the row: confirmed, answered, and the list shows it as disputed
        history.finish();
        // The filtered screen is finished and the history is reopened from entry 0, so the dispute
        // is raised on an unfiltered list.
        HistoryActivity again = (HistoryActivity) AppRun.start(entry(main, entries, 0));
        RecyclerView rows2 = again.findViewById(R.id.recharge_history_list);
        until(() -> rows2.getChildCount() == 1);
        // Clicking the row's dispute view opens a confirmation dialog; its positive button sends
        // the dispute.
        click(rows2.getChildAt(0).findViewById(R.id.dispute), () -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> texts(again).contains("Disputed"));
        assertEquals("Dispute raised for transaction " + transId, toast());

        // Entry 9, the HistoryActivity opened with loadsPosition 4, lists tickets. The dispute
        // appears there with its transaction id in the message and an Open status.
        HistoryActivity tickets = (HistoryActivity) AppRun.start(entry(main, entries, 9));
        until(() -> texts(tickets).contains("Message : Dispute for transaction " + transId));
        assertTrue(texts(tickets).contains("Open"));
    }

    @Test
    public void holidaysFromTheMainScreen() throws Exception {
        MainActivity main = AppRun.mainScreen();
        // The main screen's R.id.referesh view starts a HistoryActivity that lists holidays.
        click(main.findViewById(R.id.referesh), () -> shadowOf(main).peekNextStartedActivity() != null);
        HistoryActivity holidays = next(main, HistoryActivity.class);
        until(() -> texts(holidays).contains("Diwali"));
        assertTrue(texts(holidays).contains("Holiday"));
        assertTrue(texts(holidays).contains("Republic Day"));
    }

    @Test
    public void myServicesFromTheHomePageBuysAService() throws Exception {
        MainActivity main = AppRun.mainScreen();
        HomeFragment home = page(main, R.id.menu_home, HomeFragment.class);
        RecyclerView groups = home.getView().findViewById(R.id.rvparent);
        // The home page has four groups, and index 3 is the one holding "My Services".
        until(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 4);
        View others = holder(groups, 3);                                // the "Other Services" group
        until(() -> AppRun.withText(others, "My Services") != null);
        // The label itself has no listener, so the click goes to the nearest ancestor that has
        // one.
        click(clickable(AppRun.withText(others, "My Services")), () -> shadowOf(main).peekNextStartedActivity() != null);
        HistoryActivity services = next(main, HistoryActivity.class);
        until(() -> texts(services).contains("Micro ATM"));
        View row = rowOf(AppRun.withText(services.getWindow().getDecorView(), "Micro ATM"));
        // Purchasing is answered with an activation toast, and the row's purchase button is then
        // hidden.
        click(row.findViewById(R.id.purchase), () -> toast().equals("Micro ATM activated"));
        until(() -> rowOf(AppRun.withText(services.getWindow().getDecorView(), "Micro ATM")).findViewById(R.id.purchase).getVisibility() == View.GONE);
        // The purchase is checked in the backend's state, as the first user's WBalance after
        // paying.
        assertEquals(4501.0, user().get("WBalance").getAsDouble(), 0.001);
    }

    @Test
    public void loginScreenPagesShowOffersSupportDemoAndTips() throws Exception {
        LoginActivity login = (LoginActivity) AppRun.launch();
        // Each login-screen link starts a HistoryActivity, which openFromLogin opens from the
        // intent the login screen asked for.
        HistoryActivity offers = openFromLogin(login, R.id.offer);
        RecyclerView banners = offers.findViewById(R.id.recyclerview);
        until(() -> banners.getAdapter() != null && banners.getAdapter().getItemCount() == 2);

        HistoryActivity support = openFromLogin(login, R.id.support);
        until(() -> texts(support).contains("Customer Care"));
        assertTrue(texts(support).toString(), texts(support).contains("Technical Support"));

        HistoryActivity demo = openFromLogin(login, R.id.demo);
        click(demo.findViewById(R.id.linearSupport), () -> shadowOf(demo).peekNextStartedActivity() != null);
        // The demo page's linearSupport view starts an intent whose data is
        // AppController.youtubeURL.
        assertEquals(AppController.youtubeURL, shadowOf(demo).getNextStartedActivity().getDataString());

        HistoryActivity tips = openFromLogin(login, R.id.secuirty);
        until(() -> texts(tips).contains("Never share your PIN"));
        assertTrue(texts(tips).contains("Our staff will never ask for your login PIN or password."));
    }

    @Test
    public void commissionOfEachServiceFromTheDrawer() throws Exception {
        MainActivity main = AppRun.mainScreen();
        // Drawer rows react to touches, not clicks, so tap() sends a touch sequence; row 0 opens
        // the commission list.
        tap(main, main.findViewById(R.id.nav_drawer_recycler_view), 0);
        CommisionlistActivity commission = next(main, CommisionlistActivity.class);
        MaterialSpinner services = commission.findViewById(R.id.spin_type);
        until(() -> services.getItems() != null && services.getItems().contains("Recharge"));
        // Items are picked by their label's index, so the test does not depend on the order the
        // backend sends.
        pick(services, services.getItems().indexOf("Recharge"));
        until(() -> texts(commission).contains("* Operator Name : Airtel"));
        // The Recharge rate for Airtel is shown as 3.0%. The profit-report test relies on it: 3%
        // of 200 is 6.0.
        assertTrue(texts(commission).contains("* Commission : 3.0%"));
        pick(services, services.getItems().indexOf("DMT"));
        // Switching to DMT replaces the rows with slab rows that show surcharge and end value.
        until(() -> texts(commission).contains("* Surcharge : 10.0"));
        assertTrue(texts(commission).contains("* End Value : 5000.0"));
    }

    @Test
    public void profitReportShowsTodaysRechargeAndCommission() throws Exception {
        MainActivity main = AppRun.mainScreen();
        // A 200 recharge made today is what the profit report must total.
        recharge("9812345678", 200);
        click(main.findViewById(R.id.noti), () -> shadowOf(main).peekNextStartedActivity() != null);
        ProfitreportActivity profit = next(main, ProfitreportActivity.class);
        TextView recharged = profit.findViewById(R.id.tv_amountrecharge);
        until(() -> "200.0".equals(recharged.getText().toString()));
        // Commission 6.0 is 3% of 200. The main wallet follows from the opening balance: 5000.0 -
        // 200 + 6.0 = 4806.0.
        assertEquals("Commission : 6.0", ((TextView) profit.findViewById(R.id.tv_rechargeCommission)).getText().toString());
        assertEquals("5000.0", ((TextView) profit.findViewById(R.id.tv_amountopeningbal)).getText().toString());
        assertEquals("Main Wallet : 4806.0", ((TextView) profit.findViewById(R.id.tv_amountmainwallet)).getText().toString());
        // the day before shows nothing done, once the screen's own requests for today (sent through
        // Retrofit, which until() does not wait for) have had their answers
        long answered = System.currentTimeMillis() + 1000;
        // until() is used here as a plain one-second wall-clock wait, polling until the time
        // passes the mark.
        until(() -> System.currentTimeMillis() > answered);
        // The day cells sit two levels inside the date picker: child 1, then its child 0. Cells
        // are then chosen by position within that group.
        ViewGroup days = (ViewGroup) ((ViewGroup) ((ViewGroup) profit.findViewById(R.id.datePicker)).getChildAt(1)).getChildAt(0);
        click(days.getChildAt(39), () -> "0.0".equals(recharged.getText().toString()));
    }

    @Test
    public void newMemberIsAddedThenListedInTheDownline() throws Exception {
        MainActivity main = AppRun.mainScreen();
        OtherServices other = page(main, R.id.menu_profile, OtherServices.class);
        RecyclerView tiles = other.getView().findViewById(R.id.recycler_view);
        // The last tile of the profile page opens the member sign-up screen.
        click(holder(tiles, tiles.getAdapter().getItemCount() - 1), () -> shadowOf(main).peekNextStartedActivity() != null);
        SignUpMemberActivity add = next(main, SignUpMemberActivity.class);
        RecyclerView roles = add.findViewById(R.id.recyclerView);
        MaterialSpinner states = add.findViewById(R.id.spinstate);
        until(() -> roles.getAdapter() != null && states.getItems() != null);
        // The condition is true at once, so this click does not wait for anything.
        click(holder(roles, 1), () -> true);                            // Retailer
        ((EditText) add.findViewById(R.id.input_mobile_number)).setText("9000012345");
        // Sending the mobile number hides the processed button, which marks the OTP as sent.
        click(add.findViewById(R.id.processed), () -> add.findViewById(R.id.processed).getVisibility() == View.GONE);
        ((EditText) add.findViewById(R.id.et_pin)).setText(server.state().get("otp:9000012345").getAsString());
        // The pin typed above is the OTP the backend stored under otp:9000012345, so it is
        // accepted.
        click(add.findViewById(R.id.bt_otp), () -> toast().equals("Pin successfully submit"));
        // Arguments alternate a view id and the text to put in it.
        fill(add, R.id.input_full_name, "Sunil Rao", R.id.input_shop_name, "Rao Telecom", R.id.input_emailId, "sunil@example.com",
                R.id.input_Aadharnumber, "234567890124", R.id.input_panNumber, "ABCPR1234K", R.id.input_addresss, "2 Mall Road",
                R.id.input_pin, "302001", R.id.input_city, "Jaipur");
        pick(states, 1);
        // Sign-up success is shown in a dialog, and its message carries the new login ID, which is
        // the mobile number.
        click(add.findViewById(R.id.signup), () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        String message = shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
        assertTrue(message, message.startsWith("Registration successful. Login ID: 9000012345"));

        RecyclerView entries = page(main, R.id.menu_report, AllTranscationFragment.class).getView().findViewById(R.id.recycler_view);
        // Entry 3 of the transactions page opens the downline history.
        DownlinehistoryActivity downline = (DownlinehistoryActivity) AppRun.start(entry(main, entries, 3));
        MaterialSpinner role = downline.findViewById(R.id.downlinesearch);
        until(() -> role.getItems() != null && role.getItems().contains("Retailer"));
        pick(role, role.getItems().indexOf("Retailer"));
        until(() -> texts(downline).contains("Name : Sunil Rao"));
        assertTrue(texts(downline).contains("Mobile No. : 9000012345"));
        // The total is shown with a leading space, so " 1" is the single member just added.
        assertEquals(" 1", ((TextView) downline.findViewById(R.id.tv_total_member)).getText().toString());
        // a role with no members shows no totals of the role before it
        pick(role, role.getItems().indexOf("Agent"));
        until(() -> toast().equals("No member found"));
        // After a role with no members, the total reads " 0" instead of keeping the Retailer
        // count.
        assertEquals(" 0", ((TextView) downline.findViewById(R.id.tv_total_member)).getText().toString());
    }

    @Test
    public void bankDownListFromTheDrawer() throws Exception {
        MainActivity main = AppRun.mainScreen();
        // Drawer row 8 opens the bank-down screen.
        tap(main, main.findViewById(R.id.nav_drawer_recycler_view), 8);
        BankDownActivity down = next(main, BankDownActivity.class);
        TextView list = down.findViewById(R.id.tv_bankdown);
        until(() -> list.getText().toString().contains("Canara Bank IMPS"));
        // Entries are joined with a blank line, as name then colon then status.
        assertEquals("Canara Bank IMPS: slow since 10:00\n\nUnion Bank of India UPI: down for maintenance", list.getText().toString());
    }

    @Test
    public void supportPageListsContactsAndTakesAComplaintThatShowsInETickets() throws Exception {
        MainActivity main = AppRun.mainScreen();
        SupportFragment support = page(main, R.id.menu_Support, SupportFragment.class);
        until(() -> AppRun.withText(support.getView(), "Customer Care") != null);
        // The support page's tv_support view starts the complaint form.
        click(support.getView().findViewById(R.id.tv_support), () -> shadowOf(main).peekNextStartedActivity() != null);
        DisputeActivity complaint = next(main, DisputeActivity.class);
        MaterialSpinner services = complaint.findViewById(R.id.service_name);
        until(() -> services.getItems() != null && services.getItems().contains("Electricity"));
        pick(services, services.getItems().indexOf("Electricity"));
        ((EditText) complaint.findViewById(R.id.input_remark)).setText("Bill paid twice");
        // A successful submit finishes the form, and a toast carries the new ticket id.
        click(complaint.findViewById(R.id.submit), complaint::isFinishing);
        assertTrue(toast(), toast().startsWith("Complaint registered. Ticket ID: "));

        RecyclerView entries = page(main, R.id.menu_report, AllTranscationFragment.class).getView().findViewById(R.id.recycler_view);
        HistoryActivity tickets = (HistoryActivity) AppRun.start(entry(main, entries, 9));
        // The complaint appears in the tickets list (entry 9) with its remark as the message and
        // its service.
        until(() -> texts(tickets).contains("Message : Bill paid twice"));
        assertTrue(texts(tickets).contains("Electricity"));
    }

    @Test
    public void newsPageListsTheNews() throws Exception {
        MainActivity main = AppRun.mainScreen();
        NewsFragment news = page(main, R.id.menu_news, NewsFragment.class);
        until(() -> AppRun.withText(news.getView(), "Festive offer") != null);
        // Each news item shows a title and its text, so both are looked up as separate views.
        assertTrue(AppRun.withText(news.getView(), "Get extra 0.5% commission on all DTH recharges this week.") != null);
        assertTrue(AppRun.withText(news.getView(), "Service update") != null);
    }

    @Test
    public void emptyResultsAndRefusalsShowTheirMessages() throws Exception {
        MainActivity main = AppRun.mainScreen();
        RecyclerView entries = page(main, R.id.menu_report, AllTranscationFragment.class).getView().findViewById(R.id.recycler_view);
        // No recharge is made in this test, so the history has no rows and shows a toast instead.
        AppRun.start(entry(main, entries, 0));
        until(() -> toast().equals("No record found"));
        AppRun.start(entry(main, entries, 9));
        until(() -> toast().equals("No complaint"));
        DownlinehistoryActivity downline = (DownlinehistoryActivity) AppRun.start(entry(main, entries, 3));
        MaterialSpinner role = downline.findViewById(R.id.downlinesearch);
        until(() -> role.getItems() != null && role.getItems().contains("Agent"));
        pick(role, role.getItems().indexOf("Agent"));
        until(() -> toast().equals("No member found"));

        // the complaint form refuses an empty query and a missing service, sending nothing
        SupportFragment support = page(main, R.id.menu_Support, SupportFragment.class);
        click(support.getView().findViewById(R.id.tv_support), () -> shadowOf(main).peekNextStartedActivity() != null);
        DisputeActivity complaint = next(main, DisputeActivity.class);
        EditText remark = complaint.findViewById(R.id.input_remark);
        // An empty remark is refused on the field itself with an error, before any service check.
        click(complaint.findViewById(R.id.submit), () -> remark.getError() != null);
        assertEquals("please enter your query", remark.getError().toString());
        remark.setText("No service");
        // With a remark but no service chosen, the form shows a toast instead.
        click(complaint.findViewById(R.id.submit), () -> toast().equals("Select service"));
        // A tickets array that is absent or empty both count as zero, so neither refusal reached
        // the backend.
        assertEquals(0, server.state().has("tickets") ? server.state().getAsJsonArray("tickets").size() : 0);

        // no bank down
        server.state().getAsJsonArray("bankDown").remove(1);
        server.state().getAsJsonArray("bankDown").remove(0);
        tap(main, main.findViewById(R.id.nav_drawer_recycler_view), 8);
        BankDownActivity down = next(main, BankDownActivity.class);
        // An empty list shows "No Data" in the text view together with a toast.
        until(() -> "No Data".equals(((TextView) down.findViewById(R.id.tv_bankdown)).getText().toString()));
        assertEquals("All banks are up", toast());
    }

    // ---- helpers ----

    /** Recharges through the backend as the prepaid screen does; returns the transaction id. */
    private String recharge(String number, int amount) throws Exception {
        // The request is built with the same method name and credentials the prepaid screen uses,
        // with operator "1".
        JSONObject req = new JSONObject().put("MethodName", "rechargerequest").put("UserID", AppRun.MOBILE)
                .put("Password", AppRun.PASSWORD).put("Number", number).put("Amount", amount).put("Operator", "1");
        // The request is posted to AppController.domain, the endpoint the app itself calls.
        HttpURLConnection c = (HttpURLConnection) new URL(AppController.domain).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            // The body is form-encoded: Request= followed by the URL-encoded JSON.
            out.write(("Request=" + URLEncoder.encode(req.toString(), "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        // The \A delimiter makes next() return the whole response as one token.
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            JSONObject answer = new JSONObject(in.next());
            // Any statuscode other than TXN fails the test, and the full answer is shown in the
            // failure message.
            assertEquals(answer.toString(), "TXN", answer.getString("statuscode"));
            return answer.getJSONObject("data").getString("TransactionID");
        }
    }

    /**
     * Returns the first entry of the backend's users array, whose wallet balance the service
     * purchase test checks.
     */
    private com.google.gson.JsonObject user() {
        return server.state().getAsJsonArray("users").get(0).getAsJsonObject();
    }

    /** Shows a page of the bottom bar and returns its fragment once its view is made. */
    private static <T extends Fragment> T page(MainActivity main, int menu, Class<T> type) {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(menu);
        // Selecting the item creates the page's fragment later, so this waits for both the
        // fragment and its view.
        until(() -> fragment(main, type) != null && fragment(main, type).getView() != null);
        return fragment(main, type);
    }

    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        // Returns the first attached fragment of the given type, or null while none is attached.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Clicks entry i of a list and returns the intent it starts. */
    private static Intent entry(Activity from, RecyclerView list, int i) {
        // getNextStartedActivity removes the intent it returns, so later peeks only see activities
        // started after this one.
        click(holder(list, i), () -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    private static View holder(RecyclerView list, int i) {
        // Scrolling binds the row at position i, and until() waits for that layout before its view
        // is read.
        list.scrollToPosition(i);
        until(() -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Taps row i of a list that reacts to touches (the drawer's RecyclerTouchListener). */
    private static void tap(Activity activity, RecyclerView list, int i) {
        View row = holder(list, i);
        // The centre of the row is computed in the list's coordinates, where touch events are
        // dispatched.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        // Runs the main thread's work due within the next 1.6 s before the touch is sent.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1600));
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make the tap the drawer's touch
        // listener looks for.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The started intent is only peeked, so next() can still take it.
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
    }

    /** Picks item i of a MaterialSpinner from its drop-down, as a user does. */
    private static void pick(MaterialSpinner spinner, int i) {
        // The drop-down leaves out the selected item, so positions after it move up by one. For
        // example, with item 0 selected, item 2 is at drop-down row 1.
        int row = i > spinner.getSelectedIndex() ? i - 1 : i;
        // The click is made on the list with no view, by row position and id, and the selection is
        // then awaited.
        spinner.getListView().performItemClick(null, row, row);
        until(() -> spinner.getSelectedIndex() == i);
    }

    private static void filter(HistoryActivity history, String day, String status) {
        // The floating button opens the filter dialog.
        click(history.findViewById(R.id.fab), () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.from_date)).setText(day);
        ((EditText) dialog.findViewById(R.id.to_date)).setText(day);
        MaterialSpinner spinner = dialog.findViewById(R.id.sp_status);
        pick(spinner, spinner.getItems().indexOf(status));
        // Done closes the dialog, which starts the filtered load.
        click(dialog.findViewById(R.id.done), () -> !dialog.isShowing());
    }

    private static HistoryActivity openFromLogin(LoginActivity login, int link) throws Exception {
        click(login.findViewById(link), () -> shadowOf(login).peekNextStartedActivity() != null);
        // Opens the activity from the intent the login screen asked for, removing that intent so
        // the next link's intent is the one read.
        return (HistoryActivity) AppRun.start(shadowOf(login).getNextStartedActivity());
    }

    private static void fill(Activity activity, Object... idText) {
        // idText must have an even length, with an Integer id followed by a String text each time.
        for (int i = 0; i < idText.length; i += 2) {
            ((EditText) activity.findViewById((Integer) idText[i])).setText((String) idText[i + 1]);
        }
    }
    /** The nearest ancestor of view that takes clicks. */
    private static View clickable(View view) {
        // There must be an ancestor with a click listener; the walk only goes upward.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The list row that holds view. */
    private static View rowOf(View view) {
        // Stops at the view directly under a RecyclerView, which is a row's item view.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
