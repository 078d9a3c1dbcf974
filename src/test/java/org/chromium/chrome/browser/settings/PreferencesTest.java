/*
 * Robolectric tests of the image descriptions radio preference and the incognito reauth switch
 * preference, each driven through a real inflated row. bind() does what the preference screen
 * would: it inflates the layout, attaches a change listener that records each new value, and
 * binds. JUnit makes a new instance for each test, so changes and summaryClicks start empty every
 * time.
 */
package org.chromium.chrome.browser.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.preference.Preference;

import com.huntbrowser.browser.R;

import org.chromium.chrome.browser.image_descriptions.RadioButtonGroupAccessibilityPreference;
import org.chromium.chrome.browser.incognito.reauth.IncognitoReauthSettingSwitchPreference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.PreferenceItemHolder;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
    private final List<Object> changes = new ArrayList<>();
    private int summaryClicks;

    private View bind(Preference preference) {
        View row = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(preference.layoutResource, null);
        // List.add returns true, so the listener always accepts, and the preference goes on to
        // apply the value.
        preference.setOnPreferenceChangeListener((p, newValue) -> changes.add(newValue));
        preference.onBindViewHolder(new PreferenceItemHolder(row));
        return row;
    }

    /**
     * Builds a reauth preference whose summary clicks are counted in summaryClicks.
     */
    private IncognitoReauthSettingSwitchPreference reauth(boolean reauthEnabled) {
        IncognitoReauthSettingSwitchPreference preference =
                new IncognitoReauthSettingSwitchPreference(RuntimeEnvironment.getApplication());
        preference.reauthEnabled = reauthEnabled;
        preference.reauthListener = () -> summaryClicks++;
        return preference;
    }

    @Test
    public void imageDescriptionsChecksTheSettingAndReportsThePick() {
        RadioButtonGroupAccessibilityPreference preference =
                new RadioButtonGroupAccessibilityPreference(RuntimeEnvironment.getApplication(), null);
        preference.onlyOnWifi = true;
        bind(preference);
        // Binding shows the stored choice: with onlyOnWifi true, the only-on-wifi button is
        // checked.
        assertTrue(preference.onlyOnWifiButton.radioButton.isChecked());

        // A user click, unlike setChecked, goes through the layout, which unchecks the other row
        // and reports the choice.
        preference.mobileDataButton.radioButton.performClick();
        assertFalse(preference.onlyOnWifiButton.radioButton.isChecked());
        assertFalse(preference.onlyOnWifi);
        // Exactly one change, false, reaches the change listener.
        assertEquals(List.of(false), changes);
    }

    @Test
    public void reauthDisabledKeepsOnlyTheSummaryLive() {
        IncognitoReauthSettingSwitchPreference preference = reauth(false);
        View row = bind(preference);
        View summary = row.findViewById(android.R.id.summary);
        CompoundButton toggle = row.findViewById(R.id.switch_widget);
        // With reauth off, the switch is disabled but the summary stays clickable.
        assertFalse(toggle.isEnabled());
        assertTrue(summary.isEnabled());

        summary.performClick();
        // A row click leaves the switch unchecked while reauth is off.
        preference.onClick();
        assertEquals(1, summaryClicks);
        assertFalse(toggle.isChecked());
    }

    @Test
    public void reauthEnabledRowClickFlipsTheSwitch() {
        IncognitoReauthSettingSwitchPreference preference = reauth(true);
        View row = bind(preference);
        // The row's click listener, set at bind, calls onClick, which flips the switch and reports
        // true.
        row.performClick();
        assertTrue(((CompoundButton) row.findViewById(R.id.switch_widget)).isChecked());
        assertEquals(List.of(true), changes);
    }
}
