/*
 * Posts a local notification whose tap opens a deep link, restricted to this app's own package.
 * The request code and the notification key both come from slotKey, so every alert for one slot
 * shares them.
 */
package org.chromium.chrome.browser.hunt;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.huntbrowser.browser.R;

import unnamed.AppContextHolder;
import unnamed.CompatNotificationBuilder;
import unnamed.NotificationBuilderFactory;
import unnamed.NotificationBuilderWrapper;
import unnamed.NotificationKey;
import unnamed.NotificationManagerProxy;
import unnamed.PendingIntentHandle;

/** Shows local alert notifications that open a deep link when tapped. */
public final class HuntAlertNotifier {
    public static void show(String slotKey, String title, String body, String deepLink) {
        Context context = AppContextHolder.context;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
        // Pinning the VIEW intent to this package stops the link from resolving to another app's
        // handler.
        intent.setPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // slotKey.hashCode() is reused below as the notification id, so request code and id stay
        // paired for each slot.
        PendingIntentHandle pendingIntent = PendingIntentHandle.forActivity(context, slotKey.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationBuilderWrapper builder = NotificationBuilderFactory.create(
                "content_suggestions",
                new NotificationKey(22, slotKey.hashCode(), "hunt_alert"));
        CompatNotificationBuilder compat = builder.compatBuilder;
        compat.setContentTitle(title);
        compat.setContentText(body);
        builder.setContentIntent(pendingIntent);
        builder.setSmallIcon(R.drawable.ic_hunt_notification);
        compat.setAutoCancel(true);
        compat.localOnly = true;
        NotificationManagerProxy.getInstance().show(builder.build());
    }
}
