/*
 * Handles the Decline broadcast. It ignores intents that lack the decline action or a call id,
 * then removes the ringing notification. It reports the call id to native code only when the
 * native library is already loaded.
 */
package org.chromium.chrome.browser.hunt;

import J.N;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.NativeLoader;

/** Handles the Decline action: cancels the ring and reports the decline to native code. */
public final class HuntCallNotifier$DeclineReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String callId = intent.getStringExtra("call_id");
        if (!"org.chromium.chrome.browser.hunt.CALL_DECLINE".equals(intent.getAction()) || callId == null) return;
        HuntCallNotifier.cancel(callId);
        // Only reach into native code once it is loaded.
        if (NativeLoader.instance.isLoaded()) N.VO(20, callId);
    }
}
