/*
 * Native module that lets JavaScript post, cancel and clear one ongoing incoming-call
 * notification. The constructor registers a high-importance channel whose sound is the ringtone.
 * showCallNotification reads the call fields from the JavaScript map and wires a tap and
 * full-screen intent that opens MainActivity with the INCOMING_CALL action. It adds two broadcast
 * intents to CallNotificationReceiver for Answer and Decline. Everything is posted under the fixed
 * NOTIFICATION_ID, which MainActivity also cancels by.
 */
package com.priretec;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;

import javax.annotation.Nonnull;

public class NotificationModule extends ReactContextBaseJavaModule {
    /**
     * On Android 8 and later a channel's sound and importance are fixed once it is created, so
     * changing them here only takes effect under a new id or after the app data is cleared.
     */
    private static final String CHANNEL_ID = "zimsoft_calls";
    /**
     * Package-private so MainActivity can cancel the same notification. Every call notification
     * shares this id, so at most one is shown at a time.
     */
    static final int NOTIFICATION_ID = 1001;
    private ReactApplicationContext reactContext;

    /**
     * The channel is created as soon as the module is built, so it exists before any notification
     * is posted to it.
     */
    NotificationModule(ReactApplicationContext context) {
        super(context);
        reactContext = context;
        createNotificationChannel();
    }

    private void createNotificationChannel() {
        // Below Android 8 there are no channels, and the builder's priority, sound and vibration
        // settings take their place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    "Acme Calls",
                    NotificationManager.IMPORTANCE_HIGH
            );
            channel.setDescription("Incoming call notifications");
            channel.enableLights(true);
            channel.enableVibration(true);
            channel.setShowBadge(true);

            // Use the default ringtone as channel sound
            Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            channel.setSound(defaultSound, null);

