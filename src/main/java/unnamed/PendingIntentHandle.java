/*
 * Wraps PendingIntent creation so that each intent carries either FLAG_IMMUTABLE or FLAG_MUTABLE,
 * as newer Android versions require.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/** A PendingIntent made with the mutability flag that Android requires. */
public class PendingIntentHandle {
    public final PendingIntent pendingIntent;

    private PendingIntentHandle(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public static PendingIntentHandle forActivity(
            Context context, int requestCode, Intent intent, int flags) {
        // Activity intents are always immutable; the caller's flags are ORed in, giving for
        // example FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE.
        return new PendingIntentHandle(PendingIntent.getActivity(
                context, requestCode, intent, flags | PendingIntent.FLAG_IMMUTABLE));
    }

    public static PendingIntentHandle forBroadcast(
            Context context, int requestCode, Intent intent, int flags, boolean mutable) {
        // Broadcasts are the only kind the caller can make mutable; the chosen flag is ORed into
        // the caller's flags.
        return new PendingIntentHandle(PendingIntent.getBroadcast(context, requestCode, intent,
                flags | (mutable ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_IMMUTABLE)));
    }
}
