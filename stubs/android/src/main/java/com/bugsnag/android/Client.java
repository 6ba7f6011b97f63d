// Stand-in for com.bugsnag.android.Client of the Bugsnag crash-reporting service.
// notify() runs the configured OnErrorCallbacks and keeps the events in memory; nothing is sent.
package com.bugsnag.android;

import java.util.ArrayList;
import java.util.List;

public final class Client {
    private final Configuration config;
    private final List<Event> events = new ArrayList<>();

    Client(Configuration config) {
        this.config = config;
    }

    public void notify(Throwable exception) {
        Event event = new Event(exception);
        for (OnErrorCallback callback : config.getOnErrorCallbacks()) {
            // A throwing callback escapes here; Bugsnag logs it and continues.
            if (!callback.onError(event)) {
                return;
            }
        }
        synchronized (events) {
            events.add(event);
        }
    }

    public List<Event> getEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
