// Stand-in for com.bugsnag.android.OnErrorCallback of the Bugsnag crash-reporting service.
package com.bugsnag.android;

public interface OnErrorCallback {
    boolean onError(Event event);
}
