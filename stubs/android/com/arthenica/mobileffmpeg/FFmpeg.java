// Stand-in for com.arthenica.mobileffmpeg.FFmpeg (mobile-ffmpeg is not served): runs Debian's
// ffmpeg with the same arguments and returns its exit code.
package com.arthenica.mobileffmpeg;

public class FFmpeg {
    public static int execute(String command) {
        return Config.run("ffmpeg", command);
    }
}
