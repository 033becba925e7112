/*
 * Drives the app by hand: MainActivity runs through its whole lifecycle with the parsed intent,
 * then the paused main looper is advanced in 100 ms steps. Each step is matched by 100 ms of real
 * sleep, so work on other threads, such as backend calls, keeps pace with looper time.
 */
package com.priretec;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The start of the app, not a test: the backend stand-in starts, then Android (Robolectric) launches
 * MainActivity with the intent given as an intent URI in -Dintent (default: the launcher's), and the
 * app's log goes to stdout.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

  @Test
  public void launch() throws Exception {
    ShadowLog.stream = System.out;
    BackendServer.start();
    // Intent.parseUri reads this #Intent;...;end form; a -Dintent it cannot parse throws
    // URISyntaxException and ends the run.
    String uri = System.getProperty("intent", "#Intent;action=android.intent.action.MAIN;"
        + "category=android.intent.category.LAUNCHER;end");
    Intent intent = Intent.parseUri(uri, 0);
    Robolectric.buildActivity(MainActivity.class, intent).setup();
    // Runs the main looper on for 5 s, so retries and the delayed re-handle happen
    for (int i = 0; i < 50; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(100);
    }
  }
}
