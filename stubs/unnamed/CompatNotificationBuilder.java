/*
 * Stand-in for the support library's notification builder, which no registry here serves. It hands
 * its work on to the platform's Notification.Builder and applies the fields at build().
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

public class CompatNotificationBuilder extends Notification.Builder {
    public String category;
    public int timeoutMs;
    public boolean localOnly;

    public CompatNotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    @Override
    public Notification build() {
        setCategory(category);
        setTimeoutAfter(timeoutMs);
        setLocalOnly(localOnly);
        return super.build();
    }
}
