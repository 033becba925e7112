/*
 * Checks the call notification that NotificationModule posts and the path its Answer button takes.
 * The notification is read field by field from Robolectric's notification manager shadow. The
 * button's PendingIntent is then fired and followed by hand through CallNotificationReceiver and
 * NotificationProxyActivity to MainActivity, whose JS event is read back from the log.
 */
package com.priretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallNotificationTest {
  private final Context app = RuntimeEnvironment.getApplication();
  private final NotificationManager notificationManager = app.getSystemService(NotificationManager.class);
  /**
   * module sets up a MainActivity and idles the looper, so the React context and this module exist
   * before the first call.
   */
  private final NotificationModule notifications = ModulesTest.module("NotificationModule");

  private static Intent broadcastOf(Notification.Action action) {
    // Robolectric keeps the intent each PendingIntent was made from, showing where a tap would
    // deliver.
    return shadowOf(action.actionIntent).getSavedIntent();
  }

  @Test
  public void showsAHeadsUpCallNotificationWithAnswerAndDecline() {
    notifications.showCallNotification("Incoming call", "From 555", ModulesTest.call("42"));
    // The module posts under the fixed id 1001; showing again replaces that notification, which
    // the second half of the test relies on.
    Notification notification = shadowOf(notificationManager).getNotification(1001);
    assertEquals("zimsoft_calls", notification.getChannelId());
    assertEquals("Incoming call", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertEquals("From 555", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    assertEquals(Notification.CATEGORY_CALL, notification.category);
    assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
    // Ongoing keeps users from swiping it away; insistent repeats its sound until it is cancelled
    // or opened.
    assertTrue((notification.flags & Notification.FLAG_INSISTENT) != 0);
    Intent tap = shadowOf(notification.fullScreenIntent).getSavedIntent();
    assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
    assertEquals("com.priretec.INCOMING_CALL", tap.getAction());
    assertEquals("42", tap.getStringExtra("callId"));
    // Tapping the body and the full-screen launch share one PendingIntent.
    assertEquals(notification.fullScreenIntent, notification.contentIntent);

    assertEquals(2, notification.actions.length);
    assertEquals("Answer", notification.actions[0].title.toString());
    assertEquals("Decline", notification.actions[1].title.toString());
    Intent answer = broadcastOf(notification.actions[0]);
    // The buttons broadcast to the receiver instead of opening an activity.
    assertEquals(CallNotificationReceiver.class.getName(), answer.getComponent().getClassName());
    assertEquals("com.priretec.ACTION_ANSWER", answer.getAction());
    assertEquals("42", answer.getStringExtra("callId"));
    assertEquals("7", answer.getStringExtra("loanId"));
    assertEquals("555", answer.getStringExtra("phoneNumber"));
    assertEquals("com.priretec.ACTION_DECLINE", broadcastOf(notification.actions[1]).getAction());

    WritableMap numbers = Arguments.createMap();
    numbers.putInt("callId", 43);
    numbers.putInt("loanId", 8);
    // The stub map keeps putInt values as doubles, 43.0 and 8.0, yet the extras below read 43 and
    // 8, so the module turns numbers into whole-number strings.
    notifications.showCallNotification("Incoming call", "", numbers);
    answer = broadcastOf(shadowOf(notificationManager).getNotification(1001).actions[0]);
    assertEquals("43", answer.getStringExtra("callId"));
    assertEquals("8", answer.getStringExtra("loanId"));
  }

  @Test
  public void answerReachesJsThroughTheReceiverAndTheProxy() throws Exception {
    notifications.showCallNotification("Incoming call", "From 555", ModulesTest.call("42"));
    shadowOf(notificationManager).getNotification(1001).actions[0].actionIntent.send();
    // Sending stands in for the button tap; the broadcast reaches the receiver when the main
    // looper idles.
    shadowOf(Looper.getMainLooper()).idle();

    // The receiver's start is recorded on the application's shadow, not on an activity's.
    Intent toProxy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(NotificationProxyActivity.class.getName(), toProxy.getComponent().getClassName());
    NotificationProxyActivity proxy =
        Robolectric.buildActivity(NotificationProxyActivity.class, toProxy).create().get();
    Intent toMain = shadowOf(proxy).getNextStartedActivity();
    assertEquals("com.priretec.ACTION_ANSWER", toMain.getAction());
    assertEquals("com.priretec.ACTION_ANSWER", toMain.getStringExtra("notificationAction"));
    assertTrue(toMain.getBooleanExtra("fromNotificationButton", false));
    assertEquals("42", toMain.getStringExtra("callId"));

    // Running MainActivity with the proxy's intent closes the loop: the button's extras reach JS.
    Robolectric.buildActivity(MainActivity.class, toMain).setup();
    assertTrue(AppTest.jsEvents().get(0).msg.startsWith(
        "emit IncomingCallFromNotification {action=com.priretec.ACTION_ANSWER, callId=42, loanId=7"));
  }
}
