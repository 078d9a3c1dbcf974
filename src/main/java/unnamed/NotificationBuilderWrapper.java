/*
 * Callers fill in content through the setters or compatBuilder, then call build(), which pairs the
 * notification with the key given at creation so that NotificationManagerProxy.show can post it
 * under that tag and id.
 */
package unnamed;

import android.app.Notification;

/** Builds a notification through compatBuilder and keeps the key it is to be posted under. */
public class NotificationBuilderWrapper {
    public final CompatNotificationBuilder compatBuilder;
    /**
     * Kept only to hand on to Built; it plays no part in building.
     */
    private final NotificationKey key;

    public NotificationBuilderWrapper(CompatNotificationBuilder compatBuilder, NotificationKey key) {
        this.compatBuilder = compatBuilder;
        this.key = key;
    }

    public void setContentIntent(PendingIntentHandle contentIntent) {
        // Unwraps the handle, so the PendingIntent keeps the flags it was given when the handle
        // was made.
        compatBuilder.setContentIntent(contentIntent.pendingIntent);
    }

    public void setSmallIcon(int icon) {
        compatBuilder.setSmallIcon(icon);
    }

    public void setOngoing(boolean ongoing) {
        compatBuilder.setOngoing(ongoing);
    }

    public void addAction(int icon, CharSequence title, PendingIntentHandle intent, int actionType) {
        compatBuilder.addAction(icon, title, intent.pendingIntent);
    }

    /**
     * Each call builds a new Notification from the builder's current state.
     */
    public Built build() {
        return new Built(compatBuilder.build(), key);
    }

    /** A built notification with the key to post it under. */
    public static class Built {
        public final Notification notification;
        public final NotificationKey key;

        Built(Notification notification, NotificationKey key) {
            this.notification = notification;
            this.key = key;
        }
    }
}
