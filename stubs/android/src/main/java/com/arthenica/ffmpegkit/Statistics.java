// Stand-in for com.arthenica.ffmpegkit.Statistics (ffmpeg-kit, which no repository serves any more).
// Only the member the app calls: time, the position reached in the output, in milliseconds, read from the
// "time=" field of /usr/bin/ffmpeg's progress lines.
package com.arthenica.ffmpegkit;

public final class Statistics {
    private final long sessionId;
    private final double time;

    public Statistics(long sessionId, double time) {
        this.sessionId = sessionId;
        this.time = time;
    }

    public long getSessionId() {
        return sessionId;
    }

    public double getTime() {
        return time;
    }
}
