package com.tormevex.dalel.screen.main

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseActivity
import com.tormevex.dalel.databinding.ActivityCategoryDetailsBinding

/**
 * Hosts the category navigation graph under a bottom navigation bar, with the toolbar wired to
 * whichever NavController is current.
 */
class CategoryDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityCategoryDetailsBinding

    private var currentNavController: LiveData<NavController>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_details)
        setUpToolbar(binding.tbActivityCategoryDetailToolbar, getString(R.string.search))

        // On a fresh start the bar is wired here; after a restore it waits for
        // onRestoreInstanceState so the bar's restored selection is used.
        if (savedInstanceState == null) {
            setupBottomNavigationBar()
        }

    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Now that BottomNavigationBar has restored its instance state
        // and its selectedItemId, we can proceed with setting up the
        // BottomNavigationBar with Navigation
        setupBottomNavigationBar()
    }

    /**
     * Called on first creation and when restoring state.
     */
    private fun setupBottomNavigationBar() {
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_nav)
        // The bar's item carries the graph's id, which is how the graph is selected.
        bottomNavigationView.menu.clear()
        bottomNavigationView.inflateMenu(R.menu.menu_activity_category_nav_graph)

        // Setup the bottom navigation view with a list of navigation graphs

        val navGraphIds = listOf(R.navigation.nav_category)
        val controller = bottomNavigationView.setupWithNavController(
            navGraphIds = navGraphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.nav_host_container,
            intent = intent
        );

        // Rebinds the toolbar each time the current NavController changes, so its title and Up
        // arrow follow that graph.
        controller.observe(this, Observer<NavController> { navController ->
            val appBarConfiguration = AppBarConfiguration.Builder()
                // Set fallback for the support 'Up' button/arrow
                .setFallbackOnNavigateUpListener { onSupportNavigateUp() }.build()

            NavigationUI.setupWithNavController(
                binding.tbActivityCategoryDetailToolbar,
                navController,
                appBarConfiguration
            )
        })
        // Kept so Up and Back act on the graph currently selected.
        currentNavController = controller

    }

    override fun onSupportNavigateUp(): Boolean {
        // Throws if called before setupBottomNavigationBar has run or before the controller has a
        // value.
        var navigateUp = currentNavController?.value?.navigateUp()!!
        // false means the graph is at its start destination, so the activity itself is closed.
        if (!navigateUp)
            finishActivityWithTransition()

        return true
    }


    /**
     * Back goes through the same path as Up, so it pops the graph first and finishes only at its
     * root.
     */
    override fun onBackPressed() {
        onSupportNavigateUp()
    }
}
