/*
 * A two-argument callback that receives one pair of values per call.
 */
package com.tormevex.dalel.screen.video.trim;

public interface SingleCallback<T, V> {
    void onSingleCallback(T t, V v);
}
