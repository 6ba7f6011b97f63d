// Stand-in for com.bugsnag.android.Event of the Bugsnag crash-reporting service:
// the reported error and the metadata added to it, kept in memory.
package com.bugsnag.android;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Event {
    private final Throwable originalError;
    private final Map<String, Map<String, Object>> metadata = new LinkedHashMap<>();

    Event(Throwable originalError) {
        this.originalError = originalError;
    }

    public void addMetadata(String section, String key, Object value) {
        Map<String, Object> values = metadata.get(section);
        if (values == null) {
            values = new LinkedHashMap<>();
            metadata.put(section, values);
        }
        // Null is stored here; Bugsnag removes the key instead.
        values.put(key, value);
    }

    public Object getMetadata(String section, String key) {
        Map<String, Object> values = metadata.get(section);
        return values == null ? null : values.get(key);
    }
}
