package unnamed;

import android.content.Context;

/** The application context, set by BrowserApplication. */
public class AppContextHolder {
    public static Context context;
}
