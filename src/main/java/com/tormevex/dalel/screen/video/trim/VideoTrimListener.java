/*
 * Receives the start and the end of a trim; VideoTrimmerActivity implements it.
 */
package com.tormevex.dalel.screen.video.trim;

public interface VideoTrimListener {
    void onStartTrim();

    /**
     * Gets the trimmed file, or the source file when no trimming was needed.
     */
    void onFinishTrim(String url);
}
