/*
 * Robolectric tests that drive the agent's own account screens and then check both what the
 * screens show and what the backend state holds. Each test gets its BackendServer from
 * AppRun.backend before it runs. Screens are reached through open, which shows the page behind
 * menu_profile and taps a tile of the OtherServices list by adapter position. Each click is given
 * the condition that marks its outcome. photo answers the camera intent by serving a generated PNG
 * at the Uri the screen chose and returning RESULT_OK.
 */
package com.selrelia;

import static com.selrelia.AppRun.MOBILE;
import static com.selrelia.AppRun.PASSWORD;
import static com.selrelia.AppRun.click;
import static com.selrelia.AppRun.toast;
import static com.selrelia.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.selrelia.activitys.ChangePasswordActivity;
import com.selrelia.activitys.ChangePinActivity;
import com.selrelia.activitys.LoginActivity;
import com.selrelia.activitys.ProfileActivity;
import com.selrelia.activitys.UploadKycActivity;
import com.selrelia.fragments.OtherServices;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import backend.BackendServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The agent's own account: password, PIN, profile and KYC documents. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private BackendServer server;

    @Before
    public void backend() throws Exception {
        // Runs before each test; server is the handle through which the tests read and change the
        // backend's JSON state.
        server = AppRun.backend();
    }

    @Test
    public void changedPasswordIsTheOneForTheNextLogin() throws Exception {
        MainActivity main = AppRun.mainScreen();
        // Position 5 of the services list must be the change-password tile; if the tiles are
        // reordered, this index has to follow.
        ChangePasswordActivity screen = open(main, 5, ChangePasswordActivity.class);
        EditText old = screen.findViewById(R.id.input_password);
        EditText fresh = screen.findViewById(R.id.input_new_password);
        EditText confirm = screen.findViewById(R.id.input_c_password);
        old.setText("Wrong@1");
        // A wrong current password has to be refused on the old-password field before the new
        // values are looked at.
        click(screen.findViewById(R.id.submit), () -> old.getError() != null);
        old.setText(PASSWORD);
        fresh.setText("New@4567");
        // The confirmation differs only in its last character, so the only reason left for refusal
        // is the mismatch on confirm.
        confirm.setText("New@4568");
        click(screen.findViewById(R.id.submit), () -> confirm.getError() != null);
        confirm.setText("New@4567");
        // A successful change starts another screen, and the next line expects it to be the login
        // screen.
        click(screen.findViewById(R.id.submit), () -> shadowOf(screen).peekNextStartedActivity() != null);
        LoginActivity login = AppRun.next(screen, LoginActivity.class);

        ((EditText) login.findViewById(R.id.input_username)).setText(MOBILE);
        ((EditText) login.findViewById(R.id.input_pass)).setText(PASSWORD);
        // The previous password must now be rejected with the backend's message.
        click(login.findViewById(R.id.login), () -> toast().equals("Invalid User ID or Password"));
        ((EditText) login.findViewById(R.id.input_pass)).setText("New@4567");
        Dialog before = ShadowDialog.getLatestDialog();
        // A successful login shows a new dialog, told apart from whatever dialog was latest before
        // the click; it must be the App Lock prompt.
        click(login.findViewById(R.id.login), () -> ShadowDialog.getLatestDialog() != before);
        assertEquals("App Lock", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
    }

    @Test
    public void profileShowsMaskedIdsAndPinChangeChecksTheOldPin() throws Exception {
        MainActivity main = AppRun.mainScreen();
        ProfileActivity profile = open(main, 7, ProfileActivity.class);
        assertEquals("Ravi Kumar", text(profile, R.id.input_user));
        assertEquals("SP1001", text(profile, R.id.input_merchantid));
        // PAN is shown as six stars and its last four characters, for example a ten-character PAN
        // keeps only characters 7 to 10; the value is passed as the failure message.
        assertTrue(text(profile, R.id.input_pan), text(profile, R.id.input_pan).matches("\\*{6}\\w{4}"));
        // Aadhaar is shown as eight stars and its last four digits, so a twelve-digit number keeps
        // only digits 9 to 12.
        assertTrue(text(profile, R.id.input_aadhar), text(profile, R.id.input_aadhar).matches("\\*{8}\\d{4}"));

        // Position 6 must be the change-PIN tile.
        ChangePinActivity screen = open(main, 6, ChangePinActivity.class);
        EditText old = screen.findViewById(R.id.input_pin);
        EditText fresh = screen.findViewById(R.id.input_new_pin);
        EditText confirm = screen.findViewById(R.id.input_c_pin);
        old.setText("9999");
        // The current PIN is checked first: 9999 gets an error on the old-PIN field, while 1234 is
        // accepted as the seed user's PIN.
        click(screen.findViewById(R.id.submit), () -> old.getError() != null);
        old.setText("1234");
        fresh.setText("5678");
        confirm.setText("5679");
        click(screen.findViewById(R.id.submit), () -> confirm.getError() != null);
        confirm.setText("5678");
        click(screen.findViewById(R.id.submit), () -> shadowOf(screen).peekNextStartedActivity() != null);
        AppRun.next(screen, LoginActivity.class);
        assertEquals("PIN changed successfully", toast());
        // The backend's first user must now hold the new PIN, which shows the change reached the
        // server and not only the screen.
        assertEquals("5678", server.state().getAsJsonArray("users").get(0).getAsJsonObject().get("LoginPin").getAsString());
    }

    @Test
    public void agentWithoutKycUploadsAadhaarFrontAndBack() throws Exception {
        // Clearing the approval before the main screen opens is what makes it prompt for a KYC
        // upload.
        server.state().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("IsKycApproved", false);
        // Granted up front so the photo buttons can start the camera intent without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = AppRun.mainScreen();
        AlertDialog prompt = null;
        // Other dialogs may be showing too, so the last showing one titled Upload kyc is taken; if
        // none matches, prompt stays null and the click below fails.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing() && "Upload kyc".equals(shadowOf((AlertDialog) d).getTitle().toString())) {
                prompt = (AlertDialog) d;
            }
        }
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UploadKycActivity kyc = AppRun.next(main, UploadKycActivity.class);
        RecyclerView uploaded = kyc.findViewById(R.id.recycler_view);
        // Waits until the list is bound and the empty-list toast has appeared, and only then
        // checks that no document is listed.
        until(() -> uploaded.getAdapter() != null && toast().equals("No KYC document uploaded"));
        assertEquals(0, uploaded.getAdapter().getItemCount());

        // The document form is recognised as the showing dialog that holds the document-type
        // spinner.
        click(kyc.findViewById(R.id.fab), () -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_doc_list) != null);
        Dialog form = ShadowDialog.getLatestDialog();
        MaterialSpinner type = form.findViewById(R.id.tv_doc_list);
        type.getListView().performItemClick(null, 1, 0); // "Aadhaar Card", after the placeholder
        EditText number = form.findViewById(R.id.number);
        number.setText("234567890123");
        // This number is refused as an invalid Aadhaar; the next one changes only the last digit
        // and gets past that check, so the following refusal is about the missing image.
        click(form.findViewById(R.id.alertsubmit), () -> toast().equals("Please enter valid aadhaar number."));
        number.setText("234567890124");
        click(form.findViewById(R.id.alertsubmit), () -> toast().equals("Select Aadhaar Image"));

        // Front and back get different colours so that the two uploads differ.
        photo(kyc, form.findViewById(R.id.btGallerySingleImage), Color.BLUE);
        photo(kyc, form.findViewById(R.id.btGallerySingleImage2), Color.GREEN);
        // A complete form closes the dialog, and the toast names the document type.
        click(form.findViewById(R.id.alertsubmit), () -> !form.isShowing());
        assertEquals("Aadhaar Card uploaded, waiting for approval", toast());
        // The uploaded list must refresh to show the new document.
        until(() -> uploaded.getAdapter().getItemCount() == 1);
        JsonObject doc = null;
        // Walks to the last kyc row, the one this upload created.
        for (JsonElement e : server.state().getAsJsonArray("kyc")) {
            doc = e.getAsJsonObject();
        }
        assertEquals("234567890124", doc.get("DocNumber").getAsString());
        // The back image has to have been sent as well, not only the front.
        assertTrue(doc.get("DocImageBack").getAsString().length() > 0);
    }

    /** The camera takes a photo into the place the screen gave it. */
    private static void photo(UploadKycActivity kyc, android.view.View button, int color) {
        // The button must start an activity, which has to be the image-capture intent.
        click(button, () -> shadowOf(kyc).peekNextStartedActivity() != null);
        Intent capture = shadowOf(kyc).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The screen decides where the photo goes; the content resolver is then made to serve PNG
        // bytes at that Uri.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A 40 by 30 bitmap of one colour, encoded as PNG, which ignores the quality value of 100.
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(kyc.getContentResolver()).registerInputStream(output, new ByteArrayInputStream(png.toByteArray()));
        // No data Intent is returned, so the screen has to read the image from the output Uri.
        shadowOf(kyc).receiveResult(capture, Activity.RESULT_OK, null);
        // An always-true condition, used only to let work queued by the result run before the next
        // click.
        until(() -> true);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens the services page tile at the position and returns the screen it starts. */
    private static <T extends Activity> T open(MainActivity main, int tile, Class<T> type) {
        // Shows the page holding the OtherServices fragment; the always-true condition only lets
        // the switch happen.
        click(main.findViewById(R.id.menu_profile), () -> true);
        RecyclerView tiles = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof OtherServices) {
                tiles = f.getView().findViewById(R.id.recycler_view);
            }
        }
        // Copied into an effectively final local so that the lambdas below can use it.
        RecyclerView list = tiles;
        // View holders exist only for laid-out rows, so the wait lasts until the tile's row is
        // bound.
        until(() -> list.findViewHolderForAdapterPosition(tile) != null);
        click(list.findViewHolderForAdapterPosition(tile).itemView, () -> shadowOf(main).peekNextStartedActivity() != null);
        return AppRun.next(main, type);
    }
}
