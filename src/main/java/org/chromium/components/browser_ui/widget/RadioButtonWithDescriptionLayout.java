/*
 * Turns a user's click on one row into an exclusive choice: every other RadioButtonWithDescription
 * child is unchecked, and then the listener gets the clicked row's id.
 */
package org.chromium.components.browser_ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/** Keeps one of its RadioButtonWithDescription rows checked and reports the user's choice. */
public class RadioButtonWithDescriptionLayout extends RadioGroup {
    public RadioGroup.OnCheckedChangeListener listener;

    public RadioButtonWithDescriptionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void onChecked(RadioButtonWithDescription checked) {
        for (int i = 0; i < getChildCount(); i++) {
            // Skips the clicked row and any child that is not a RadioButtonWithDescription.
            if (getChildAt(i) != checked && getChildAt(i) instanceof RadioButtonWithDescription) {
                ((RadioButtonWithDescription) getChildAt(i)).setChecked(false);
            }
        }
        // Must be set before any click; the reported id is the row's view id, not that of its
        // inner RadioButton.
        listener.onCheckedChanged(this, checked.getId());
    }
}
