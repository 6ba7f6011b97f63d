// Stand-in for com.getkeepsafe.relinker.ReLinker (native library loader). The Bugsnag NDK and ANR
// native libraries cannot load on this host, so loadLibrary only records the library name.
package com.getkeepsafe.relinker;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ReLinker {
    private static final List<String> loadedLibraries = new ArrayList<>();

    private ReLinker() {
    }

    public static synchronized void loadLibrary(Context context, String library) {
        // Null or empty names are kept; ReLinker throws IllegalArgumentException.
        loadedLibraries.add(library);
    }

    public static synchronized List<String> getLoadedLibraries() {
        return new ArrayList<>(loadedLibraries);
    }
}
