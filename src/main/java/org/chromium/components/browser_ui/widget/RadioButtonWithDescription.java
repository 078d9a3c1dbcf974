package org.chromium.components.browser_ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/** A row holding a RadioButton labelled by the row's android:text. */
public class RadioButtonWithDescription extends LinearLayout {
    public final RadioButton radioButton;

    public RadioButtonWithDescription(Context context, AttributeSet attrs) {
        super(context, attrs);
        radioButton = new RadioButton(context);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
        radioButton.setText(a.getText(0));
        a.recycle();
        addView(radioButton);
        // A user's check, not setChecked(), tells the layout.
        radioButton.setOnClickListener(
                view -> ((RadioButtonWithDescriptionLayout) getParent()).onChecked(this));
    }

    /** Sets whether the button is checked. */
    public void setChecked(boolean checked) {
        radioButton.setChecked(checked);
    }
}
