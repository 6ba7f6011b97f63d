// Stand-in for com.bugsnag.android.Bugsnag, the Bugsnag crash-reporting service (bugsnag-android).
// Only the members the app calls. It keeps what it is given in memory and sends nothing.
package com.bugsnag.android;

import android.content.Context;

public final class Bugsnag {
    private static Client client;

    private Bugsnag() {
    }

    public static synchronized Client start(Context context, Configuration config) {
        client = new Client(config);
        return client;
    }

    public static void notify(Throwable exception) {
        getClient().notify(exception);
    }

    public static synchronized Client getClient() {
        if (client == null) {
            client = new Client(new Configuration());
        }
        return client;
    }
}
