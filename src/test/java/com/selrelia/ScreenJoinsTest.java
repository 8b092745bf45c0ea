/*
 * Tests two screens reached from the main screen. The toolbar picture opens HistoryActivity as the
 * agent's Profile page, which must show the agent's name, mobile and email. The Notifications
 * service must list a message held by the backend. Every test calls AppRun.backend() before it
 * runs.
 */
package com.selrelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.selrelia.activitys.HistoryActivity;

import java.util.List;

import com.selrelia.activitys.Notificationhistory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Screens that nothing in the first commit opened, joined where the code points. */
@RunWith(RobolectricTestRunner.class)
public class ScreenJoinsTest {

    @Before
    public void backend() throws Exception {
        AppRun.backend();
    }

    @Test
    public void toolbarPictureOpensTheProfilePage() throws Exception {
        MainActivity main = AppRun.mainScreen();
        AppRun.click(main.findViewById(R.id.toolbar_image), () -> true);
        HistoryActivity page = AppRun.next(main, HistoryActivity.class);
        // The profile form is filled after the screen opens, so the test waits for its input field
        // before reading any texts.
        AppRun.until(() -> page.findViewById(R.id.input_user) != null);
        assertEquals("Profile", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        List<String> shown = AppRun.texts(page);
        // The list of texts is the failure message, so a miss prints every text on the page.
        assertTrue(shown.toString(), shown.contains("Ravi Kumar") && shown.contains(AppRun.MOBILE)
                && shown.contains("ravi.kumar@example.com"));
    }

    @Test
    public void notificationsServiceListsTheBackendsNotifications() throws Exception {
        Notificationhistory list = AppRun.service(AppRun.mainScreen(), "Notifications", Notificationhistory.class);
        AppRun.until(() -> AppRun.texts(list).contains("Your account is active. Start with a mobile recharge."));
    }
}
