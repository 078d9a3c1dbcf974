/*
 * Switch preference that disables its whole row when reauthEnabled is false. The summary text is
 * the exception: it stays enabled and clickable through a SummaryClickListener that points back at
 * this preference. onClick() reaches the superclass only while reauthEnabled is true.
 */
package org.chromium.chrome.browser.incognito.reauth;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import org.chromium.components.browser_ui.settings.ChromeSwitchPreference;

import unnamed.PreferenceItemHolder;
import unnamed.ReauthListener;
import unnamed.SummaryClickListener;
import unnamed.ViewUtil;

/** The IncognitoReauth setting switch preference. */
public class IncognitoReauthSettingSwitchPreference extends ChromeSwitchPreference {
    public boolean reauthEnabled;
    public ReauthListener reauthListener;

    public IncognitoReauthSettingSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IncognitoReauthSettingSwitchPreference(Context context) {
        super(context);
    }

    @Override
    public final void onBindViewHolder(PreferenceItemHolder holder) {
        super.onBindViewHolder(holder);

        // Sync with the current setting.
        ViewUtil.setEnabledRecursive(holder.rootView, reauthEnabled);
        if (!reauthEnabled) {
            TextView summaryTextView = (TextView) holder.findView(android.R.id.summary);
            summaryTextView.setEnabled(true);

            // Set click listener on summary view
            // when the preference has been disabled.
            SummaryClickListener listener = new SummaryClickListener();
            // The listener receives this preference so its click can act on it.
            listener.preference = this;
            summaryTextView.setOnClickListener(listener);
        }
    }

    @Override
    public final void onClick() {
        // When reauthEnabled is false the call stops here, so the superclass's onClick() never
        // runs.
        if (reauthEnabled) super.onClick();
    }
}
