package unnamed;

import android.view.View;

import org.chromium.chrome.browser.incognito.reauth.IncognitoReauthSettingSwitchPreference;

/** Hands a click on the reauth preference's summary to its reauthListener. */
public class SummaryClickListener implements View.OnClickListener {
    public IncognitoReauthSettingSwitchPreference preference;

    @Override
    public void onClick(View view) {
        preference.reauthListener.onSummaryClicked();
    }
}
