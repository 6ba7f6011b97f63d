// Stand-in for com.arthenica.ffmpegkit.FFmpegKitConfig (ffmpeg-kit, which no repository serves any more).
// Only the member the app calls: getSafParameterForRead copies the content behind the Uri to a local file and
// hands back a "saf:" parameter that FFmpegKit turns into that file's path before running /usr/bin/ffmpeg.
package com.arthenica.ffmpegkit;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class FFmpegKitConfig {
    private static final AtomicInteger SAF_IDS = new AtomicInteger(1);
    private static final Map<String, String> SAF_FILES = new ConcurrentHashMap<>();

    private FFmpegKitConfig() {
    }

    public static String getSafParameterForRead(Context context, Uri uri) {
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        if (extension == null) {
            String name = uri.getLastPathSegment();
            int dot = name == null ? -1 : name.lastIndexOf('.');
            extension = dot >= 0 ? name.substring(dot + 1) : "raw";
        }
        String parameter = "saf:" + SAF_IDS.getAndIncrement() + "." + extension;
        File local = new File(context.getCacheDir(), "ffmpegkit-" + parameter.replace(':', '-'));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(local)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            android.util.Log.e("ffmpeg-kit", "getSafParameterForRead failed for " + uri, e);
            return "";
        }
        SAF_FILES.put(parameter, local.getAbsolutePath());
        return parameter;
    }

    static String resolveSafParameter(String argument) {
        // Only an argument that equals a saf: parameter exactly is swapped for the copied file's
        // path, whereas ffmpeg-kit builds a saf protocol into ffmpeg, so ffmpeg opens such a
        // parameter wherever it reads a URL.
        String local = SAF_FILES.get(argument);
        return local != null ? local : argument;
    }

    // Splits a command line as ffmpeg-kit does: on spaces, keeping text inside single or double quotes together.
    static List<String> parseArguments(String command) {
        List<String> arguments = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        boolean singleQuoted = false;
        boolean doubleQuoted = false;
        for (int i = 0; i < command.length(); i++) {
            char c = command.charAt(i);
            if (c == ' ' && !singleQuoted && !doubleQuoted) {
                if (current.length() > 0) {
                    arguments.add(current.toString());
                    current.setLength(0);
                }
            } else if (c == '\'' && !doubleQuoted) {
                singleQuoted = !singleQuoted;
            } else if (c == '"' && !singleQuoted) {
                doubleQuoted = !doubleQuoted;
            } else {
                current.append(c);
            }
        }
        if (current.length() > 0) {
            arguments.add(current.toString());
        }
        return arguments;
    }
}
