/*
 * Robolectric tests cover three home page services: PAN coupon purchase, offline service links and
 * offline forms, each opened through AppRun.service by its tile name. The PAN test walks the
 * refusals in the order the screen checks them (count, coupon type, balance), then makes a
 * purchase and reads the wallet back from backend state. The form test checks the fields built for
 * the chosen form, then attaches a gallery picture through a faked content resolver and activity
 * result. row and shows find a list row by searching the bound rows' view trees for an exact text.
 */
package com.selrelia;

import static com.selrelia.AppRun.click;
import static com.selrelia.AppRun.toast;
import static com.selrelia.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.selrelia.activitys.AllFormActivity;
import com.selrelia.activitys.OfflineFormActivity;
import com.selrelia.activitys.OfflineServiceActivity;
import com.selrelia.activitys.PANActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import backend.BackendServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** PAN coupons, offline service links and offline forms, each from its home page tile. */
@RunWith(RobolectricTestRunner.class)
public class PanAndOfflineTest {
    private BackendServer server;

    @Before
    public void backend() throws Exception {
        server = AppRun.backend();
    }

    @Test
    public void panCouponsNeedCountTypeAndBalanceThenDebitTheWallet() throws Exception {
        PANActivity pan = AppRun.service(AppRun.mainScreen(), "PAN Card", PANActivity.class);
        EditText count = pan.findViewById(R.id.input_NoOfToken);
        // With nothing entered, the count field's error is the first refusal.
        click(pan.findViewById(R.id.submit), () -> count.getError() != null);
        assertEquals("please enter token", count.getError().toString());

        count.setText("100");
        // With a count but no coupon type, the refusal comes as a toast.
        click(pan.findViewById(R.id.submit), () -> toast().length() > 0);
        assertEquals("Select Coupon", toast());

        MaterialSpinner type = pan.findViewById(R.id.spin_type);
        // Expanding the spinner and clicking list item 0 selects the first coupon type.
        type.expand();
        type.getListView().performItemClick(null, 0, 0);
        // A count of 100 with that type is refused for balance. The count is then cut to 2, which
        // succeeds and finishes the screen.
        click(pan.findViewById(R.id.submit), () -> toast().startsWith("Insufficient"));
        count.setText("2");
        click(pan.findViewById(R.id.submit), pan::isFinishing);
        assertTrue(toast(), toast().startsWith("2 PAN coupon(s) purchased"));
        double wallet = server.state().getAsJsonArray("users").get(0).getAsJsonObject().get("WBalance").getAsDouble();
        // The expected wallet works out as 5000 − 214 + 10 = 4796.
        assertEquals(5000 - 2 * 107 + 2 * 5, wallet, 0.001);
    }

    @Test
    public void offlineServiceOpensItsLink() throws Exception {
        OfflineServiceActivity offline = AppRun.service(AppRun.mainScreen(), "Offline Services", OfflineServiceActivity.class);
        RecyclerView links = offline.findViewById(R.id.operator_list);
        // Links arrive asynchronously, and row returns null until the matching row is bound.
        until(() -> row(links, "Passport Seva") != null);
        click(row(links, "Passport Seva"), () -> true);
        // Consumes the recorded start, which must be a view action carrying the link.
        Intent page = shadowOf(offline).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://selrelia.example/offline/passport", page.getDataString());
    }

    @Test
    public void offlineFormShowsTheChosenFormsFields() throws Exception {
        OfflineFormActivity forms = AppRun.service(AppRun.mainScreen(), "Offline Forms", OfflineFormActivity.class);
        RecyclerView list = forms.findViewById(R.id.rv_list);
        until(() -> row(list, "GST Registration") != null);
        click(row(list, "GST Registration"), () -> true);
        AllFormActivity form = AppRun.next(forms, AllFormActivity.class);
        ViewGroup fields = form.findViewById(R.id.editTextContainer);
        // The chosen form builds four children. Indexes 1 to 3 are checked below: a text field, an
        // upload row and a checkbox.
        until(() -> fields.getChildCount() == 4);
        assertEquals("GST Registration", ((TextView) form.findViewById(R.id.toolbar_title)).getText().toString());
        EditText pan = (EditText) fields.getChildAt(1);
        assertEquals("PAN Number", pan.getHint().toString());
        // Thirteen characters go in and only the first ten remain, so the PAN field caps input at
        // ten.
        pan.setText("ABCPK1234DXYZ");
        assertEquals("ABCPK1234D", pan.getText().toString());
        assertEquals("Address Proof", ((TextView) fields.getChildAt(2).findViewById(R.id.txtTitle)).getText().toString());
        assertTrue(fields.getChildAt(3) instanceof CheckBox);

        // a picture from the gallery goes to the tapped upload field, which shows its file name
        TextView upload = fields.getChildAt(2).findViewById(R.id.txtImageUpload);
        // Tapping the upload text opens a chooser dialog. Its gallery option starts a picker
        // activity.
        click(upload, () -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtGallry).performClick();
        // Encodes a 4 × 4 bitmap as PNG and registers the bytes under the URI, so the form can
        // open the picture through its content resolver.
        Uri picture = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(form.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));
        // Answers the picker's start with RESULT_OK and the URI, as a gallery would.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picture));
        // The shown name is the field title plus ".png".
        assertEquals("Address Proof.png", upload.getText().toString());
    }

    /** The list row showing that text. */
    private static View row(RecyclerView list, String text) {
        // Only rows attached to the list are searched. There is no scrolling, so callers wait
        // until the row is bound.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given string, with no partial
     * matches.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
