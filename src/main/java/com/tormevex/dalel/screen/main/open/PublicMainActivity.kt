/*
 * Hosts four pages in a pager for users without required login, and the first page depends on
 * saved login state. onCreate reads that state and then builds the adapter from startFragments and
 * getTitles. It starts on index 1 and turns off swiping, so only the TabLayout changes pages. The
 * tab listener recolours the custom tab views, updates the toolbar title and hides the keyboard.
 * Back presses first return to index 1, then ask the user to confirm exit.
 */
package com.tormevex.dalel.screen.main.open

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseActivity
import com.tormevex.dalel.basic.base.BaseListFragment
import com.tormevex.dalel.databinding.ActivityPublicMainBinding
import com.tormevex.dalel.databinding.TabItemBinding
import com.tormevex.dalel.screen.discount.DiscountsFragment
import com.tormevex.dalel.screen.discount.PublicDiscountFragment
import com.tormevex.dalel.screen.main.FragmentsPagerAdapter
import com.tormevex.dalel.utils.preferences.AppPreferences
import com.tormevex.dalel.utils.preferences.UserPreferences

class PublicMainActivity : BaseActivity() {
    private lateinit var binding: ActivityPublicMainBinding

    private lateinit var pagerAdapter: FragmentsPagerAdapter

    /**
     * Filled by initAuth; isAuthorized needs both this flag and a non-empty userId.
     */
    private var hasLogin = false
    private var userId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_public_main)

        initAuth()
        setUpToolbar(binding.tbActivityMainToolbar)

        pagerAdapter = FragmentsPagerAdapter(supportFragmentManager, 1)

        pagerAdapter.loadFragments(startFragments())
        pagerAdapter.loadTitles(getTitles())

        // Stays visible until onResume hides it.
        binding.pbMainActivityLoading.visibility = View.VISIBLE
        binding.vpActivityMainPager.adapter = pagerAdapter
        // Index 1 is PublicMainFragment, and the same index is hard-coded in the toolbar title,
        // setTabLayout and onBackPressed, so change them together if page order changes.
        binding.vpActivityMainPager.currentItem = 1

        setToolbarTitle(pagerAdapter.getToolBarTitle(1))

        // With four pages, a limit of 3 keeps every page alive whichever one is current, so page
        // state survives tab switches.
        binding.vpActivityMainPager.offscreenPageLimit = 3
        binding.vpActivityMainPager.setPagingEnabled(false)

        // Creates the tabs from the adapter titles; setTabLayout must run afterwards because it
        // replaces each of these tabs' views.
        binding.tlActivityMainTabs.setupWithViewPager(binding.vpActivityMainPager)

        binding.tlActivityMainTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Reselecting the current tab scrolls list fragments back to the top; other
                // fragment types ignore it.
                val fragment = pagerAdapter.getCurrentTab(tab!!.position)

                if (fragment is BaseListFragment)
                    fragment.scrollToTop()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                changeTabTint(tab, R.color.grey)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                changeTabTint(tab, R.color.colorPrimary)

                // Title is null when the listener gets no tab.
                val title = tab?.let { pagerAdapter.getToolBarTitle(it.position) }
                setToolbarTitle(title)
                hideSoftKey()
            }

        })

        setTabLayout()
    }

    private fun setTabLayout() {
        for (i in 0 until binding.tlActivityMainTabs.tabCount) {
            binding.tlActivityMainTabs.getTabAt(i)?.customView = setupTabIcons(i)
        }
        // The listener was added after the pager already selected index 1, so the starting tab
        // gets its highlight tint here.
        changeTabTint(binding.tlActivityMainTabs.getTabAt(1), R.color.colorPrimary)
    }

    /**
     * The icon array has four entries indexed by tab position, so it must stay in the same order
     * as getTitles and startFragments.
     */
    private fun setupTabIcons(position: Int): View {
        val binding = TabItemBinding.inflate(layoutInflater, null, false)

        // Icons
        val icons = intArrayOf(
            R.drawable.ic_ads_icons, R.drawable.signpost, R.drawable.discounts, R.drawable.help
        )
        binding.ivTabItemImage.setImageResource(icons[position])

        // Title
        binding.tvTabItemText.text = pagerAdapter.getToolBarTitle(position)

        return binding.root
    }

    /**
     * Tints both the label and the icon of the custom tab view; a tab without a custom view is
     * left unchanged.
     */
    private fun changeTabTint(tab: TabLayout.Tab?, color: Int) {
        tab?.customView?.let {
            val text = it.findViewById<TextView>(R.id.tv_tab_item_text)
            text?.setTextColor(ContextCompat.getColor(this, color))
        }
        tab?.customView?.let {
            val imageView = it.findViewById<AppCompatImageView>(R.id.iv_tab_item_image)
            imageView?.setColorFilter(ContextCompat.getColor(this, color))
        }
    }

    private fun getTitles(): List<CharSequence> {
        val list = mutableListOf<CharSequence>()
        list.add(getString(R.string.ads))
        list.add(getString(R.string.city_guide))
        list.add(getString(R.string.discount))
        list.add(getString(R.string.ask_neighbor))

        return list
    }

    /**
     * Only slot 2 varies: DiscountsFragment when authorized, otherwise PublicDiscountFragment.
     */
    private fun startFragments(): List<Fragment> {
        val list = mutableListOf<Fragment>()

        list.add(PublicOfferFragment())
        list.add(PublicMainFragment())
        if (isAuthorized()) {
            list.add(DiscountsFragment())
        } else {
            PublicDiscountFragment().also {
                Log.e("TagMainActivity", it.toString())
                list.add(it)
            }
        }
        list.add(PublicFAQFragment())

        return list
    }

    private fun initAuth() {
        userId = UserPreferences.getUserId(this@PublicMainActivity)
        hasLogin = AppPreferences.hasLogin(this@PublicMainActivity)
    }

    private fun isAuthorized(): Boolean {
        return hasLogin && userId.isNotEmpty()
    }

    private fun hideSoftKey() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }

    /**
     * The toolbar home button goes through onBackPressed, so it follows the same return-to-index-1
     * and confirm-exit flow.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * From any other page, back first jumps to index 1; only on index 1 does the exit dialog
     * appear, and its confirm button runs the default back handling.
     */
    override fun onBackPressed() {
        if (binding.vpActivityMainPager.currentItem != 1) {
            binding.vpActivityMainPager.currentItem = 1
        } else {
            showAlertDialog(
                R.string.exit,
                R.string.cancel,
                R.string.confirm_exit,
                R.string.message_exit_confirmation,
                { _: DialogInterface?, _: Int -> super.onBackPressed() },
                { dialog: DialogInterface, _: Int -> dialog.cancel() })
        }
    }

    /**
     * Runs on every resume, so the loading indicator shown in onCreate disappears once the
     * activity is in front.
     */
    override fun onResume() {
        super.onResume()
        binding.pbMainActivityLoading.visibility = View.GONE
    }
}
