/*
 * Hosts SettingFragment inside the shared fragment-container layout, under a toolbar titled with
 * the settings string.
 */
package com.tormevex.dalel.screen.setting

import android.os.Bundle
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseActivity

class SettingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        setUpToolbar(R.id.tb_activity_fragment_container_toolbar, getString(R.string.settings))
        // If the activity is recreated, for example after a language change, replace swaps out the
        // restored fragment rather than stacking a second one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_activity_fragment_container, SettingFragment())
            .commit()
    }

}
