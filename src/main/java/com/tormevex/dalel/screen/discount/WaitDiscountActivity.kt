/*
 * Displays the wait-for-discount layout and does nothing beyond setting its content view.
 */
package com.tormevex.dalel.screen.discount

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tormevex.dalel.R

class WaitDiscountActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_wait_discount)
    }
}
