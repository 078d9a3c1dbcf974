/*
 * Looks up the platform NotificationManager through AppContextHolder on every call, then posts or
 * cancels by tag and id.
 */
package unnamed;

import android.app.NotificationManager;

/** Posts and cancels notifications under their tag and id. */
public class NotificationManagerProxy {
    private static final NotificationManagerProxy INSTANCE = new NotificationManagerProxy();

    public static NotificationManagerProxy getInstance() {
        return INSTANCE;
    }

    public void show(NotificationBuilderWrapper.Built built) {
        // Posting again with the same tag and id replaces the earlier notification.
        manager().notify(built.key.tag, built.key.id, built.notification);
    }

    public void cancel(int id, String tag) {
        manager().cancel(tag, id);
    }

    static NotificationManager manager() {
        // Needs AppContextHolder.context to be set first, which BrowserApplication does in
        // onCreate.
        return AppContextHolder.context.getSystemService(NotificationManager.class);
    }
}
