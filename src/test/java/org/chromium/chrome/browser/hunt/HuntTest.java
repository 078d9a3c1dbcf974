/*
 * Robolectric tests for the call notifier, the per-slot alert notifier and the points widget,
 * which check what they post or draw through the shadow notification and widget managers.
 * Broadcasts are delivered only when the main looper runs, so tests that send intents idle it
 * before asserting. Notification ids are the hashCode of a string built from the call id or slot
 * name, and the tests rebuild that string to look notifications up.
 */
package org.chromium.chrome.browser.hunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.huntbrowser.browser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Locale;

import unnamed.AppContextHolder;

@RunWith(RobolectricTestRunner.class)
public class HuntTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the app's NotificationManager, which records each posted notification by tag and
     * id.
     */
    private final ShadowNotificationManager posted =
            shadowOf(context.getSystemService(NotificationManager.class));
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));

    /**
     * Posts a ring for callId with caller Guest and two URLs, then reads it back under tag
     * hunt_call and the hash of "hunt-call:" plus the id.
     */
    private Notification ring(String callId) {
        HuntCallNotifier.showRing(callId, "Guest", false, "https://a.example/c", "https://a.example/a");
        return posted.getNotification("hunt_call", ("hunt-call:" + callId).hashCode());
    }

    /**
     * Checks that the PendingIntent would open url and stays inside this app's package.
     */
    private void assertOpens(String url, PendingIntent pendingIntent) {
        Intent intent = shadowOf(pendingIntent).getSavedIntent();
        assertEquals(url, intent.getDataString());
        assertEquals(context.getPackageName(), intent.getPackage());
    }

    @Test
    public void showRingPostsTheCall() {
        assertSame(context, AppContextHolder.context); // set by BrowserApplication
        Notification ring = ring("c1");
        assertEquals("sharing", ring.getChannelId());
        assertEquals("Guest is calling you", ring.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Trailhead friend call", ring.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(Notification.CATEGORY_CALL, ring.category);
        // The ring times out after 45 seconds.
        assertEquals(45_000, ring.getTimeoutAfter());
        assertOpens("https://a.example/c", ring.contentIntent);
        assertEquals("Decline", ring.actions[0].title);
        // The notification tap opens the fourth showRing argument, while the second action opens
        // the fifth.
        assertOpens("https://a.example/a", ring.actions[1].actionIntent);
    }

    @Test
    public void cancelRemovesOnlyThatRing() {
        ring("c1");
        ring("c2");
        // Each call id gets its own notification id, so cancelling c1 leaves only c2.
        HuntCallNotifier.cancel("c1");
        assertEquals(1, posted.size());
        assertNotNull(posted.getNotification("hunt_call", "hunt-call:c2".hashCode()));
    }

    @Test
    public void declineRemovesTheRingAndTellsNativeCode() throws Exception {
        // Fires the Decline action's PendingIntent as the system would.
        ring("c3").actions[0].actionIntent.send();
        // The broadcast reaches its receiver only when the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, posted.size());
        // N.VO logs its method number and argument under tag N, so this shows that method 20 was
        // called with the call id.
        assertEquals("VO(20, c3)", ShadowLog.getLogsForTag("N").get(0).msg);
    }

    @Test
    public void declineNeedsTheActionAndACallId() {
        ring("c4");
        Intent decline = new Intent(context, HuntCallNotifier.DeclineReceiver.class);
        // new Intent(decline) makes a copy, so the extra goes only on the copy: this broadcast has
        // the call id but no action.
        context.sendBroadcast(new Intent(decline).putExtra("call_id", "c4"));
        // This broadcast has the action but no call id; both are ignored, so the ring stays
        // posted.
        context.sendBroadcast(decline.setAction("org.chromium.chrome.browser.hunt.CALL_DECLINE"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, posted.size());
    }

    @Test
    public void showPostsAnAlertPerSlot() {
        // Alerts are tagged hunt_alert and keyed by the hash of their slot name, so two slots give
        // two notifications.
        HuntAlertNotifier.show("daily", "Check in", "Streak", "https://a.example/daily");
        HuntAlertNotifier.show("quest", "Quest", "New", "https://a.example/quest");
        Notification alert = posted.getNotification("hunt_alert", "daily".hashCode());
        assertEquals("content_suggestions", alert.getChannelId());
        assertEquals("Check in", alert.extras.getString(Notification.EXTRA_TITLE));
        assertOpens("https://a.example/daily", alert.contentIntent);
        assertOpens("https://a.example/quest",
                posted.getNotification("hunt_alert", "quest".hashCode()).contentIntent);
    }

    private TextView view(int widgetId, int viewId) {
        // Reads a view from the layout the shadow widget manager last applied for widgetId.
        return widgets.getViewFor(widgetId).findViewById(viewId);
    }

    private void assertShows(int widgetId, String points, String streak) {
        assertEquals(points, view(widgetId, R.id.hunt_widget_points).getText().toString());
        assertEquals(streak, view(widgetId, R.id.hunt_widget_streak).getText().toString());
    }

    @Test
    public void updateShowsPointsAndStreakAndTapOpensRewards() {
        // US grouping gives 12,345; another locale could use a different separator.
        Locale.setDefault(Locale.US);
        int widgetId = widgets.createWidget(HuntPointsWidgetProvider.class, R.layout.hunt_points_widget);
        HuntPointsWidgetProvider.update(12345, 3);
        assertShows(widgetId, "12,345 pts", "3-day streak · check in today");

        // Clicking the widget root fires its PendingIntent, which should start the rewards page in
        // this app.
        widgets.getViewFor(widgetId).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://rewards.example/ntp", opened.getDataString());
        assertEquals(context.getPackageName(), opened.getPackage());
    }

    @Test
    public void negativeTotalSignsOutAndZeroStreakAsksForCheckIn() {
        int widgetId = widgets.createWidget(HuntPointsWidgetProvider.class, R.layout.hunt_points_widget);
        // A negative total is shown as signed out, whatever the streak.
        HuntPointsWidgetProvider.update(-1, 3);
        assertShows(widgetId, "Trailhead Rewards", "Sign in to earn points");
        // A zero streak drops the day count; 7 needs no grouping, so the locale does not matter
        // here.
        HuntPointsWidgetProvider.update(7, 0);
        assertShows(widgetId, "7 pts", "Check in today");
    }

    @Test
    public void systemUpdateRedrawsFromStoredValues() {
        // Updates before any widget exists, so the values have to be stored to be shown later.
        HuntPointsWidgetProvider.update(200, 2);
        int widgetId = widgets.createWidget(HuntPointsWidgetProvider.class, R.layout.hunt_points_widget);
        // Blanks the text so that the assertion can pass only if the broadcast redraws it.
        view(widgetId, R.id.hunt_widget_points).setText("");

        // setPackage makes the broadcast explicit, so it reaches only this app's receivers.
        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setPackage(context.getPackageName())
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {widgetId}));
        shadowOf(Looper.getMainLooper()).idle();

        assertShows(widgetId, "200 pts", "2-day streak · check in today");
    }
}
