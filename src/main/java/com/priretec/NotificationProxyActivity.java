/*
 * Trampoline activity that forwards whatever launched it to MainActivity. It copies all extras,
 * keeps the action or defaults it to INCOMING_CALL, then finishes at once.
 */
package com.priretec;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class NotificationProxyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("NotificationProxy", "Proxy activity started");

        Intent intent = getIntent();
        String action = intent.getAction();

        // Create Intent for MainActivity
        Intent startIntent = new Intent(this, MainActivity.class);

        // Copy extras
        if (intent.getExtras() != null) {
            startIntent.putExtras(intent.getExtras());
        }

        // Set action
        if (action != null) {
            startIntent.setAction(action);
        } else {
            startIntent.setAction("com.priretec.INCOMING_CALL");
        }

        // Flags
        startIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        Log.i("NotificationProxy", "Forwarding to MainActivity with Action: " + startIntent.getAction());
        
        // REORDER_TO_FRONT brings an existing MainActivity forward. The intent then arrives
        // through onNewIntent instead of a new onCreate.
        startActivity(startIntent);
        
        // Finish immediately so this activity doesn't stay in the stack
        finish();
    }
}
