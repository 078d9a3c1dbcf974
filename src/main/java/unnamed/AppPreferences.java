package unnamed;

import android.content.SharedPreferences;

/** The app's default preferences, set by BrowserApplication. */
public class AppPreferences {
    public static SharedPreferences sharedPreferences;
}
