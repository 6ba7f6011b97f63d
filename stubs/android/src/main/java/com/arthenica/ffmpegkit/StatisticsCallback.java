// Stand-in for com.arthenica.ffmpegkit.StatisticsCallback (ffmpeg-kit, which no repository serves any more).
// Callback of FFmpegKit.executeAsync; called on the thread that runs /usr/bin/ffmpeg.
package com.arthenica.ffmpegkit;

@FunctionalInterface
public interface StatisticsCallback {
    void apply(Statistics statistics);
}
