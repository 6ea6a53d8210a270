/*
 * Holds two process-wide mutable fee values, both starting at 0.
 */
package com.tormevex.dalel.utils

class ConstantValue {

    companion object {
        var fawryFees = 0
        var defaultFees = 0
    }
}
