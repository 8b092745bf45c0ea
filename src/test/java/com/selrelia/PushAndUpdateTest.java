/*
 * Robolectric tests check push notifications and the update check against the backend. The first
 * waits until the backend records an FCM send after login, then checks that the manifest routes
 * the messaging action to FcmMessagingService. It then feeds that service a message with the same
 * title and body and expects a notification on the app's FCM channel. The second waits for the
 * Play Core update check to log an error, then checks that the main screen still loads the wallet
 * and stays put.
 */
package com.selrelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selrelia.appcontrol.AppController;
import com.selrelia.firbase.FcmMessagingService;

import backend.BackendServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Push notifications: the login welcome sent through FCM and shown by the messaging service; the update check. */
@RunWith(RobolectricTestRunner.class)
public class PushAndUpdateTest {
    private BackendServer server;

    @Before
    public void backend() throws Exception {
        server = AppRun.backend();
    }

    @Test
    public void loginWelcomeGoesThroughFcmAndShowsAsANotification() throws Exception {
        AppRun.mainScreen();
        // The backend adds fcmSent only once the app has asked it to send, so its presence is the
        // signal.
        AppRun.until(() -> server.state().has("fcmSent"));
        JsonObject sent = server.state().getAsJsonArray("fcmSent").get(0).getAsJsonObject();
        // The send must be addressed to the token the app holds in AppController.
        assertEquals(AppController.token, sent.get("to").getAsString());
        assertEquals("Welcome : Ravi Kumar", sent.get("title").getAsString());

        Application app = RuntimeEnvironment.getApplication();
        // Resolving the messaging action in the app's package checks that the manifest registers
        // the service for it.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        assertEquals(FcmMessagingService.class.getName(),
                app.getPackageManager().resolveService(event, 0).serviceInfo.name);
        Bundle message = new Bundle();
        // The gcm.n.* keys are the bundle form of a notification payload, which RemoteMessage
        // exposes as the notification's title and body.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", sent.get("title").getAsString());
        message.putString("gcm.n.body", sent.get("body").getAsString());
        // Creates the service and calls onMessageReceived directly, without any delivery through
        // Firebase.
        Robolectric.buildService(FcmMessagingService.class).create().get().onMessageReceived(new RemoteMessage(message));
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals(AppController.FCM_CHANNEL_ID, shown.getChannelId());
        assertEquals("Welcome : Ravi Kumar", shown.extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void updateCheckFindsNoStoreAndTheAppGoesOn() throws Exception {
        MainActivity main = AppRun.mainScreen();
        // Waits until the Play Core log line carries the error code this test expects.
        AppRun.until(() -> ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(l -> l.msg.contains("onError(-9)")));
        TextView wallet = main.findViewById(R.id.tv_walletbal);
        // The app carries on: the wallet loads, the screen is not finishing, and no other screen
        // is started.
        AppRun.until(() -> wallet.getText().toString().contains("5000"));
        assertFalse(main.isFinishing());
        assertNull(shadowOf(main).peekNextStartedActivity());
    }
}
