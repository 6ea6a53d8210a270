/*
 * Shows the intro pages in a pager and leads on to LoginActivity. The adapter is attached before
 * its images are set. The start button opens login and finishes this screen, so going back does
 * not return here.
 */
package com.tormevex.dalel.screen.login

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseActivity
import com.tormevex.dalel.databinding.ActivitySlideBinding

/**
 * Intro slides shown on the first launch, before the login screen.
 */
class SlideActivity : BaseActivity() {

    private lateinit var binding: ActivitySlideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_slide)

        val adapter = ImageSlidesAdapter()
        binding.vpActivitySlidePager.adapter = adapter
        // Only one drawable is supplied, so the pager has a single page.
        adapter.setImages(intArrayOf(R.drawable.slide_1))

        binding.btnActivitySlideStart.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
    }
}
