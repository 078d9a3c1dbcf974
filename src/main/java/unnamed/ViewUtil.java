/*
 * Sets the enabled state on a view and, depth first, on every descendant whenever the view is a
 * ViewGroup.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** View helpers. */
public class ViewUtil {
    public static void setEnabledRecursive(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setEnabledRecursive(group.getChildAt(i), enabled);
            }
        }
    }
}
