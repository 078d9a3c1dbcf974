/*
 * Trampoline activity that builds an incognito intent. It adds the sender's package name, found
 * through the custom tabs connection for the incoming intent's session, plus a flag marking this
 * launch path. Then it starts the intent and finishes at once.
 */
package org.chromium.chrome.browser.incognito;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.chromium.chrome.browser.browserservices.intents.SessionHolder;
import org.chromium.chrome.browser.customtabs.CustomTabsConnection;

import unnamed.IncognitoIntentFactory;

/**
 * An activity responsible for processing intents for incognito open in new tab.
 */
public class IncognitoTabLauncher extends Activity {
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = IncognitoIntentFactory.createIntent(this, true);
        SessionHolder sessionHolder = SessionHolder.fromIntent(getIntent());

        // The session comes from the intent that launched this activity, so the package name
        // belongs to whoever sent it.
        String sendersPackageName =
                CustomTabsConnection.getInstance().clientManager.getClientPackage(sessionHolder);
        intent.putExtra(
                "org.chromium.chrome.browser.senders_package_name", sendersPackageName);
        intent.putExtra(
                "org.chromium.chrome.browser.incognito.invoked_from_launch_new_incognito_tab", true);

        startActivity(intent);
        // Finishing right after the start keeps this activity from staying open behind the
        // incognito tab.
        finish();
    }
}
