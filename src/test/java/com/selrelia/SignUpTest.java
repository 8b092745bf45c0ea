/*
 * Drives a full sign-up from the login screen, with each step waiting on a visible view, a toast
 * or a dialog before the next. It picks the fourth member type and gives a bad mobile, then a good
 * one. It gives a wrong OTP, then the right one, and fills the detail form through its state and
 * Aadhaar checks. Finally it logs in with the issued password. The backend's state supplies the
 * OTP and the stored agent that is checked.
 */
package com.selrelia;

import static com.selrelia.AppRun.click;
import static com.selrelia.AppRun.toast;
import static com.selrelia.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.selrelia.activitys.LoginActivity;
import com.selrelia.activitys.SignUpActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.BackendServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A new agent signs up from the login screen: member type, mobile and OTP, details, then logs in. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    private BackendServer server;

    @Before
    public void backend() throws Exception {
        server = AppRun.backend();
    }

    @Test
    public void newAgentSignsUpWithOtpThenLogsIn() throws Exception {
        LoginActivity login = (LoginActivity) AppRun.launch();
        click(login.findViewById(R.id.signUp), () -> true);
        SignUpActivity signUp = AppRun.next(login, SignUpActivity.class);

        // Member types from the backend; Retailer is the fourth.
        RecyclerView roles = signUp.findViewById(R.id.recyclerView);
        // The member types come from the backend, so the view holder at adapter position 3 exists
        // only once the list is bound. Clicking earlier would find no holder.
        until(() -> roles.findViewHolderForAdapterPosition(3) != null);
        click(roles.findViewHolderForAdapterPosition(3).itemView,
                () -> visible(signUp, R.id.li_mobile) && !visible(signUp, R.id.li_type));

        EditText mobile = signUp.findViewById(R.id.input_mobile_number);
        mobile.setText("90000");
        // A five-digit number is refused with a toast before any OTP is asked for. The ten-digit
        // number below opens the PIN field.
        click(signUp.findViewById(R.id.processed), () -> toast().length() > 0);
        assertEquals("Please enter valid Mobile No.", toast());
        mobile.setText("9000000002");
        click(signUp.findViewById(R.id.processed), () -> visible(signUp, R.id.et_pin));

        EditText otp = signUp.findViewById(R.id.et_pin);
        otp.setText("000000");
        click(signUp.findViewById(R.id.bt_otp), () -> toast().equals("Your Pin is incorrect"));
        // The backend keeps the OTP it generated in its state under otp:<mobile>, so the real one
        // is typed once the wrong one has been refused.
        otp.setText(server.state().get("otp:9000000002").getAsString());
        click(signUp.findViewById(R.id.bt_otp), () -> visible(signUp, R.id.li_other));

        set(signUp, R.id.input_full_name, "Asha Verma");
        set(signUp, R.id.input_shop_name, "Asha Telecom");
        set(signUp, R.id.input_emailId, "asha@example.com");
        set(signUp, R.id.input_panNumber, "ABCDE1234F");
        set(signUp, R.id.input_addresss, "4 Lake Road");
        set(signUp, R.id.input_city, "Pune");
        set(signUp, R.id.input_pin, "411001");
        set(signUp, R.id.input_Aadharnumber, "234567890123");
        // With every field filled but no state chosen, the state check answers first. The Aadhaar
        // number ending in 3 is refused only once a state is set, and the one ending in 4 is
        // accepted.
        click(signUp.findViewById(R.id.signup), () -> toast().equals("Select state"));
        MaterialSpinner state = signUp.findViewById(R.id.spinstate);
        state.setSelectedIndex(9);
        click(signUp.findViewById(R.id.signup), () -> toast().equals("Please enter valid aadhaar number."));
        set(signUp, R.id.input_Aadharnumber, "234567890124");
        click(signUp.findViewById(R.id.signup), () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = org.robolectric.Shadows.shadowOf(done).getMessage().toString();
        assertTrue(message, message.startsWith("Registration successful. Login ID: 9000000002"));
        // The ninth state after the "Select State" entry: Maharashtra, id 19.
        JsonObject agent = null;
        // Scans every stored user and keeps the last one whose mobile matches. That record must
        // carry the state id and role id checked below.
        for (JsonElement user : server.state().getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("MOBILENUMBER").getAsString().equals("9000000002")) {
                agent = user.getAsJsonObject();
            }
        }
        assertEquals("19", agent.get("StateID").getAsString());
        assertEquals("6", agent.get("RoleID").getAsString());
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the success dialog closes the sign-up screen. The login screen from the start
        // of the test then takes the new credentials.
        until(signUp::isFinishing);

        // The new agent logs in with the password the registration gave.
        ((EditText) login.findViewById(R.id.input_username)).setText("9000000002");
        ((EditText) login.findViewById(R.id.input_pass)).setText(message.replaceAll(".*Password: (\\S+).*", "$1"));
        // The password is the non-space token after "Password: " in the dialog message; for
        // example "... Password: Ab12 ..." gives Ab12. A successful login shows a new dialog,
        // titled App Lock, other than the registration one.
        click(login.findViewById(R.id.login), () -> ShadowDialog.getLatestDialog() != done);
        assertEquals("App Lock", org.robolectric.Shadows.shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
    }

    /**
     * Only VISIBLE counts, so INVISIBLE and GONE sections both read as hidden.
     */
    private static boolean visible(SignUpActivity screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static void set(SignUpActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}
