/*
 * Reads the screen width in pixels from the system display metrics.
 */
package com.tormevex.dalel.screen.video.trim;

import android.content.res.Resources;

public class DeviceUtil {

    public static int getDeviceWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
