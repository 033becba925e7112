/*
 * Runs MainActivity and NotificationProxyActivity under Robolectric on the stub React runtime and
 * checks them from outside: notifications are cleared on create and on resume, the modules are
 * registered once the looper runs, and call intents become IncomingCallFromNotification events,
 * read back from the log. Time moves only when a test idles the main looper.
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

import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.ReactContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context app = RuntimeEnvironment.getApplication();
  private final NotificationManager notificationManager = app.getSystemService(NotificationManager.class);

  /** A notification of another app part, for the clearing to remove. */
  static void postNotification(int id) {
    Context app = RuntimeEnvironment.getApplication();
    app.getSystemService(NotificationManager.class).notify(id, new Notification.Builder(app, "other")
        .setSmallIcon(android.R.drawable.ic_menu_call).build());
  }

  /**
   * The stub ReactContext's event emitter writes each JS event as one line under this tag: emit,
   * then the event name and data.
   */
  static List<ShadowLog.LogItem> jsEvents() {
    return ShadowLog.getLogsForTag("ReactNativeJS");
  }

  /**
   * Advances the paused main looper's clock, running every posted or delayed task due by then.
   */
  static void runMainLooperFor(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  @Test
  public void startRegistersModulesAndClearsNotificationsOnCreateAndResume() {
    postNotification(5);
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
    // Clearing already happens in create: notification 5, posted before it, is gone.
    assertEquals(0, shadowOf(notificationManager).size());

    postNotification(6);
    controller.start().resume();
    // Notification 6, posted after create, is gone too, so start or resume clears again.
    assertEquals(0, shadowOf(notificationManager).size());

    // The stub builds the React context in a task posted to the main looper; this idle makes sure
    // that task has run.
    shadowOf(Looper.getMainLooper()).idle();
    ReactContext reactContext = ((ReactApplication) app).getReactNativeHost()
        .getReactInstanceManager().getCurrentReactContext();
    for (String name : new String[] {"NotificationModule", "RingtoneModule", "SharedPreferencesModule"}) {
      assertEquals(name, reactContext.getNativeModule(name).getName());
    }
  }

  @Test
  public void notificationIntentReachesJsOnceTheContextIsReadyAndAgainAfterASecond() {
    Intent intent = new Intent(app, MainActivity.class).setAction("com.priretec.ACTION_ANSWER")
        .putExtra("callId", "42").putExtra("loanId", "7").putExtra("phoneNumber", "555");
    Robolectric.buildActivity(MainActivity.class, intent).setup();
    // Nothing yet, although setup ran the full lifecycle; the first emit needs the looper run
    // below.
    assertTrue(jsEvents().isEmpty());

    runMainLooperFor(500);
    assertEquals(1, jsEvents().size());
    // Extras the intent lacks arrive as empty strings.
    assertEquals("emit IncomingCallFromNotification {action=com.priretec.ACTION_ANSWER, callId=42, "
        + "loanId=7, phoneNumber=555, callType=, incomingCall=}", jsEvents().get(0).msg);

    runMainLooperFor(1000);
    // A further 1000 ms brings a second emit, so the same intent reaches JS twice.
    assertEquals(2, jsEvents().size());
  }

  @Test
  public void plainLaunchEmitsNothingButANewIntentWithACallDoes() {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    runMainLooperFor(5000);
    assertTrue(jsEvents().isEmpty());

    controller.newIntent(new Intent(app, MainActivity.class).putExtra("incomingCall", "{\"id\":3}"));
    // Here the emit comes with no further looper run; an intent without an action prints
    // action=null.
    assertEquals("emit IncomingCallFromNotification {action=null, callId=, loanId=, phoneNumber=, "
        + "callType=, incomingCall={\"id\":3}}", jsEvents().get(0).msg);
  }

  @Test
  public void proxyForwardsActionAndExtrasToMainActivityAndFinishes() {
    Intent tap = new Intent(app, NotificationProxyActivity.class)
        .setAction("com.priretec.ACTION_DECLINE").putExtra("callId", "9");
    NotificationProxyActivity proxy = Robolectric.buildActivity(NotificationProxyActivity.class, tap).create().get();
    Intent started = shadowOf(proxy).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    assertEquals("com.priretec.ACTION_DECLINE", started.getAction());
    assertEquals("9", started.getStringExtra("callId"));
    // FLAG_ACTIVITY_REORDER_TO_FRONT brings a running MainActivity forward instead of stacking a
    // new one.
    assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
    assertTrue(proxy.isFinishing());

    proxy = Robolectric.buildActivity(NotificationProxyActivity.class,
        new Intent(app, NotificationProxyActivity.class)).create().get();
    // An intent without an action goes on as INCOMING_CALL, the action of the call notification's
    // full-screen intent.
    assertEquals("com.priretec.INCOMING_CALL", shadowOf(proxy).getNextStartedActivity().getAction());
  }
}
