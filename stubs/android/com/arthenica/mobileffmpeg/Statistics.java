// Stand-in for com.arthenica.mobileffmpeg.Statistics (mobile-ffmpeg is not served): the frame
// number and the time (ms) of one ffmpeg progress line such as "frame=  25 ... time=00:00:01.00".
package com.arthenica.mobileffmpeg;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Statistics {
    private static final Pattern FRAME = Pattern.compile("frame=\\s*(\\d+)");
    private static final Pattern TIME = Pattern.compile("time=\\s*(-?)(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    private final int videoFrameNumber;
    private final int time;

    Statistics(int videoFrameNumber, int time) {
        this.videoFrameNumber = videoFrameNumber;
        this.time = time;
    }

    static Statistics parse(String line) {
        Matcher frame = FRAME.matcher(line);
        Matcher time = TIME.matcher(line);
        int ms = 0;
        if (time.find()) {
            ms = (int) Math.round((Integer.parseInt(time.group(2)) * 3600 + Integer.parseInt(time.group(3)) * 60
                    + Double.parseDouble(time.group(4))) * 1000);
            if (!time.group(1).isEmpty()) ms = -ms;
        }
        return new Statistics(frame.find() ? Integer.parseInt(frame.group(1)) : 0, ms);
    }

    public int getVideoFrameNumber() {
        return videoFrameNumber;
    }

    public int getTime() {
        return time;
    }
}
