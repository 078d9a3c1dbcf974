package org.chromium.chrome.browser.customtabs;

import org.chromium.chrome.browser.browserservices.intents.SessionHolder;

import java.util.HashMap;
import java.util.Map;

/** The connection to custom tabs clients, which keeps the sessions that they open. */
public class CustomTabsConnection {
    private static final CustomTabsConnection INSTANCE = new CustomTabsConnection();

    public final ClientManager clientManager = new ClientManager();

    public static CustomTabsConnection getInstance() {
        return INSTANCE;
    }

    /** Records a session that the client app {@code clientPackage} opened. */
    public void newSession(SessionHolder session, String clientPackage) {
        clientManager.mClientPackages.put(session, clientPackage);
    }

    /** Knows which client app opened each session. */
    public static class ClientManager {
        private final Map<SessionHolder, String> mClientPackages = new HashMap<>();

        /** Returns the package of the client that opened {@code session}, or null. */
        public String getClientPackage(SessionHolder session) {
            return mClientPackages.get(session);
        }
    }
}
