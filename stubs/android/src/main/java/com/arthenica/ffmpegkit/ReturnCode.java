// Stand-in for com.arthenica.ffmpegkit.ReturnCode (ffmpeg-kit, which no repository serves any more).
// Only the members the app calls: the exit code of /usr/bin/ffmpeg.
package com.arthenica.ffmpegkit;

public final class ReturnCode {
    public static final int SUCCESS = 0;

    private final int value;

    public ReturnCode(int value) {
        this.value = value;
    }

    public static boolean isSuccess(ReturnCode returnCode) {
        return returnCode != null && returnCode.getValue() == SUCCESS;
    }

    public int getValue() {
        return value;
    }
}
