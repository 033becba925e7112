/*
 * Calls the native modules' methods directly, on the instances the stub React context registered,
 * and checks each effect through Robolectric's shadows of the notification manager, MediaPlayer
 * and shared preferences. Promises settle into a recording object instead of JS.
 */
package com.priretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;

import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The native modules, called as JS calls them: reached through the React host by name. */
@RunWith(RobolectricTestRunner.class)
public class ModulesTest {
  private final Context app = RuntimeEnvironment.getApplication();
  private final NotificationManager notificationManager = app.getSystemService(NotificationManager.class);

  /** What JS's NativeModules[name] reaches once the app has started. */
  @SuppressWarnings("unchecked")
  static <T> T module(String name) {
    // Setup leads the stub instance manager to post the context's creation; the idle makes sure it
    // ran, so the context holds every module of PrireTecPackage.
    Robolectric.buildActivity(MainActivity.class).setup();
    shadowOf(Looper.getMainLooper()).idle();
    return (T) ((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost()
        .getReactInstanceManager().getCurrentReactContext().getNativeModule(name);
  }

  /** A JS promise: what it settled with. */
  static class JsPromise implements Promise {
    /**
     * Set only by resolve, so a test can preset it to tell a resolve with null from no resolve at
     * all.
     */
    Object value;
    String errorCode;

    @Override
    public void resolve(Object value) {
      this.value = value;
    }

    @Override
    public void reject(String code, String message) {
      errorCode = code;
    }
  }

  static WritableMap call(String callId) {
    WritableMap data = Arguments.createMap();
    data.putString("callId", callId);
    data.putString("loanId", "7");
    data.putString("phoneNumber", "555");
    return data;
  }

  @Test
  public void cancelRemovesTheCallNotificationAndClearRemovesAll() {
    NotificationModule notifications = module("NotificationModule");
    AppTest.postNotification(5);
    notifications.showCallNotification("Call", "From 555", call("42"));
    // AppTest's notification 5 plus the call notification under id 1001.
    assertEquals(2, shadowOf(notificationManager).size());

    notifications.cancelCallNotification();
    assertNull(shadowOf(notificationManager).getNotification(1001));
    // Cancel removes only the call notification; 5 stays.
    assertEquals(1, shadowOf(notificationManager).size());

    notifications.showCallNotification("Call", "From 555", call("42"));
    notifications.clearAllNotifications();
    // Clear also removes notifications the module did not post.
    assertEquals(0, shadowOf(notificationManager).size());
  }

  @Test
  public void ringtonePlaysAndStops() {
    // Robolectric's MediaPlayer only plays sources it has media info for; this registers the
    // default ringtone URI as 1000 ms long, prepared with no delay.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Settings.System.DEFAULT_RINGTONE_URI),
        new ShadowMediaPlayer.MediaInfo(1000, 0));
    RingtoneModule ringtone = module("RingtoneModule");
    JsPromise played = new JsPromise();
    ringtone.playRingtone(played);
    assertEquals(true, played.value);

    JsPromise stopped = new JsPromise();
    ringtone.stopRingtone(stopped);
    assertEquals(true, stopped.value);
  }

  @Test
  public void ringtoneRejectsWhenNoneCanBePlayed() {
    RingtoneModule ringtone = module("RingtoneModule");
    JsPromise played = new JsPromise();
    ringtone.playRingtone(played);
    // Without that media info the player cannot use the source, and the failure reaches JS as this
    // rejection code.
    assertEquals("RINGTONE_ERROR", played.errorCode);
  }

  @Test
  public void sharedPreferencesKeepStringsForJs() {
    SharedPreferencesModule prefs = module("SharedPreferencesModule");
    prefs.setString("token", "abc");
    JsPromise value = new JsPromise();
    prefs.getString("token", value);
    assertEquals("abc", value.value);

    JsPromise never = new JsPromise();
    // Preset so the null below proves getString resolved with null for a never-set key, rather
    // than never resolving.
    never.value = "unset";
    prefs.getString("never-set", never);
    assertNull(never.value);
  }
}
