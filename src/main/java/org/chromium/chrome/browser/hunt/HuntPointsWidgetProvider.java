/*
 * Draws a home-screen widget from three stored preference values: points, streak and a signed-in
 * flag. update() writes them and redraws every placed instance. onUpdate() redraws from the stored
 * values when the system asks, so the widget keeps its content between calls.
 */
package org.chromium.chrome.browser.hunt;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.RemoteViews;

import com.huntbrowser.browser.R;

import java.text.NumberFormat;

import unnamed.AppContextHolder;
import unnamed.AppPreferences;
import unnamed.StringUtil;

/**
 * Home-screen widget showing the saved points total and check-in streak. A negative total
 * marks the user as signed out. Tapping anywhere on it opens /ntp.
 */
public class HuntPointsWidgetProvider extends AppWidgetProvider {
    @Override
    public final void onUpdate(Context context, AppWidgetManager manager, int[] widgetIds) {
        updateViews(context, manager, widgetIds);
    }

    public static void update(int totalPoints, int streakDays) {
        Context context = AppContextHolder.context;
        // A negative totalPoints stores 0 points and signed-in false. For example, update(-1, 3)
        // saves streak 3 but shows the signed-out texts. apply() updates the in-memory preferences
        // at once, so the redraw below reads the new values.
        AppPreferences.sharedPreferences
                .edit()
                .putInt("hunt_widget_points", Math.max(totalPoints, 0))
                .putInt("hunt_widget_streak", streakDays)
                .putBoolean("hunt_widget_signed_in", totalPoints >= 0)
                .apply();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] widgetIds =
                manager.getAppWidgetIds(new ComponentName(context, HuntPointsWidgetProvider.class));
        // With no widget placed, only the preferences change, and a later onUpdate() picks them
        // up.
        if (widgetIds.length > 0) updateViews(context, manager, widgetIds);
    }

    public static void updateViews(Context context, AppWidgetManager manager, int[] widgetIds) {
        SharedPreferences prefs = AppPreferences.sharedPreferences;
        // Before the first update(), these defaults show the signed-out texts.
        boolean signedIn = prefs.getBoolean("hunt_widget_signed_in", false);
        int points = prefs.getInt("hunt_widget_points", 0);
        int streak = prefs.getInt("hunt_widget_streak", 0);

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.hunt_points_widget);
        // Points use the default locale's grouping; 12345 shows as "12,345 pts" in a US locale.
        views.setTextViewText(
                R.id.hunt_widget_points,
                signedIn
                        ? StringUtil.concat(NumberFormat.getInstance().format(points), " pts")
                        : "Trailhead Rewards");
        // Streak 3 shows "3-day streak · check in today"; zero or negative shows "Check in today".
        views.setTextViewText(
                R.id.hunt_widget_streak,
                signedIn
                        ? (streak > 0 ? streak + "-day streak · check in today" : "Check in today")
                        : "Sign in to earn points");

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://rewards.example/ntp"));
        intent.setPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Every widget instance uses request code 0 with the same intent, so they share one
        // immutable pending intent.
        views.setOnClickPendingIntent(
                R.id.hunt_widget_root,
                PendingIntent.getActivity(
                        context,
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                                | PendingIntent.FLAG_IMMUTABLE));

        manager.updateAppWidget(widgetIds, views);
    }
}
