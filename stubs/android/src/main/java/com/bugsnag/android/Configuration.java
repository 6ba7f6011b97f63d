// Stand-in for com.bugsnag.android.Configuration of the Bugsnag crash-reporting service.
// It only keeps the OnErrorCallbacks it is given.
package com.bugsnag.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class Configuration {
    private final List<OnErrorCallback> onErrorCallbacks = new ArrayList<>();

    public static Configuration load(Context context) {
        return new Configuration();
    }

    public void addOnError(OnErrorCallback onError) {
        onErrorCallbacks.add(onError);
    }

    List<OnErrorCallback> getOnErrorCallbacks() {
        return onErrorCallbacks;
    }
}
