/*
 * Enumerates the click targets: IDEAL, photo, video, document and YouTube.
 */
package com.tormevex.dalel.common

enum class MediaClickStatus {
    IDEAL,
    PHOTO,
    VIDEO,
    DOCUMENT,
    YOUTUBE
}
