/*
 * Displays the activity_vodafone layout and adds no behaviour of its own.
 */
package com.tormevex.dalel.screen.wallet

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tormevex.dalel.R

class VodafoneActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vodafone)
    }
}
