/*
 * Hosts the discount creation screen by showing the activity_create_discount layout when the
 * activity is created.
 */
package com.tormevex.dalel.screen.discount

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tormevex.dalel.R

class CreateDiscountActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_discount)
    }
}
