// Stand-in for com.arthenica.ffmpegkit.FFmpegKit (ffmpeg-kit, which no repository serves any more).
// Only the member the app calls. It runs the same command with Debian's ffmpeg binary (/usr/bin/ffmpeg) in a
// separate process, reads "time=" from its stderr for the statistics and reports through the callbacks.
package com.arthenica.ffmpegkit;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FFmpegKit {
    static final String FFMPEG_BINARY = "/usr/bin/ffmpeg";
    private static final AtomicLong SESSION_IDS = new AtomicLong(1);
    private static final Pattern TIME = Pattern.compile("time=\\s*(-?)(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    private FFmpegKit() {
    }

    public static FFmpegSession executeAsync(final String command,
                                             final FFmpegSessionCompleteCallback completeCallback,
                                             final LogCallback logCallback,
                                             final StatisticsCallback statisticsCallback) {
        final FFmpegSession session = new FFmpegSession(SESSION_IDS.getAndIncrement(), command);
        // Each session gets a new thread of its own, unlike ffmpeg-kit, which runs asynchronous
        // sessions on a shared executor with a limited pool.
        Thread thread = new Thread(() -> {
            int returnCode = run(session, logCallback, statisticsCallback);
            session.setReturnCode(new ReturnCode(returnCode));
            if (completeCallback != null) {
                completeCallback.apply(session);
            }
        }, "ffmpegkit-" + session.getSessionId());
        thread.start();
        return session;
    }

    private static int run(FFmpegSession session, LogCallback logCallback, StatisticsCallback statisticsCallback) {
        List<String> args = new ArrayList<>();
        args.add(FFMPEG_BINARY);
        for (String argument : FFmpegKitConfig.parseArguments(session.getCommand())) {
            args.add(FFmpegKitConfig.resolveSafParameter(argument));
        }
        try {
            ProcessBuilder builder = new ProcessBuilder(args);
            builder.redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null")));
            builder.redirectOutput(ProcessBuilder.Redirect.DISCARD);
            Process process = builder.start();
            try (Reader reader = new InputStreamReader(process.getErrorStream(), StandardCharsets.UTF_8)) {
                StringBuilder line = new StringBuilder();
                int c;
                while ((c = reader.read()) != -1) {
                    if (c == '\n' || c == '\r') {
                        report(session, line.toString(), logCallback, statisticsCallback);
                        line.setLength(0);
                    } else {
                        line.append((char) c);
                    }
                }
                report(session, line.toString(), logCallback, statisticsCallback);
            }
            return process.waitFor();
        } catch (Exception e) {
            if (logCallback != null) {
                logCallback.apply(new Log(session.getSessionId(), String.valueOf(e)));
            }
            return 1;
        }
    }

    private static void report(FFmpegSession session, String line, LogCallback logCallback,
                               StatisticsCallback statisticsCallback) {
        if (line.isEmpty()) {
            return;
        }
        if (logCallback != null) {
            logCallback.apply(new Log(session.getSessionId(), line));
        }
        Matcher matcher = TIME.matcher(line);
        if (statisticsCallback != null && matcher.find()) {
            // Only the time, in milliseconds, is taken from each stderr line, whereas ffmpeg-kit's
            // statistics also report frame number, fps, size, bitrate and speed from ffmpeg's
            // native progress.
            double time = (Long.parseLong(matcher.group(2)) * 3600 + Long.parseLong(matcher.group(3)) * 60
                    + Double.parseDouble(matcher.group(4))) * 1000;
            if (!matcher.group(1).isEmpty()) {
                time = -time;
            }
            statisticsCallback.apply(new Statistics(session.getSessionId(), time));
        }
    }
}
