/*
 * Hosts a wallet screen on the category-details layout, linking a one-graph bottom navigation and
 * the toolbar to Navigation and loading prices and the profile on creation. onCreate inflates the
 * binding and injects dependencies before any view model is built. On a fresh start it sets up
 * navigation itself; on recreation, onRestoreInstanceState does so once the bar has restored its
 * selection. The controller LiveData is kept so that both up and back go through
 * onSupportNavigateUp, which falls back to finishActivityWithTransition when the graph cannot pop.
 */
package com.tormevex.dalel.screen.wallet

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseActivity
import com.tormevex.dalel.basic.di.ViewModelFactory2
import com.tormevex.dalel.databinding.ActivityCategoryDetailsBinding
import com.tormevex.dalel.screen.main.setupWithNavController
import com.tormevex.dalel.screen.profile.ProfileViewModel
import com.tormevex.dalel.utils.preferences.UserPreferences
import javax.inject.Inject

class WalletActivity : BaseActivity() {

    private lateinit var binding: ActivityCategoryDetailsBinding

    private lateinit var paymentViewModel: PaymentViewModel
    private lateinit var profileViewModel: ProfileViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory2

    private var currentNavController: LiveData<NavController>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this,R.layout.activity_category_details, null)
        // Injection must come before initVars, because viewModelFactory is lateinit and reading it
        // earlier throws UninitializedPropertyAccessException.
        getActivityComponent().inject(this)

        setUpToolbar(binding.tbActivityCategoryDetailToolbar,"")

        // On recreation this is skipped so setup runs only once, from onRestoreInstanceState.
        if (savedInstanceState == null) { setupBottomNavigationBar() }
        initVars()
    }

    private fun initVars() {
        paymentViewModel=ViewModelProvider(this,viewModelFactory)[PaymentViewModel::class.java]
        profileViewModel=ViewModelProvider(this,viewModelFactory)[ProfileViewModel::class.java]

        // Both requests use the stored auth key and user id and run on every onCreate, including
        // after recreation.
        paymentViewModel.getPricesList( UserPreferences.getUserAuthKey(this),UserPreferences.getUserId(this))
        profileViewModel.fetchProfile(UserPreferences.getUserAuthKey(this), UserPreferences.getUserId(this));
    }
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Now that BottomNavigationBar has restored its instance state
        // and its selectedItemId, we can proceed with setting up the
        // BottomNavigationBar with Navigation
        setupBottomNavigationBar()
    }
    private fun setupBottomNavigationBar() {
        val mBottomNav: BottomNavigationView = findViewById(R.id.bottom_nav)
        // Clearing first keeps items from being added twice when setup runs again.
        mBottomNav.menu.clear()
        mBottomNav.inflateMenu(R.menu.menu_activity_wallet_nav_graph)


        val navGraphIds = listOf(R.navigation.nav_wallet)

        // Setup the bottom navigation view with a list of navigation graphs
            val controller = mBottomNav.setupWithNavController(
            navGraphIds = navGraphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.nav_host_container,
            intent = intent
        )

        // Each time the selected graph's controller is emitted, the toolbar is rebound to it. The
        // fallback listener sends an unhandled up action to onSupportNavigateUp.
        controller.observe(this,object :Observer<NavController>{
            override fun onChanged(navController: NavController) {
                val appBarConfiguration = AppBarConfiguration.Builder()
                    .setFallbackOnNavigateUpListener(object: AppBarConfiguration.OnNavigateUpListener {
                        override fun onNavigateUp(): Boolean {
                            return onSupportNavigateUp()
                        }
                    })
                    .build()

                // Setup the toolbar with Navigation
                NavigationUI.setupWithNavController(binding.tbActivityCategoryDetailToolbar, navController, appBarConfiguration)
            }
        })

        currentNavController = controller
    }



    override fun onSupportNavigateUp(): Boolean {
        // navigateUp returns false at the graph's start destination, and then the activity leaves.
        // Both branches report the event as handled.
        return if(currentNavController?.value?.navigateUp()!!) {
            true
        }else {
            finishActivityWithTransition()
            true
        }
    }

    /**
     * Back uses the same path as up, so both behave the same.
     */
    override fun onBackPressed() {
        onSupportNavigateUp()
    }


}
