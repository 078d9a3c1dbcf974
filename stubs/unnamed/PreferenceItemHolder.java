/* Stand-in for the preference library's view holder: the bound row and a look-up in it. */
package unnamed;

import android.view.View;

public class PreferenceItemHolder {
    public final View rootView;

    public PreferenceItemHolder(View rootView) {
        this.rootView = rootView;
    }

    public View findView(int id) {
        return rootView.findViewById(id);
    }
}
