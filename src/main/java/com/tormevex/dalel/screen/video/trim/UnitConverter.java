/*
 * Turns dp into pixels with the system density, rounded to the nearest pixel.
 */
package com.tormevex.dalel.screen.video.trim;

import android.content.res.Resources;

public class UnitConverter {

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
