/*
 * Fetches the platform notification manager, makes sure the channel exists, and then wraps a
 * builder for that channel together with the key.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/** Creates notification builders on a channel, creating the channel first if it is missing. */
public class NotificationBuilderFactory {
    public static NotificationBuilderWrapper create(String channelId, NotificationKey key) {
        Context context = AppContextHolder.context;
        NotificationManager manager = NotificationManagerProxy.manager();
        // Only a missing channel is created, with the id as its name and high importance; an
        // existing channel is left as it is.
        if (manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(new NotificationChannel(
                    channelId, channelId, NotificationManager.IMPORTANCE_HIGH));
        }
        return new NotificationBuilderWrapper(new CompatNotificationBuilder(context, channelId), key);
    }
}
