package com.brirovik.quizapplication;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Receives push messages and posts a notification that opens `AnotherActivity` with the "Link"
 * data value.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FirebaseMessageService";
    String message, Linkvalue,logfirebase;
    Bitmap bitmap;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d(TAG, "From: " + remoteMessage.getFrom());                 //Finding out which sender sent the message



        if (remoteMessage.getData().size() > 0)
        {

            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

            logfirebase = remoteMessage.getData().toString();


            // This checks a different key from the "Link" read further down, so the two may see
            // different entries.
            if (remoteMessage.getData().containsKey("Link=")) {
                Log.d(TAG, "Message data Link: " + remoteMessage.getData().get("Link="));

            }

        }

        if (remoteMessage.getNotification() != null)
        {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }



        // If the message has no notification part, `getNotification()` is null and the exception
        // is caught here. `message` and `bitmap` then stay null, as they are cleared first.
        message = null;
        bitmap = null;
        try {


             message = remoteMessage.getNotification().getBody();
             Log.e("messagee", message);

              bitmap = getBitmapfromUrl(remoteMessage.getData().get("image"));

        } catch (Exception e)
        {
            e.printStackTrace();
        }


        // Read outside the try block, so `activity1` and `Linkvalue` are set even when the
        // notification part was missing.
        String activity1 = remoteMessage.getData().get("AnotherActivity");

        Linkvalue = remoteMessage.getData().get("Link");



        // `bitmap` holds the picture fetched from the "image" URL, or null where it could not be
        // fetched; it is both the large icon and the big picture.
        sendNotification(message, bitmap, activity1);

    }


    private void sendNotification(String messageBody, Bitmap image, String activity1)
    {

        // `activity1` is not used to pick the target. It always opens `AnotherActivity`.
        Intent intent = new Intent(MyFirebaseMessagingService.this, AnotherActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("Link", Linkvalue);

        // Uses request code 0 with `FLAG_ONE_SHOT`, so the intent can be sent only once.
        // `FLAG_UPDATE_CURRENT` puts this message's "Link" into a pending intent still untapped.
        PendingIntent pendingIntent = PendingIntent.getActivity(MyFirebaseMessagingService.this, 0 , intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setLargeIcon(image)     //A bitmap representing the icon
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(messageBody)
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(image))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // A fixed id of 0 means each new message replaces the previous notification instead of
        // adding another.
        notificationManager.notify(0, notificationBuilder.build());
    }



    /**
     * Downloads and decodes an image on the calling thread. It returns null on any failure, such
     * as a bad URL, a network error or undecodable data.
     */
    public Bitmap getBitmapfromUrl(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
            return bitmap;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
