/*
 * Robolectric tests that IncognitoTabLauncher finishes at once and starts an incognito new-tab
 * intent in this app. They also check that it names the sender package when the launching intent
 * carries a session known to CustomTabsConnection.
 */
package org.chromium.chrome.browser.incognito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;

import org.chromium.chrome.browser.browserservices.intents.SessionHolder;
import org.chromium.chrome.browser.customtabs.CustomTabsConnection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.IncognitoIntentFactory;

@RunWith(RobolectricTestRunner.class)
public class IncognitoTabLauncherTest {
    /**
     * Creates the activity from intent, checks the started tab intent and its two incognito
     * extras, and returns the sender package extra, which may be null.
     */
    private static String launchForSender(Intent intent) {
        IncognitoTabLauncher launcher =
                Robolectric.buildActivity(IncognitoTabLauncher.class, intent).create().get();
        assertTrue(launcher.isFinishing());
        Intent tab = shadowOf(launcher).getNextStartedActivity();
        assertEquals(launcher.getPackageName(), tab.getPackage());
        assertTrue(tab.getBooleanExtra(IncognitoIntentFactory.EXTRA_OPEN_NEW_INCOGNITO_TAB, false));
        assertTrue(tab.getBooleanExtra(
                "org.chromium.chrome.browser.incognito.invoked_from_launch_new_incognito_tab", false));
        return tab.getStringExtra("org.chromium.chrome.browser.senders_package_name");
    }

    @Test
    public void opensIncognitoTabNamingTheSessionsClient() {
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", new Binder());
        Intent intent = new Intent().putExtras(extras);
        // Registers the session so the client manager can map it to the client package.
        CustomTabsConnection.getInstance()
                .newSession(SessionHolder.fromIntent(intent), "com.example.client");
        // The copy carries the same binder, and SessionHolder equality goes by binder, so the
        // lookup finds the registered package.
        assertEquals("com.example.client", launchForSender(new Intent(intent)));
    }

    @Test
    public void opensIncognitoTabWithoutSenderWhenNoSession() {
        // With no extras there is no session, so no sender package is set.
        assertNull(launchForSender(new Intent()));
    }
}
