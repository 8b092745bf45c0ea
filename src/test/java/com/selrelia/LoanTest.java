/*
 * Drives the loan screens from the main screen against a backend started before each test. The
 * application test first checks the first empty-field message, fills the text fields and hands a
 * camera photo back as the document. It then checks that the submitted loan appears in the
 * backend's stored state. The report test lists a loan, opens its EMI list and pay screen, and
 * checks that the date filter refuses to run without a from date.
 */
package com.selrelia;

import static com.selrelia.AppRun.click;
import static com.selrelia.AppRun.toast;
import static com.selrelia.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selrelia.activitys.HistoryActivity;
import com.selrelia.activitys.NewLoanActivity;
import com.selrelia.activitys.PayEmiActivity;
import com.selrelia.activitys.PayEmiListActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import backend.BackendServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Loans from the home page: applying with a document, the loan report, its EMIs and the pay screen. */
@RunWith(RobolectricTestRunner.class)
public class LoanTest {
    /**
     * Kept so the test can read state() and see what the app sent.
     */
    private BackendServer server;

    @Before
    public void backend() throws Exception {
        server = AppRun.backend();
    }

    @Test
    public void applicationNeedsEveryFieldAndADocumentThenIsKept() throws Exception {
        NewLoanActivity loan = AppRun.service(AppRun.mainScreen(), "Loan", NewLoanActivity.class);
        // With every field blank, the toast names the firm name as the missing field.
        click(loan.findViewById(R.id.a_next), () -> toast().length() > 0);
        assertEquals("Firm name is empty", toast());

        int[] fields = {R.id.et_firm_name, R.id.et_full_name, R.id.et_gstNo, R.id.et_mobile, R.id.et_alt_mobile,
                R.id.et_dailysale, R.id.et_income, R.id.et_minamount, R.id.et_maxamount};
        String[] values = {"Ravi Mobile Point", "Ravi Kumar", "08ABCPK1234D1Z5", "9876543210", "9123456780",
                "15000", "40000", "20000", "60000"};
        // Fields and values are paired by index, so both arrays must keep the same order and
        // length.
        for (int i = 0; i < fields.length; i++) {
            ((EditText) loan.findViewById(fields[i])).setText(values[i]);
        }
        // With the text filled in, next now stops at the document step, whose toast starts with
        // Select.
        click(loan.findViewById(R.id.a_next), () -> toast().startsWith("Select"));

        // Storage permission is granted before the tap, so the tap leads to the camera intent that
        // the next line reads.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(loan.findViewById(R.id.btGallerySingleImage), () -> true);
        // No camera runs. The test reads the capture intent, serves a PNG at the output Uri it
        // names through the shadow content resolver, and returns RESULT_OK as a camera app would.
        Intent camera = shadowOf(loan).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 640 by 480 bitmap compressed to PNG gives the app a decodable image file.
        Bitmap.createBitmap(new int[640 * 480], 640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(loan.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(loan).receiveResult(camera, Activity.RESULT_OK, null);

        // The application is done once the activity finishes. The new loan sits at index 1 of the
        // backend's loans array because one loan is already stored there.
        click(loan.findViewById(R.id.a_next), loan::isFinishing);
        assertTrue(toast(), toast().startsWith("Loan application submitted"));
        JsonObject applied = server.state().getAsJsonArray("loans").get(1).getAsJsonObject();
        assertEquals("Ravi Mobile Point", applied.get("FirmName").getAsString());
        // The stored LOANAMT equals the maximum amount field, 60000, not the minimum of 20000.
        assertEquals(60000, applied.get("LOANAMT").getAsDouble(), 0);
    }

    @Test
    public void loanReportNeedsDatesToFilterAndOpensTheEmisOfALoanAndThePayScreen() throws Exception {
        HistoryActivity report = AppRun.service(AppRun.mainScreen(), "Loan Report", HistoryActivity.class);
        RecyclerView loans = report.findViewById(R.id.recharge_history_list);
        // The list is waited on until a row is laid out, and only then are its texts read.
        until(() -> loans.getChildCount() > 0);
        assertTrue(AppRun.texts(report).contains("LoanAccountNo: LN20230001"));

        // Each loan row has its own pay EMI button, and the first row's button opens the EMI list
        // of that loan.
        click(loans.getChildAt(0).findViewById(R.id.payemi), () -> true);
        PayEmiListActivity emis = AppRun.next(report, PayEmiListActivity.class);
        RecyclerView rows = emis.findViewById(R.id.recyclerView);
        until(() -> rows.getChildCount() > 0);
        List<String> shown = AppRun.texts(emis);
        assertTrue(shown.toString(), shown.contains("Receipt No : EMI501-1") && shown.contains("Principal : 4166.67"));

        // The first EMI row's submit button opens the pay screen for that instalment.
        click(rows.getChildAt(0).findViewById(R.id.btn_submit), () -> true);
        PayEmiActivity pay = AppRun.next(emis, PayEmiActivity.class);
        assertTrue(pay.findViewById(R.id.btn_submit).isShown());

        // The filter dialog's done button is pressed with no from date picked, so it is refused
        // with a toast.
        click(report.findViewById(R.id.fab), () -> ShadowDialog.getLatestDialog() != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.done), () -> toast().length() > 0);
        assertEquals("Please Select From Date", toast());
    }
}
