/*
 * Builds an explicit ACTION_VIEW intent for the new tab page, restricted to this app's package,
 * whose boolean extra tells the receiver whether to open the tab incognito.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Creates intents that open a new tab in this app. */
public class IncognitoIntentFactory {
    public static final String EXTRA_OPEN_NEW_INCOGNITO_TAB =
            "org.chromium.chrome.browser.incognito.open_new_incognito_tab";

    public static Intent createIntent(Context context, boolean incognito) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("chrome-native://newtab/"));
        intent.setPackage(context.getPackageName());
        // NEW_TASK lets a non-activity context, such as the application, start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_OPEN_NEW_INCOGNITO_TAB, incognito);
        return intent;
    }
}
