/*
 * Activity that only runs the base class onCreate and sets no content of its own.
 */
package com.tormevex.dalel.screen.chat

import android.os.Bundle

import com.tormevex.dalel.basic.base.BaseActivity

class MediaActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
