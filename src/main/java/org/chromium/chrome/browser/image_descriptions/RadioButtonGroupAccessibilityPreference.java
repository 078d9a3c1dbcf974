/*
 * Settings preference with two radio choices for image descriptions: Wi-Fi only, or also on mobile
 * data. onlyOnWifi holds the choice. It must be set before binding, because onBindViewHolder() uses
 * it to check the matching button. Whenever the user switches, onCheckedChanged rereads the choice
 * from the Wi-Fi button and passes it to callChangeListener().
 */
package org.chromium.chrome.browser.image_descriptions;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import androidx.preference.Preference;

import com.huntbrowser.browser.R;

import org.chromium.components.browser_ui.widget.RadioButtonWithDescription;
import org.chromium.components.browser_ui.widget.RadioButtonWithDescriptionLayout;

import unnamed.PreferenceItemHolder;

/** Radio Buttons to prompt for image descriptions when using a metered network. */
public class RadioButtonGroupAccessibilityPreference
        extends Preference implements RadioGroup.OnCheckedChangeListener {
    public boolean onlyOnWifi;
    public RadioButtonWithDescription onlyOnWifiButton;
    public RadioButtonWithDescription mobileDataButton;

    public RadioButtonGroupAccessibilityPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutResource = R.layout.image_descriptions_settings;
    }

    // RadioGroup.OnCheckedChangeListener implementation.
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the Wi-Fi button is read; with exactly two choices, unchecked means mobile data.
        // This relies on onBindViewHolder() having bound the buttons first.
        onlyOnWifi = onlyOnWifiButton.radioButton.isChecked();
        callChangeListener(onlyOnWifi);
    }

    @Override
    public final void onBindViewHolder(PreferenceItemHolder holder) {
        super.onBindViewHolder(holder);

        // The views are looked up again on every bind, replacing the fields from any earlier bind.
        onlyOnWifiButton = (RadioButtonWithDescription) holder.findView(R.id.image_descriptions_settings_only_on_wifi_radio_button);
        mobileDataButton = (RadioButtonWithDescription) holder.findView(R.id.image_descriptions_settings_mobile_data_radio_button);

        // Set click listeners.
        RadioButtonWithDescriptionLayout layout = (RadioButtonWithDescriptionLayout) onlyOnWifiButton.getParent();
        layout.listener = this;

        // Sync with the current setting.
        if (onlyOnWifi) {
            onlyOnWifiButton.setChecked(true);
        } else {
            mobileDataButton.setChecked(true);
        }
    }
}
