/*
 * Covers where the program starts. The splash screen routes to login, to the main screen for a
 * logged-in agent, or to a device credential check when app lock is on. The login screen refuses
 * empty and wrong input, resets a password and offers sign-up to unknown numbers. Four links under
 * the login form open HistoryActivity pages. Most checks read the next activity a screen recorded
 * as started, through Robolectric's shadows.
 */
package com.selrelia;

import static com.selrelia.AppRun.MOBILE;
import static com.selrelia.AppRun.PASSWORD;
import static com.selrelia.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.selrelia.activitys.HistoryActivity;
import com.selrelia.activitys.LoginActivity;
import com.selrelia.activitys.SignUpActivity;
import com.selrelia.activitys.SplashScreen;
import com.selrelia.utilis.PrefManagerapplock;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start of the program: splash, its routing, login and what the login screen offers. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void backend() throws Exception {
        AppRun.backend();
    }

    @Test
    public void splashShowsCompanyDetailsThenLogin() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The splash screen records its next activity only after its own work, so the test waits
        // for it before reading the address and the target.
        until(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertTrue(AppRun.texts(splash).contains("12 Market Road, Jaipur, Rajasthan 302001"));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedInAgentGoesToMainScreenOrDeviceCredentialCheck() throws Exception {
        // Logging in through AppRun leaves the agent signed in, so a fresh splash screen routes to
        // MainActivity rather than LoginActivity.
        AppRun.mainScreen();
        SplashScreen again = Robolectric.buildActivity(SplashScreen.class).setup().get();
        until(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());

        Context app = RuntimeEnvironment.getApplication();
        // With the app-lock preference on and the keyguard reported secure, the splash screen
        // starts an activity for a result instead. Request code 2 is what the test expects for
        // that check.
        new PrefManagerapplock(app).setIsSecurity(true);
        KeyguardManager keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
        shadowOf(keyguard).setIsKeyguardSecure(true);
        shadowOf(keyguard).setIsDeviceSecure(true);
        SplashScreen locked = Robolectric.buildActivity(SplashScreen.class).setup().get();
        until(() -> shadowOf(locked).peekNextStartedActivity() != null);
        assertEquals(2, shadowOf(locked).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void loginRefusesEmptyAndWrongFieldsThenOpensMainScreen() throws Exception {
        LoginActivity login = (LoginActivity) AppRun.launch();
        EditText mobile = login.findViewById(R.id.input_username);
        EditText pass = login.findViewById(R.id.input_pass);
        // An empty form sets an error on the mobile field rather than showing a toast.
        AppRun.click(login.findViewById(R.id.login), () -> mobile.getError() != null);
        assertEquals("Register Mobile can't be blank", mobile.getError().toString());

        mobile.setText(MOBILE);
        pass.setText("wrong");
        AppRun.click(login.findViewById(R.id.login), () -> AppRun.toast().length() > 0);
        assertEquals("Invalid User ID or Password", AppRun.toast());
        // A wrong password leaves the login screen in place, with nothing started.
        assertNull(shadowOf(login).peekNextStartedActivity());

        // AppRun.mainScreen covers the successful login with the right credentials.
        assertTrue(AppRun.mainScreen() != null);
    }

    @Test
    public void forgotPasswordSetsANewOne() throws Exception {
        LoginActivity login = (LoginActivity) AppRun.launch();
        AppRun.click(login.findViewById(R.id.forgot_pass), () -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.alert_mobile)).setText(MOBILE);
        AppRun.click(dialog.findViewById(R.id.btn_send), () -> !dialog.isShowing());
        assertTrue(AppRun.toast(), AppRun.toast().startsWith("New password sent"));
        // Keeps whatever follows the last ": " in the toast, since .* is greedy; for example "New
        // password sent: K7p2" gives K7p2.
        String newPassword = AppRun.toast().replaceAll(".*: ", "");

        ((EditText) login.findViewById(R.id.input_username)).setText(MOBILE);
        ((EditText) login.findViewById(R.id.input_pass)).setText(PASSWORD);
        // The old password is now refused, which shows the reset took effect on the backend.
        AppRun.click(login.findViewById(R.id.login), () -> AppRun.toast().startsWith("Invalid"));
        ((EditText) login.findViewById(R.id.input_pass)).setText(newPassword);
        AppRun.click(login.findViewById(R.id.login), () -> ShadowDialog.getLatestDialog() != dialog);
        assertEquals("App Lock", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
    }

    @Test
    public void unknownNumberIsOfferedSignUp() throws Exception {
        LoginActivity login = (LoginActivity) AppRun.launch();
        ((EditText) login.findViewById(R.id.input_username)).setText("9000000001");
        // Typing the unknown number alone, with no tap on login, is enough for a sign-up offer to
        // appear in a dialog.
        until(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.next(login, SignUpActivity.class);
    }

    @Test
    public void loginLinksOpenHistoryPages() throws Exception {
        LoginActivity login = (LoginActivity) AppRun.launch();
        int[] links = {R.id.offer, R.id.support, R.id.demo, R.id.secuirty};
        for (int i = 0; i < links.length; i++) {
            AppRun.click(login.findViewById(links[i]), () -> true);
            Intent page = shadowOf(login).getNextStartedActivity();
            assertEquals(HistoryActivity.class.getName(), page.getComponent().getClassName());
            // The four links carry loadsPosition 13 to 16 in array order. A missing extra reads as
            // 0 and fails this check.
            assertEquals(13 + i, page.getIntExtra("loadsPosition", 0));
            // getNextStartedActivity has taken the intent from the queue, so the next loop pass
            // reads only the next link's intent. The page is started from it to check its title.
            HistoryActivity history = (HistoryActivity) AppRun.start(page);
            until(() -> true);
            assertTrue(((TextView) history.findViewById(R.id.toolbar_title)).getText().length() > 0);
        }
    }
}
