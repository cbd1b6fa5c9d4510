/*
 * Checks three helpers under Robolectric: CommonUtilities.calculateLength,
 * CommonUtilities.displayMessage and AppPrefs' stored image id.
 */
package org.rallemex.vdiq.Util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void calculateLengthCountsAsciiAsHalfAndRoundsHalfUp() {
        assertEquals(0, CommonUtilities.calculateLength(""));
        assertEquals(1, CommonUtilities.calculateLength("ab"));
        assertEquals(2, CommonUtilities.calculateLength("abc"));
        assertEquals(2, CommonUtilities.calculateLength("~\u00e9"));
        assertEquals(1, CommonUtilities.calculateLength("\0"));
    }

    @Test
    public void displayMessageBroadcastsTheText() {
        Application app = RuntimeEnvironment.getApplication();
        // The broadcast sent to the application carries the text in EXTRA_MESSAGE under
        // DISPLAY_MESSAGE_ACTION.
        CommonUtilities.displayMessage(app, "hello");
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(CommonUtilities.DISPLAY_MESSAGE_ACTION, sent.get(0).getAction());
        assertEquals("hello", sent.get(0).getStringExtra(CommonUtilities.EXTRA_MESSAGE));
    }

    @Test
    public void appPrefsValuesLastAcrossInstances() {
        Application app = RuntimeEnvironment.getApplication();
        // Two separate instances, so the value must be stored outside the object for the second to
        // read it.
        new AppPrefs(app).setLastImageId("42");
        assertEquals("42", new AppPrefs(app).getLastImageId());
    }
}
