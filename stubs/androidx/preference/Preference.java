/*
 * Stand-in for the preference library's Preference, which no registry here serves: a bound row's
 * click calls onClick(), and callChangeListener() asks the change listener.
 */
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.PreferenceItemHolder;

public class Preference {
    public int layoutResource;
    private OnPreferenceChangeListener mChangeListener;

    /** Set by the settings screen; it may refuse a new value. */
    public interface OnPreferenceChangeListener {
        boolean onPreferenceChange(Preference preference, Object newValue);
    }

    public Preference(Context context, AttributeSet attrs) {}

    public Preference(Context context) {}

    public void setOnPreferenceChangeListener(OnPreferenceChangeListener listener) {
        mChangeListener = listener;
    }

    public void onBindViewHolder(PreferenceItemHolder holder) {
        holder.rootView.setOnClickListener(view -> onClick());
    }

    public void onClick() {}

    public boolean callChangeListener(Object newValue) {
        return mChangeListener == null || mChangeListener.onPreferenceChange(this, newValue);
    }
}
