/*
 * A ViewPager whose swiping can be switched off through setPagingEnabled.
 */
package com.tormevex.dalel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

open class CustomViewPager : ViewPager {


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var isPagingEnabled = true

    /**
     * When paging is off, both touch hooks return false without calling super, so swipes are
     * neither intercepted nor handled and touches reach the children.
     */
    override fun onTouchEvent(event: MotionEvent) = this.isPagingEnabled && super.onTouchEvent(event)

    override fun onInterceptTouchEvent(event: MotionEvent) =
        this.isPagingEnabled && super.onInterceptTouchEvent(event)

    fun setPagingEnabled(b: Boolean) {
        this.isPagingEnabled = b
    }

}