            NotificationManager notificationManager = reactContext.getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * Posting is best-effort. A missing NotificationManager returns silently, and any exception is
     * only printed, because JavaScript gets no promise or callback to learn of failure.
     */
    @ReactMethod
    public void showCallNotification(String title, String body, ReadableMap data) {
        try {
            Context context = reactContext.getApplicationContext();
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            
            if (notificationManager == null) {
                return;
            }

            // Extract call data
            String callId = "";
            String loanId = "";
            String phoneNumber = "";
            
            // callId and loanId accept either a string or a number, and a number is read with
            // getInt and turned into decimal text, so 42 becomes "42". Any other type leaves the
            // empty default.
            if (data.hasKey("callId")) {
                ReadableType type = data.getType("callId");
                if (type == ReadableType.String) {
                    callId = data.getString("callId");
                } else if (type == ReadableType.Number) {
                    callId = String.valueOf(data.getInt("callId"));
                }
            }
            if (data.hasKey("loanId")) {
                ReadableType type = data.getType("loanId");
                if (type == ReadableType.String) {
                    loanId = data.getString("loanId");
                } else if (type == ReadableType.Number) {
                    loanId = String.valueOf(data.getInt("loanId"));
                }
            }
            if (data.hasKey("phoneNumber")) {
                // phoneNumber is read without a type check, so a non-string value throws; the
                // catch below takes it and no notification is shown. A null data map fails the
                // same way at the first hasKey.
                phoneNumber = data.getString("phoneNumber");
            }

            // Tapping the notification opens MainActivity in a fresh task, with the call
            PendingIntent openAppPendingIntent;
            Intent openAppIntent = new Intent(context, MainActivity.class);
            openAppIntent.setAction("com.priretec.INCOMING_CALL");
            openAppIntent.putExtra("callId", callId);
            openAppIntent.putExtra("loanId", loanId);
            openAppIntent.putExtra("phoneNumber", phoneNumber);
            // NEW_TASK is needed to start an activity from the application context. CLEAR_TASK
            // discards any existing task, so MainActivity is created fresh and receives the call
            // in onCreate rather than onNewIntent.
            openAppIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Request codes 0, 1 and 2 keep the three PendingIntents distinct. FLAG_UPDATE_CURRENT
            // swaps in the latest call's extras each time, and the mutability flag must be given
            // when targeting Android 12 or later.
            openAppPendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    openAppIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );
            
            // Answer PendingIntent
            Intent answerIntent = new Intent(context, CallNotificationReceiver.class);
            answerIntent.setAction("com.priretec.ACTION_ANSWER");
            answerIntent.putExtra("callId", callId);
            answerIntent.putExtra("loanId", loanId);
            answerIntent.putExtra("phoneNumber", phoneNumber);
            // These broadcasts use the ACTION_ANSWER and ACTION_DECLINE strings that
            // MainActivity.handleIntent also recognises.
            PendingIntent answerPendingIntent = PendingIntent.getBroadcast(
                    context,
                    1,
                    answerIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );
            
            // Decline PendingIntent
            Intent declineIntent = new Intent(context, CallNotificationReceiver.class);
            declineIntent.setAction("com.priretec.ACTION_DECLINE");
            declineIntent.putExtra("callId", callId);
            declineIntent.putExtra("loanId", loanId);
            declineIntent.putExtra("phoneNumber", phoneNumber);
            PendingIntent declinePendingIntent = PendingIntent.getBroadcast(
                    context,
                    2,
                    declineIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );

            // Use default ringtone, falling back to the notification sound
            Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            if (defaultUri == null) {
                defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            }

            // Build the heads-up call notification
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(android.R.drawable.ic_menu_call)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)  // Heads-up notification
                    .setDefaults(NotificationCompat.DEFAULT_ALL)  // Sound, vibration, lights
                    .setSound(defaultUri)
                    .setVibrate(new long[]{0, 500, 500, 500}) // Vibration pattern
                    .setAutoCancel(false)
                    .setOngoing(true)  // Stays until user interacts
                    .setFullScreenIntent(openAppPendingIntent, true)  // Full screen for heads-up
                    .setCategory(NotificationCompat.CATEGORY_CALL)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)  // Show on lock screen
                    .setContentIntent(openAppPendingIntent)  // Default tap opens app
                    .addAction(R.drawable.ic_answer_green, "Answer", answerPendingIntent)
                    .addAction(R.drawable.ic_decline_red, "Decline", declinePendingIntent)
                    .setColor(Color.parseColor("#25D366"));  // WhatsApp green color

            // On Android 8 and later the channel's importance and sound govern, and setPriority,
            // setSound and setVibrate above apply only to older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setChannelId(CHANNEL_ID);
            }

            // The flags below are OR-ed onto the built Notification, so they add to the flags the
            // builder already set, such as the ongoing flag from setOngoing.
            Notification notification = builder.build();
            
            // Set flags for insistent sound and high priority
            notification.flags |= Notification.FLAG_INSISTENT;  // Keep sound playing
            notification.flags |= Notification.FLAG_HIGH_PRIORITY;
            
            // Notifying with the fixed id replaces any call notification already shown, so a
            // second call overwrites the first instead of stacking.
            notificationManager.notify(NOTIFICATION_ID, notification);
            System.out.println("NotificationModule: Heads-up notification shown with action buttons");
        } catch (Exception e) {
            System.err.println("NotificationModule: Error showing notification: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Only the call notification is removed, and cancelling when it is not showing does nothing.
     */
    @ReactMethod
    public void cancelCallNotification() {
        try {
            Context context = reactContext.getApplicationContext();
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancel(NOTIFICATION_ID);
                System.out.println("NotificationModule: Notification cancelled");
            }
        } catch (Exception e) {
            System.err.println("NotificationModule: Error cancelling notification: " + e.getMessage());
        }
    }

    /**
     * JavaScript-callable counterpart of MainActivity's clearing. cancelAll removes every
     * notification this app posted, and any badge they drive goes with them.
     */
    @ReactMethod
    public void clearAllNotifications() {
        try {
            Context context = reactContext.getApplicationContext();
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                // Cancel all notifications to clear the badge
                notificationManager.cancel(NOTIFICATION_ID);
                notificationManager.cancelAll();
                System.out.println("NotificationModule: All notifications cleared, badge should be reset");
            }
        } catch (Exception e) {
            System.err.println("NotificationModule: Error clearing notifications: " + e.getMessage());
        }
    }

    /**
     * JavaScript reaches the module through NativeModules under this name.
     */
    @Override
    @Nonnull
    public String getName() {
        return "NotificationModule";
    }
}
