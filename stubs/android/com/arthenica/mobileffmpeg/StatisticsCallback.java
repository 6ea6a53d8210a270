// Stand-in for com.arthenica.mobileffmpeg.StatisticsCallback (mobile-ffmpeg is not served).
package com.arthenica.mobileffmpeg;

public interface StatisticsCallback {
    void apply(Statistics newStatistics);
}
