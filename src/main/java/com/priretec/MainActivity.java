/*
 * Hosts the React Native root component and turns call intents from notifications into a
 * JavaScript event. Each launch or new intent passes through handleIntent. It recognises call
 * actions or call extras, posts an answered status to the server unless the action is a decline,
 * and hands the call fields to sendEventToReactNative. That method emits
 * IncomingCallFromNotification once a React context exists, and until then re-posts itself on the
 * main looper. Every create and resume also clears the app's notifications.
 */
package com.priretec;

import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint;
import com.facebook.react.defaults.DefaultReactActivityDelegate;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MainActivity extends ReactActivity {

  @Override
  protected String getMainComponentName() {
    return "PrireTec";
  }

  @Override
  protected ReactActivityDelegate createReactActivityDelegate() {
    return new DefaultReactActivityDelegate(
        this,
        getMainComponentName(),
        DefaultNewArchitectureEntryPoint.getFabricEnabled());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Log.i("MainActivity", "=== onCreate() called ===");
    
    // Clear all notifications to reset badge
    clearAllNotifications();
    
    // Handle intent if app was opened from notification
    handleIntent(getIntent());
    
    // Handle the intent once more after a delay
    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
      @Override
      public void run() {
        Log.i("MainActivity", "Retrying intent handling after delay");
        // getIntent() is read when this Runnable fires, not when it was posted, so if onNewIntent
        // has called setIntent within the 1000 ms this pass sees the newer intent; a call intent
        // is processed again here, emitting the event and posting the answer status a second time.
        handleIntent(getIntent());
      }
    }, 1000);
  }

  @Override
  protected void onResume() {
    super.onResume();
    Log.i("MainActivity", "=== onResume() called ===");
    
    // Clear all notifications when app resumes to reset badge
    clearAllNotifications();
  }
  
  /**
   * cancelAll removes every notification this app posted, the call notification under
   * NotificationModule.NOTIFICATION_ID included. Any exception is logged and swallowed, so
   * onCreate and onResume carry on.
   */
  private void clearAllNotifications() {
    try {
      NotificationManager notificationManager = 
          (NotificationManager) getSystemService(android.content.Context.NOTIFICATION_SERVICE);
      if (notificationManager != null) {
        // Cancel all notifications
        notificationManager.cancelAll();
        // Also cancel the specific call notification
        notificationManager.cancel(NotificationModule.NOTIFICATION_ID);
        Log.i("MainActivity", "All notifications cleared, badge should be reset");
      }
    } catch (Exception e) {
      Log.e("MainActivity", "Error clearing notifications: " + e.getMessage());
    }
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Without this, later getIntent() calls, including the delayed retry posted from onCreate,
    // would still return the intent that first launched the activity.
    setIntent(intent); // Set the new intent as the current intent
    Log.i("MainActivity", "=== onNewIntent() called ===");
    handleIntent(intent);
    
    // Handle the intent once more after a delay
    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
      @Override
      public void run() {
        Log.i("MainActivity", "Retrying intent handling after delay");
        // This retry captures the intent parameter, so unlike the onCreate retry it always handles
        // this exact intent again.
        handleIntent(intent);
      }
    }, 1000);
  }

  /**
   * Any other intent is ignored. When the bundle itself is null every field defaults to the empty
   * string. When the bundle exists but lacks a key, getString returns null for that field instead.
   */
  private void handleIntent(Intent intent) {
    if (intent == null) return;
    
    String action = intent.getAction();
    Bundle extras = intent.getExtras();
    
    Log.i("MainActivity", "handleIntent called with action: " + action);
    
    // Check if this is from a notification action (Answer/Decline button)
    boolean isFromNotification = 
      "com.priretec.INCOMING_CALL".equals(action) ||
      "com.priretec.ACTION_ANSWER".equals(action) ||
      "com.priretec.ACTION_DECLINE".equals(action) ||
      "com.priretec.ANSWER_CALL".equals(action) ||
      "com.priretec.DECLINE_CALL".equals(action) ||
      (extras != null && extras.containsKey("incomingCall")) ||
      (extras != null && extras.containsKey("notificationAction")) ||
      (extras != null && extras.containsKey("fromNotificationButton"));
    
    Log.i("MainActivity", "isFromNotification: " + isFromNotification + ", action: " + action);
    
    if (isFromNotification) {
      String callId = extras != null ? extras.getString("callId") : "";
      String loanId = extras != null ? extras.getString("loanId") : "";
      String phoneNumber = extras != null ? extras.getString("phoneNumber") : "";
      String callType = extras != null ? extras.getString("callType") : "";
      String incomingCallJson = extras != null ? extras.getString("incomingCall") : "";
      
      // Get notification action from extras if available, otherwise use intent action
      String notificationAction = action;
      // Example: action ACTION_ANSWER with an extra notificationAction of ACTION_DECLINE resolves
      // to ACTION_DECLINE, so no answered status is posted. With a bundle, a null action and no
      // notificationAction extra, the value stays null.
      if (extras != null) {
        if (extras.getString("notificationAction") != null) {
          notificationAction = extras.getString("notificationAction");
        }
      } else if (action == null) {
        notificationAction = "";
      }
      
      Log.i("MainActivity", "Processing notification: action=" + notificationAction + ", callId=" + callId);
      
      // Update call status to ANSWERED on server immediately, unless the call was declined
      if (callId != null && !callId.isEmpty()
          && !"com.priretec.ACTION_DECLINE".equals(notificationAction)
          && !"com.priretec.DECLINE_CALL".equals(notificationAction)) {
        // Any non-empty callId triggers the post, including a plain INCOMING_CALL tap on the
        // notification body.
        updateCallStatusToAnswered(callId);
      }
      
      // Send event to React Native with retry mechanism
      sendEventToReactNative(notificationAction, callId, loanId, phoneNumber, callType, incomingCallJson, 0);
    }
  }
  
  /**
   * retryCount counts the attempts already made. At 0 to 4, a missing context schedules another
   * attempt 500 ms later, so the event is tried at most six times over about 2.5 s and then
   * dropped. Null fields become empty strings, but action is passed as is.
   */
  private void sendEventToReactNative(final String action, final String callId, final String loanId, 
                                      final String phoneNumber, final String callType, 
                                      final String incomingCallJson, final int retryCount) {
    ReactInstanceManager reactInstanceManager = getReactInstanceManager();
    ReactContext reactContext = reactInstanceManager.getCurrentReactContext();
    
    if (reactContext != null) {
      WritableMap params = Arguments.createMap();
      params.putString("action", action);
      params.putString("callId", callId != null ? callId : "");
      params.putString("loanId", loanId != null ? loanId : "");
      params.putString("phoneNumber", phoneNumber != null ? phoneNumber : "");
      params.putString("callType", callType != null ? callType : "");
      params.putString("incomingCall", incomingCallJson != null ? incomingCallJson : "");
      
      reactContext
          .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
          .emit("IncomingCallFromNotification", params);
      
      Log.i("MainActivity", "✅ Sent IncomingCallFromNotification event to React Native");
    } else {
      // React context not ready yet, retry after a delay
      if (retryCount < 5) {
        Log.w("MainActivity", "⚠️ React context not ready, retrying... (" + (retryCount + 1) + "/5)");
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
          @Override
          public void run() {
            sendEventToReactNative(action, callId, loanId, phoneNumber, callType, incomingCallJson, retryCount + 1);
          }
        }, 500); // Retry every 500ms, up to 5 times
      } else {
        Log.e("MainActivity", "❌ React context not ready after 5 retries");
      }
    }
  }
  
  /**
   * The POST runs on a new thread because network I/O is not allowed on the main thread, where
   * handleIntent runs. The response code is only logged, so a non-2xx status has no other effect.
   */
  private void updateCallStatusToAnswered(final String callId) {
    // Post the answered status to the server on a background thread
    new Thread(new Runnable() {
      @Override
      public void run() {
        try {
          String baseUrl = "https://backend.example";
          // Uri.encode percent-escapes characters such as '/', so an id like "a/b" stays a single
          // path segment, "a%2Fb".
          String endpoint = "/api/calls/" + Uri.encode(callId) + "/answer";
          String fullUrl = baseUrl + endpoint;
          
          URL url = new URL(fullUrl);
          HttpURLConnection conn = (HttpURLConnection) url.openConnection();
          conn.setRequestMethod("POST");
          conn.setRequestProperty("Content-Type", "application/json");
          conn.setDoOutput(true);
          
          OutputStream os = conn.getOutputStream();
          os.write("{}".getBytes());
          os.flush();
          os.close();
          
          int responseCode = conn.getResponseCode();
          Log.i("MainActivity", "Call status updated to ANSWERED, response code: " + responseCode);
          conn.disconnect();
        } catch (Exception e) {
          Log.e("MainActivity", "Error updating call status: " + e.getMessage());
        }
      }
    }).start();
  }
}
