/*
 * Builds the signed-in user's main screen from a four-tab pager with custom tab views and a
 * navigation drawer, all wired in onCreate. The pager adapter must exist before checkConnection
 * runs, because that method asks the adapter for the visible tab and tells it to fetch. Each
 * onResume refreshes the drawer header and the stored unread counts, and it requests the user's
 * businesses. Those businesses come back through the observed LiveData into populateWorks, which
 * fills workList and the per-business inbox list and may recreate the activity. The version check
 * runs once per creation, and its subscription is held in compositeDisposable.
 */
package com.tormevex.dalel.screen.main

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseActivity
import com.tormevex.dalel.basic.base.BaseListFragment
import com.tormevex.dalel.basic.di.ViewModelFactory2
import com.tormevex.dalel.databinding.ActivityMainBinding
import com.tormevex.dalel.databinding.TabItemBinding
import com.tormevex.dalel.dialog.FutureDatePickerDialog
import com.tormevex.dalel.objects.Result
import com.tormevex.dalel.objects.Work
import com.tormevex.dalel.repository.VersionViewModel
import com.tormevex.dalel.screen.activity.BusinessActivity
import com.tormevex.dalel.screen.activity.BusinessViewModel
import com.tormevex.dalel.screen.activity.WorkAdapter
import com.tormevex.dalel.screen.chat.ConversationActivity
import com.tormevex.dalel.screen.discount.DiscountsFragment
import com.tormevex.dalel.screen.login.LoginActivity
import com.tormevex.dalel.screen.login.LoginViewModel
import com.tormevex.dalel.screen.main.faq.FAQFragment
import com.tormevex.dalel.screen.notify.NotificationActivity
import com.tormevex.dalel.screen.notify.NotificationViewModel
import com.tormevex.dalel.screen.profile.ProfileActivity
import com.tormevex.dalel.screen.setting.SettingActivity
import com.tormevex.dalel.screen.wallet.WalletActivity
import com.tormevex.dalel.utils.preferences.AppPreferences
import com.tormevex.dalel.utils.preferences.BusinessNotificationCountUtil
import com.tormevex.dalel.utils.preferences.UserPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Main screen of a signed-in user: the same four tabs as the public screen (offers, city guide,
 * discounts, ask the neighbour), with a drawer leading to the user's own screens.
 */
class MainActivity : BaseActivity() {

    /**
     * Supplies every view model of this screen, and can be used only after
     * activityComponent.inject has run in onCreate.
     */
    @Inject
    lateinit var factory: ViewModelFactory2

    /**
     * Used only at logout, to cancel every queued background job.
     */
    @Inject
    lateinit var workManager: WorkManager

    /**
     * The user's businesses; OfferFragment offers them as the poster of a new offer.
     */
    var workList: List<Work> = listOf()

    /**
     * Set first in onCreate; every later method reaches the content and navigation layouts through
     * it.
     */
    private lateinit var binding: ActivityMainBinding
    /**
     * The binding's root, cast in onCreate; every drawer action closes it before it opens another
     * screen or dialog.
     */
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var pagerAdapter: FragmentsPagerAdapter
    private lateinit var businessViewModel: BusinessViewModel
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var versionViewModel: VersionViewModel
    private lateinit var notificationViewModel: NotificationViewModel
    /**
     * Holds the business inboxes shown in the drawer, and only populateWorks fills it.
     */
    private val workAdapter = WorkAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // Injection has to come before the ViewModelProvider calls below, because they read the
        // injected factory.
        activityComponent.inject(this)
        businessViewModel = ViewModelProvider(this, factory)[BusinessViewModel::class.java]
        loginViewModel = ViewModelProvider(this, factory)[LoginViewModel::class.java]
        versionViewModel = ViewModelProvider(this, factory)[VersionViewModel::class.java]
        notificationViewModel = ViewModelProvider(this, factory)[NotificationViewModel::class.java]

