// Stand-in for com.arthenica.mobileffmpeg.FFprobe (mobile-ffmpeg is not served): runs Debian's
// ffprobe with the same arguments and returns its exit code.
package com.arthenica.mobileffmpeg;

public class FFprobe {
    public static int execute(String command) {
        return Config.run("ffprobe", command);
    }
}
