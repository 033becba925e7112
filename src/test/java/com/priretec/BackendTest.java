/*
 * Checks that MainActivity reports a call as ANSWERED to the local HTTPS backend only for the
 * button tap with the ANSWER action and a callId. It must not do so for the intent without a
 * callId or for the declined one. The report completes asynchronously, so the test waits for
 * MainActivity's success line in the log.
 */
package com.priretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BackendTest {

  private static boolean logged(String message) {
    return ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(item -> item.msg.equals(message));
  }

  @Test
  public void answeredCallReachesTheBackendAndADeclinedOneOrOneWithoutCallIdSendsNothing() throws Exception {
    BackendServer.start();
    Intent withoutCallId = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
        .putExtra("fromNotificationButton", true);
    Robolectric.buildActivity(MainActivity.class, withoutCallId).setup();
    Robolectric.buildActivity(MainActivity.class,
        new Intent(withoutCallId).setAction("com.priretec.ACTION_DECLINE").putExtra("callId", "43")).setup();
    Intent answer = new Intent(withoutCallId).setAction("com.priretec.ACTION_ANSWER").putExtra("callId", "42");
    Robolectric.buildActivity(MainActivity.class, answer).setup();

    String updated = "Call status updated to ANSWERED, response code: 200";
    // Waits up to 100 times 100 ms, about 10 s; if the line never comes, the status assertions
    // still run and fail.
    for (int i = 0; i < 100 && !logged(updated); i++) {
      Thread.sleep(100);
    }
    assertEquals("ANSWERED", BackendServer.status("42"));
    // The intent without a callId must not be sent as the string null either.
    assertNull(BackendServer.status("null"));
    assertNull(BackendServer.status("43"));
  }
}
