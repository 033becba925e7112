/*
 * Receives the broadcasts sent by a call notification's Answer and Decline buttons and turns each
 * into a start of NotificationProxyActivity carrying the same action and all extras; any other
 * action is only logged.
 */
package com.priretec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class CallNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.i("CallNotificationReceiver", "Received action: " + action);

        if ("com.priretec.ACTION_ANSWER".equals(action) || "com.priretec.ACTION_DECLINE".equals(action)) {
            // Forward the Answer/Decline tap through the proxy to MainActivity
            Intent proxyIntent = new Intent(context, NotificationProxyActivity.class);
            proxyIntent.setAction(action);
            if (intent.getExtras() != null) {
                proxyIntent.putExtras(intent.getExtras());
            }
            proxyIntent.putExtra("notificationAction", action);
            proxyIntent.putExtra("fromNotificationButton", true);
            // A receiver's context is not an activity, so starting one from it needs the new-task
            // flag, or Android throws.
            proxyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(proxyIntent);
        }
    }
}
