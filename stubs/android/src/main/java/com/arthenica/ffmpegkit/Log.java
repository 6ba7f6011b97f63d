// Stand-in for com.arthenica.ffmpegkit.Log (ffmpeg-kit, which no repository serves any more).
// One line that /usr/bin/ffmpeg wrote to its stderr.
package com.arthenica.ffmpegkit;

public final class Log {
    private final long sessionId;
    private final String message;

    public Log(long sessionId, String message) {
        this.sessionId = sessionId;
        this.message = message;
    }

    public long getSessionId() {
        return sessionId;
    }

    public String getMessage() {
        return message;
    }
}
