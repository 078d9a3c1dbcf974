/*
 * Keeps a checked state and shows it on the bound row's switch; a click first asks the change
 * listener, and only then flips the state and the switch.
 */
package org.chromium.components.browser_ui.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.preference.Preference;

import com.huntbrowser.browser.R;

import unnamed.PreferenceItemHolder;

/** A preference row with a switch that a click on the row flips. */
public class ChromeSwitchPreference extends Preference {
    private boolean mChecked;
    /**
     * Null until the first bind, which is why onClick checks it before updating the view.
     */
    private CompoundButton mSwitch;

    public ChromeSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutResource = R.layout.chrome_switch_preference;
    }

    public ChromeSwitchPreference(Context context) {
        this(context, null);
    }

    @Override
    public void onBindViewHolder(PreferenceItemHolder holder) {
        super.onBindViewHolder(holder);
        mSwitch = (CompoundButton) holder.findView(R.id.switch_widget);
        // Copies the state onto each freshly bound row, since the row may be a new view.
        mSwitch.setChecked(mChecked);
    }

    @Override
    public void onClick() {
        boolean newValue = !mChecked;
        // A listener that returns false leaves both the state and the switch unchanged; with no
        // listener set, the change is always accepted.
        if (!callChangeListener(newValue)) return;
        mChecked = newValue;
        if (mSwitch != null) mSwitch.setChecked(mChecked);
    }
}