        val content = binding.ilActivityMainContent
        // The cast holds only because the root view of activity_main is a DrawerLayout.
        drawerLayout = binding.root as DrawerLayout
        setUpToolbar(content.tbDrawerLayoutToolbar)
        // The toggle draws the drawer icon in the toolbar and opens the drawer; syncState sets the
        // icon to match whether the drawer is open right now.
        val toggle = ActionBarDrawerToggle(this, drawerLayout, content.tbDrawerLayoutToolbar, R.string.app_name, R.string.app_name)
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        pagerAdapter = FragmentsPagerAdapter(supportFragmentManager, 1)
        // Fragments, titles and icons must stay in the same order; index 1 is the home tab.
        pagerAdapter.loadFragments(listOf(OfferFragment(), MainFragment(), DiscountsFragment(), FAQFragment()))
        pagerAdapter.loadTitles(listOf(getString(R.string.ads), getString(R.string.city_guide), getString(R.string.discount), getString(R.string.ask_neighbor)))

        // Shown while the pager is built; onResume hides it, so it stays visible only until the
        // first resume.
        content.pbDrawerLayoutLoading.visibility = View.VISIBLE
        content.vpDrawerLayoutPager.adapter = pagerAdapter
        // The title of this first page is set by hand, because the selection listener is only
        // added further down.
        content.vpDrawerLayoutPager.currentItem = 1
        setToolbarTitle(pagerAdapter.getToolBarTitle(1))
        // With a limit of 3 pages on each side, all four fragments stay created, whichever tab is
        // selected.
        content.vpDrawerLayoutPager.offscreenPageLimit = 3
        // Swiping is switched off, so pages change only through tab taps and the back key.
        content.vpDrawerLayoutPager.setPagingEnabled(false)
        content.tlDrawerLayoutTabs.setupWithViewPager(content.vpDrawerLayoutPager)
        content.tlDrawerLayoutTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Tapping the current tab again scrolls a list fragment back to its top; any other
                // fragment ignores the tap.
                val fragment = pagerAdapter.getCurrentTab(tab!!.position)
                if (fragment is BaseListFragment) fragment.scrollToTop()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                changeTabTint(tab, R.color.grey)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Selection recolors the tab and sets the toolbar title from the adapter. It also
                // hides the keyboard, so a keyboard opened on the previous page does not stay over
                // the new one.
                changeTabTint(tab, R.color.colorPrimary)
                setToolbarTitle(tab?.let { pagerAdapter.getToolBarTitle(it.position) })
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(currentFocus?.windowToken, 0)
            }
        })
        // The array needs one icon per tab, in the same order as the fragments, because it is
        // indexed by tab position.
        val icons = intArrayOf(R.drawable.ic_ads_icons, R.drawable.signpost, R.drawable.discounts, R.drawable.help)
        for (i in 0 until content.tlDrawerLayoutTabs.tabCount) {
            // Each tab gets an inflated custom view with its icon and title, and changeTabTint
            // later finds these views by their ids.
            val tabBinding = TabItemBinding.inflate(layoutInflater, null, false)
            tabBinding.ivTabItemImage.setImageResource(icons[i])
            tabBinding.tvTabItemText.text = pagerAdapter.getToolBarTitle(i)
            content.tlDrawerLayoutTabs.getTabAt(i)?.customView = tabBinding.root
        }
        // Adding the listener does not fire it for the tab that is already selected, so the home
        // tab is tinted by hand.
        changeTabTint(content.tlDrawerLayoutTabs.getTabAt(1), R.color.colorPrimary)

        // Retry repeats the same check; the first check runs right away, once the pager has its
        // adapter.
        content.ilDrawerLayoutNetworkFailure.btnLayoutNetworkFailureRetry.setOnClickListener { checkConnection() }
        checkConnection()

        setUpDrawer()
        // Each result of the getActivities request made in onResume arrives here while the
        // activity is at least started.
        businessViewModel.getWorkData().observe(this, Observer<Result<List<Work>>?> { populateWorks(it) })
        checkVersion()
    }

    override fun onResume() {
        super.onResume()
        // Hides the loading view that onCreate showed.
        binding.ilActivityMainContent.pbDrawerLayoutLoading.visibility = View.GONE
        populateHeader()
        populateCounts()
        // Businesses and their unread message counts may have changed on another screen, and the
        // user may have created one since the login.
        businessViewModel.getActivities(UserPreferences.getUserAuthKey(this), UserPreferences.getUserId(this))
    }

    /**
     * Recolors both the text and the icon of a tab's custom view; a null tab, or a tab without a
     * custom view, is left as it is.
     */
    private fun changeTabTint(tab: TabLayout.Tab?, color: Int) {
        tab?.customView?.let {
            it.findViewById<TextView>(R.id.tv_tab_item_text)?.setTextColor(ContextCompat.getColor(this, color))
            it.findViewById<AppCompatImageView>(R.id.iv_tab_item_image)?.setColorFilter(ContextCompat.getColor(this, color))
        }
    }

    /**
     * When offline, shows the network-failure layout. When online, hides it and has the visible
     * tab reload through fetchData(0), but only if that tab is a list fragment.
     */
    private fun checkConnection() {
        val connected = isConnected
        binding.ilActivityMainContent.ilDrawerLayoutNetworkFailure.root.visibility = if (connected) View.GONE else View.VISIBLE
        if (connected) {
            val fragment = pagerAdapter.getCurrentTab(binding.ilActivityMainContent.vpDrawerLayoutPager.currentItem)
            // The isAdded check skips the fetch when the pager has not yet attached the fragment.
            if (fragment is BaseListFragment && fragment.isAdded) fragment.fetchData(0)
        }
    }

    /**
     * Wires every drawer row. Screens open through open, which closes the drawer first, and the
     * business list stays hidden until businesses arrive.
     */
    private fun setUpDrawer() {
        val nav = binding.ilActivityMainNavigation
        nav.tvNavDrawerLayoutProfile.setOnClickListener { open(Intent(this, ProfileActivity::class.java)) }
        nav.tvNavDrawerLayoutWallet.setOnClickListener { open(Intent(this, WalletActivity::class.java)) }
        nav.tvNavDrawerLayoutBusinesses.setOnClickListener { open(Intent(this, BusinessActivity::class.java)) }
        nav.tvNavDrawerLayoutFollowing.setOnClickListener { open(Intent(this, FollowingActivity::class.java)) }
        nav.tvNavDrawerLayoutNotifications.setOnClickListener { open(Intent(this, NotificationActivity::class.java)) }
        nav.tvNavDrawerLayoutMuteNotifications.setOnClickListener { pauseNotifications() }
        nav.tvNavDrawerLayoutAnnouncements.setOnClickListener { open(Intent(this, AnnouncementActivity::class.java)) }
        nav.tvNavDrawerLayoutSettings.setOnClickListener { open(Intent(this, SettingActivity::class.java)) }
        nav.tvNavDrawerLayoutLogout.setOnClickListener { confirmLogout() }

        // The user's own inbox (type 0).
        nav.ilNavDrawerLayoutMessages.tvLayoutMessagesTitle.setOnClickListener {
            // For the user's own inbox, the sender fields carry the user's id, name and avatar.
            open(conversationIntent(0, UserPreferences.getUserId(this), UserPreferences.getUserName(this), UserPreferences.getUserAvatar(this)))
        }

        // One inbox per business (type 1), with its unread count.
        val menu = nav.ilNavDrawerLayoutActivitiesMenu
        menu.rvLayoutActivitiesMenuList.layoutManager = LinearLayoutManager(this)
        menu.rvLayoutActivitiesMenuList.adapter = workAdapter
        workAdapter.setOnItemClickListener(object : WorkAdapter.ItemClickListener {
            override fun onItemClick(work: Work, position: Int) {
                // orEmpty turns missing business fields into empty strings, so the intent always
                // carries all four extras.
                open(conversationIntent(1, work.activityId.orEmpty(), work.name.orEmpty(), work.logo.orEmpty()))
            }
        })
        // Stays hidden until populateWorks receives at least one business.
        menu.root.visibility = View.GONE
    }

    /**
     * Packs the four extras under fixed keys, which must match the keys the conversation screen
     * reads. Both callers above pass type 0 or 1.
     */
    private fun conversationIntent(type: Int, senderId: String, name: String, avatar: String): Intent {
        return Intent(this, ConversationActivity::class.java).apply {
            putExtra("com.tormevex.dalel.EXTRA_TYPE", type)
            putExtra("com.tormevex.dalel.EXTRA_SENDER_ID", senderId)
            putExtra("com.tormevex.dalel.EXTRA_SENDER_NAME", name)
            putExtra("com.tormevex.dalel.EXTRA_SENDER_AVATAR", avatar)
        }
    }

    /**
     * Closes the drawer first, so it is already shut when the user comes back to this screen.
     */
    private fun open(intent: Intent) {
        drawerLayout.closeDrawer(GravityCompat.START)
        startActivity(intent)
    }

    /**
     * Refreshed on every resume, because other screens can change the stored name, points and
     * avatar. For example, 120 points shows as "120" followed by the points string. Glide shows
     * the placeholder while the avatar loads and again if loading fails.
     */
    private fun populateHeader() {
        val nav = binding.ilActivityMainNavigation
        nav.tvNavDrawerLayoutName.text = UserPreferences.getUserName(this)
        nav.tvNavDrawerLayoutPoints.text = "${UserPreferences.getUserPoints(this)} ${getString(R.string.points)}"
        Glide.with(this).load(UserPreferences.getUserAvatar(this))
            .placeholder(R.drawable.ic_avatar_place_holder)
            .error(R.drawable.ic_avatar_place_holder)
            .into(nav.ivNavDrawerLayoutAvatar)
    }

    /**
     * The unread notifications and user messages that NotificationService counts, beside their
     * rows; a count of 0 is hidden.
     */
    private fun populateCounts() {
        val nav = binding.ilActivityMainNavigation
        showCount(nav.tvNavDrawerLayoutNotificationCount, AppPreferences.getNotificationCount(this))
        showCount(nav.ilNavDrawerLayoutMessages.tvLayoutMessagesCount, AppPreferences.getUserMessageCount(this))
    }

    /**
     * The text is set even when the view is hidden. For example, 3 shows "3", while 0 hides the
     * view.
     */
    private fun showCount(view: TextView, count: Int) {
        view.text = count.toString()
        view.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    /**
     * Pauses the user's notifications until the date chosen in the dialog: a day, a week or a
     * month ahead.
     */
    private fun pauseNotifications() {
        // The drawer closes before the dialog opens over the screen.
        drawerLayout.closeDrawer(GravityCompat.START)
        val dialog = FutureDatePickerDialog()
        dialog.setOnCompleteListener(object : FutureDatePickerDialog.OnCompleteListener {
            override fun onComplete(date: String?) {
                // OK before a choice hands back an empty date; the dialog then stays open.
                if (date.isNullOrEmpty()) return
                // The request is handed to the view model, and the dialog closes without waiting
                // for any answer.
                notificationViewModel.pauseNotification(UserPreferences.getUserId(this@MainActivity), 0, date)
                dialog.dismiss()
            }
        })
        dialog.setOnCancelListener(object : FutureDatePickerDialog.OnCancelListener {
            // Cancel only closes the dialog; nothing is sent.
            override fun onCancel() = dialog.dismiss()
        })
        dialog.show(supportFragmentManager, null)
    }

    /**
     * Results that are null, loading or failed leave workList and the drawer untouched.
     */
    private fun populateWorks(result: Result<List<Work>>?) {
        if (result?.status != Result.Status.SUCCESS) return
        val works = result.data ?: listOf()
        workList = works
        // The login's flag follows a business created since; the feed reads it only when it builds
        // its view, so the screen is built again to offer (or drop) the add-offer.
        if (UserPreferences.hasBusiness(this) != works.isNotEmpty()) {
            UserPreferences.setHasBusiness(this, works.isNotEmpty())
            recreate()
            return
        }
        // Unread counts come from a stored map keyed by business id, which may be null. For
        // example, a map {A: 4} gives business A a count of 4 and every other business 0.
        val counts = BusinessNotificationCountUtil.getPreviousChatsCount(this)
        works.forEach {
            // Tells the adapter which row layout to use for each business.
            it.resourceId = R.layout.item_popup_work
            it.messageCount = counts?.get(it.activityId) ?: 0
        }
        workAdapter.setItems(works)
        binding.ilActivityMainNavigation.ilNavDrawerLayoutActivitiesMenu.root.visibility =
            if (works.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Offers the store page when the server knows a newer version; a forced update cannot be
     * dismissed.
     */
    private fun checkVersion() {
        // Compares the server's version_code with the installed version code. For example, 42 on
        // the server against 40 installed shows the dialog. When force_update is 1, the dialog
        // cannot be cancelled and has no cancel button, so only the update choice is left. A
        // missing version_code counts as 0, which never beats a positive installed version.
        compositeDisposable.add(
            versionViewModel.getVersionCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val versionCode = response["version_code"]?.asLong ?: 0
                    val installed = PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0))
                    if (versionCode > installed) {
                        val forced = response["force_update"]?.asInt == 1
                        val builder = AlertDialog.Builder(this)
                            .setMessage(R.string.message_new_version)
                            .setCancelable(!forced)
                            .setPositiveButton(R.string.update) { _, _ -> openStore() }
                        // The cancel button is added only to an update that is not forced.
                        if (!forced) builder.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                        builder.show()
                    }
                }, { log(it.message) })
        )
    }

    /**
     * Tries the store app's market scheme first. If no app handles that scheme, the same store
     * page opens in a browser through the web address.
     */
    private fun openStore() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: android.content.ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    /**
     * Asks before logging out. The first listener runs logout, and the second only cancels the
     * dialog.
     */
    private fun confirmLogout() {
        drawerLayout.closeDrawer(GravityCompat.START)
        showAlertDialog(
            R.string.logout,
            R.string.cancel,
            R.string.logout,
            R.string.message_logout_confirmation,
            { _: DialogInterface?, _: Int -> logout() },
            { dialog: DialogInterface, _: Int -> dialog.cancel() })
    }

    /**
     * Unregisters the push token, drops pending uploads and the stored session, then returns to
     * the login screen.
     */
    private fun logout() {
        // The token is read before the preferences are cleared; otherwise it would be lost. With
        // an empty token, no removal request is sent.
        val token = UserPreferences.getToken(this)
        if (token.isNotEmpty()) {
            loginViewModel.removeToken(UserPreferences.getUserAuthKey(this), UserPreferences.getUserId(this), token)
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { log(it.message) })
        }
        workManager.cancelAllWork()
        // Clearing the preferences wipes the whole stored session, and the token is then written
        // back on its own.
        UserPreferences.clear(this)
        // The push token belongs to the device, not the user, so it is kept for the next login.
        UserPreferences.setToken(this, token)
        val intent = Intent(this, LoginActivity::class.java)
        // NEW_TASK with CLEAR_TASK removes every screen of the task, so back from the login screen
        // cannot return to the signed-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * Back first closes an open drawer, then returns to the home tab at index 1, and only then
     * asks to exit. For example, on the discounts tab with the drawer closed, the first back goes
     * to the city guide and the second asks for confirmation.
     */
    override fun onBackPressed() {
        val pager = binding.ilActivityMainContent.vpDrawerLayoutPager
        when {
            drawerLayout.isDrawerOpen(GravityCompat.START) -> drawerLayout.closeDrawer(GravityCompat.START)
            pager.currentItem != 1 -> pager.currentItem = 1
            else -> showAlertDialog(
                R.string.exit,
                R.string.cancel,
                R.string.confirm_exit,
                R.string.message_exit_confirmation,
                { _: DialogInterface?, _: Int -> finish() },
                { dialog: DialogInterface, _: Int -> dialog.cancel() })
        }
    }
}
