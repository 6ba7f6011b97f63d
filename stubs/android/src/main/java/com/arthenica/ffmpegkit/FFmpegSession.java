// Stand-in for com.arthenica.ffmpegkit.FFmpegSession (ffmpeg-kit, which no repository serves any more).
// Only the members the app calls: one run of /usr/bin/ffmpeg and its return code once it has finished.
package com.arthenica.ffmpegkit;

public final class FFmpegSession {
    private final long sessionId;
    private final String command;
    private volatile ReturnCode returnCode;

    FFmpegSession(long sessionId, String command) {
        this.sessionId = sessionId;
        this.command = command;
    }

    public long getSessionId() {
        return sessionId;
    }

    public String getCommand() {
        return command;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    void setReturnCode(ReturnCode returnCode) {
        this.returnCode = returnCode;
    }
}
