package com.evdenia.smtpm.presentation.vhc

import java.io.File

/** Makes [out] with Debian's ffmpeg from lavfi sources, e.g. media(f, "-f lavfi -i testsrc=duration=3:size=64x64:rate=10"). */
fun media(out: File, args: String): File {
    // args is split on single spaces, so no argument may contain one. -y overwrites [out], and
    // inheritIO puts ffmpeg's errors in the test output.
    val p = ProcessBuilder(listOf("ffmpeg", "-y", "-loglevel", "error") + args.split(" ") + out.path).inheritIO().start()
    // A zero exit code alone is not trusted; the output must also be non-empty.
    check(p.waitFor() == 0 && out.length() > 0) { "ffmpeg could not make $out" }
    return out
}

/** Length of a media file in seconds, as ffprobe reads it. */
fun seconds(path: String): Double =
    ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", path).start()
        .inputStream.bufferedReader().readText().trim().toDouble()
