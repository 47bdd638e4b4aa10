/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification that opens the
 * appointment screen. onMessageReceived picks the text out of the data payload and passes it to
 * sendNotification, with the app name as the title. sendNotification builds a high-priority
 * notification with sound, vibration and lights, then posts it.
 */
package co.in.zalrivik.selfcare.notifiaction;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import co.in.zalrivik.selfcare.ActivityAppoinment;
import co.in.zalrivik.selfcare.R;
import co.in.zalrivik.selfcare.helper.NotificationUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FCMMessageReceive extends FirebaseMessagingService {

    private static final String TAG = FCMMessageReceive.class.getSimpleName();

    private NotificationUtils notificationUtils;



    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Logs the whole data map, so the payload keys that arrived can be checked in logcat.
        Log.d("data", remoteMessage.getData().toString());
        // Prefer the "message" field of the data payload, fall back to "body"
        if (remoteMessage.getData().get("message")!=null) {
            sendNotification(getString(R.string.app_name), remoteMessage.getData().get("message"));
        } else {
            // If neither key is present, the notification is still posted, with null content text.
            sendNotification(getString(R.string.app_name), remoteMessage.getData().get("body"));
        }
    }

    private void sendNotification(String messageTitle, String messageBody) {
        Intent intent = new Intent(this, ActivityAppoinment.class);
        // With CLEAR_TOP, if the appointment screen is already in the task, the activities above
        // it are closed instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and refreshes it, so
        // every notification opens the same target.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The vibrate array alternates wait and vibrate times in milliseconds: wait 500, vibrate
        // 500, and so on. The lights flash blue, on for 1 ms and off for 1 ms.
        NotificationCompat.Builder notificationBuilder = (NotificationCompat.Builder) new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_logo_circle)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentTitle(messageTitle)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setVibrate(new long[]{500, 500, 500, 500,500})
                .setLights(Color.BLUE, 1, 1)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
        // The fixed id 0 makes each new message replace the notification already shown rather than
        // add another.
        notificationManager.notify(0,notificationBuilder.build());
    }
}
