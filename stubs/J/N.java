/*
 * Stand-in for the browser's native library, which is not part of this project: each native call
 * is logged with android.util.Log under the tag "N".
 */
package J;

import android.util.Log;

public class N {
    public static void VO(int method, Object argument) {
        Log.i("N", "VO(" + method + ", " + argument + ")");
    }
}
