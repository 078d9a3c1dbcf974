package org.chromium.chrome.browser.browserservices.intents;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/** The custom tabs session that an intent carries; holders of one binder are equal. */
public class SessionHolder {
    private final IBinder mBinder;

    private SessionHolder(IBinder binder) {
        mBinder = binder;
    }

    /** Returns the session of {@code intent}, or null when it carries none. */
    public static SessionHolder fromIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        IBinder binder =
                extras == null ? null : extras.getBinder("android.support.customtabs.extra.SESSION");
        return binder == null ? null : new SessionHolder(binder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SessionHolder && ((SessionHolder) other).mBinder.equals(mBinder);
    }

    @Override
    public int hashCode() {
        return mBinder.hashCode();
    }
}
