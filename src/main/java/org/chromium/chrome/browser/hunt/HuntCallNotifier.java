/*
 * Posts and dismisses a ringing call notification with a content tap, Answer and Decline. Answer
 * and the content tap open in-app links. Decline goes as a broadcast to
 * DeclineReceiver, which calls cancel() with the same call id. Every id derives
 * from the call id through notificationId(), so showRing() and cancel() agree without any stored
 * state.
 */
package org.chromium.chrome.browser.hunt;

import J.N;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.huntbrowser.browser.R;

import unnamed.AppContextHolder;
import unnamed.CompatNotificationBuilder;
import unnamed.NativeLoader;
import unnamed.NotificationBuilderFactory;
import unnamed.NotificationBuilderWrapper;
import unnamed.NotificationKey;
import unnamed.NotificationManagerProxy;
import unnamed.PendingIntentHandle;
import unnamed.StringUtil;

/** Incoming-call notifications for friend calls, with Answer and Decline actions. */
public final class HuntCallNotifier {
    /**
     * Copied into the builder's timeoutMs; 45,000 ms is 45 seconds.
     */
    private static final int TIMEOUT_MS = 45_000;

    /** Shows a ringing notification; tapping opens {@code contentUrl}, Answer opens {@code answerUrl}. */
    public static void showRing(String callId, String callerName, boolean video,
            String contentUrl, String answerUrl) {
        Context context = AppContextHolder.context;
        // Base for the notification id and the three request codes below; the same call id always
        // yields the same value.
        int notificationId = notificationId(callId);

        PendingIntentHandle contentPendingIntent = PendingIntentHandle.forActivity(context, notificationId,
                viewIntent(context, contentUrl), PendingIntent.FLAG_UPDATE_CURRENT);
        // Request codes id, id + 1 and id + 2 keep the three pending intents apart under
        // FLAG_UPDATE_CURRENT. For id 100 they are 100, 101 and 102. If id is Integer.MAX_VALUE,
        // the + 1 wraps to Integer.MIN_VALUE and the codes still differ.
        PendingIntentHandle answerPendingIntent = PendingIntentHandle.forActivity(context, notificationId + 1,
                viewIntent(context, answerUrl), PendingIntent.FLAG_UPDATE_CURRENT);
        // The receiver drops the broadcast unless both this action string and the call_id extra
        // are present, so they must match its checks.
        Intent declineIntent = new Intent(context, DeclineReceiver.class)
                .setAction("org.chromium.chrome.browser.hunt.CALL_DECLINE")
                .putExtra("call_id", callId);
        PendingIntentHandle declinePendingIntent = PendingIntentHandle.forBroadcast(context, notificationId + 2,
                declineIntent, PendingIntent.FLAG_UPDATE_CURRENT, false);

        // For callerName "Guest", the title is "Guest is calling you", or "Guest is video calling
        // you" when video is true.
        String text = StringUtil.concat(callerName, video ? " is video calling you" : " is calling you");
        NotificationBuilderWrapper builder = NotificationBuilderFactory.create(
                "sharing",
                new NotificationKey(22, notificationId, "hunt_call"));
        CompatNotificationBuilder compat = builder.compatBuilder;
        compat.setContentTitle(text);
        compat.setContentText("Trailhead friend call");
        builder.setContentIntent(contentPendingIntent);
        builder.setSmallIcon(R.drawable.ic_hunt_notification);
        compat.category = Notification.CATEGORY_CALL;
        builder.setOngoing(true);
        compat.setAutoCancel(true);
        compat.timeoutMs = TIMEOUT_MS;
        compat.localOnly = true;
        builder.addAction(0, "Decline", declinePendingIntent, -1);
        builder.addAction(0, "Answer", answerPendingIntent, -1);
        NotificationManagerProxy.getInstance().show(builder.build());
    }

    /** Dismisses the call notification. */
    public static void cancel(String callId) {
        // The id and the "hunt_call" tag must match the NotificationKey built in showRing, or the
        // ring stays up.
        NotificationManagerProxy.getInstance().cancel(notificationId(callId), "hunt_call");
    }

    private static int notificationId(String callId) {
        // The "hunt-call:" prefix keeps these ids apart from plain call-id hashes; the result may
        // be negative or collide like any String hash.
        return ("hunt-call:" + callId).hashCode();
    }

    /**
     * Shared by the content and Answer intents so that both open inside this app in a new task.
     */
    private static Intent viewIntent(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Handles the Decline action: cancels the ring and reports the decline to native code.
     * It ignores intents that lack the decline action or a call id, then removes the ringing
     * notification. It reports the call id to native code only when the native library is already
     * loaded.
     */
    public static final class DeclineReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            String callId = intent.getStringExtra("call_id");
            if (!"org.chromium.chrome.browser.hunt.CALL_DECLINE".equals(intent.getAction()) || callId == null) return;
            HuntCallNotifier.cancel(callId);
            // Only reach into native code once it is loaded.
            if (NativeLoader.instance.isLoaded()) N.VO(20, callId);
        }
    }
}
