/*
 * Turns incoming Firebase Cloud Messaging pushes into a system notification with a downloaded
 * picture. It also logs data payloads, deleted-message events and token refreshes.
 * onMessageReceived reads the notification part and builds a tap intent from its click action. It
 * then fetches the image through getBitmapfromUrl and posts the notification under one fixed id.
 */
package com.selrelia.firbase;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.selrelia.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FcmMessagingService extends FirebaseMessagingService {
    public static final String TAG="MYTag";
    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        Log.d(TAG, "OnMessagingRecived :called");
        Log.d(TAG, "OnMessagingRecived :Message recive from: "+message.getFrom());

        // Only messages that carry a notification payload produce a visible notification; a
        // data-only message falls through to the logging below.
        if (message.getNotification()!=null){
            String title= message.getNotification().getTitle();
            String body=message.getNotification().getBody();
            // String.valueOf turns a missing image Uri into the text "null", which makes the URL
            // parse in getBitmapfromUrl throw, so the bitmap comes back null.
            String image=String.valueOf(message.getNotification().getImageUrl());
            String click=message.getNotification().getClickAction();
            // The click action string becomes the intent action, so the activity opened on tap is
            // whichever one declares a filter for that action.
            Intent intent=new Intent(click);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 0 with FLAG_ONE_SHOT means this pending intent can be sent only once.
            PendingIntent pendingIntent=PendingIntent.getActivity(this,0,intent,PendingIntent.FLAG_ONE_SHOT);
            Log.d(TAG, "onMessageReceived: Url: "+image);
            // The download runs before the notification is built, so a slow image server delays
            // the notification itself.
            Bitmap bitmap=getBitmapfromUrl(image);

            Notification notification=new NotificationCompat.Builder(this,"FCM_CHANEL_ID")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap))
                    .setContentIntent(pendingIntent)
                    .build();
            NotificationManager manager=(NotificationManager)getSystemService(NOTIFICATION_SERVICE);
            // With the fixed id 1002, each new push replaces the previous notification instead of
            // adding another.
            manager.notify(1002,notification);
        }
        // The data payload is only logged; nothing here acts on its keys.
        if (message.getData().size()>0){
            Log.d(TAG, "onMessageReceived: Data: "+message.getData().toString());

        }
    }

    /**
     * Returns null on any exception, such as a bad URL or a network or HTTP error, and also when
     * decodeStream cannot decode the bytes. The stream is closed by try-with-resources and the
     * connection is released in finally on every path.
     */
    public Bitmap getBitmapfromUrl(String imageUrl) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(imageUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(input);
                return bitmap;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;

        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();

        Log.d(TAG, "onDeletedMessages :called");
    }

    /**
     * The refreshed registration token is only logged; it is not stored or sent anywhere here.
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);

        Log.d(TAG, "onNewToken :called");
    }
}
