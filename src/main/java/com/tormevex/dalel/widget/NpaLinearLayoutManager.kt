/*
 * A LinearLayoutManager that always reports no support for predictive item animations.
 */
package com.tormevex.dalel.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A LinearLayoutManager without predictive item animations, which can crash a RecyclerView whose
 * list is replaced while it animates.
 */
class NpaLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    /**
     * With false, RecyclerView skips the pre-layout pass that predictive animations need.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
