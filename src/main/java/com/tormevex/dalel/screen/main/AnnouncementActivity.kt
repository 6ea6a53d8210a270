/*
 * Shows a paged list of announcements for the logged-in user, loading pages through
 * AnnouncementViewModel and opening a dialog with an announcement's text when one is tapped. Each
 * fetch stores its count, which populateUI later reads to decide whether a success replaces the
 * list or appends to it. When this activity is the root of its task, the toolbar's up button and
 * the back button both open MainActivity, so the user lands on the main screen instead of leaving
 * the task.
 */
package com.tormevex.dalel.screen.main

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseListActivity
import com.tormevex.dalel.basic.di.ViewModelFactory2
import com.tormevex.dalel.common.DialogAlertClickListener
import com.tormevex.dalel.dialog.DialogAlert
import com.tormevex.dalel.objects.Announcement
import com.tormevex.dalel.objects.Result
import com.tormevex.dalel.utils.preferences.AppPreferences
import com.tormevex.dalel.utils.preferences.SettingSharedPreferences
import com.tormevex.dalel.utils.preferences.UserPreferences
import javax.inject.Inject

class AnnouncementActivity : BaseListActivity() {

    @Inject
    lateinit var factory: ViewModelFactory2
    private lateinit var viewModel: AnnouncementViewModel

    private var adapter: AnnouncementAdapter? = null

    private var activityId: String? = null

    private var requestedCount: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        setLayoutId(R.layout.activity_announcement)
        super.onCreate(savedInstanceState)
        setUpToolbar(2131362883, "")
        findViewById<Toolbar>(R.id.tb_activity_announcement).setNavigationOnClickListener {
            if (isTaskRoot) {
                val homeIntent = Intent(this, MainActivity::class.java)
                startActivity(homeIntent)
            } else {
                onBackPressed()
            }
        }
        // Injection must come before initVars, which reads the lateinit factory and would throw if
        // it were still unset.
        activityComponent.inject(this)
        initVars()
    }

    private fun initVars() {
        viewModel = ViewModelProvider(this, factory).get(AnnouncementViewModel::class.java)
        // The observer is registered before getRefreshData starts the first request.
        viewModel.announcementData.observe(this, {
            populateUI(it)
        })
        getRefreshData()
    }

    private fun populateUI(result: Result<List<Announcement>>) {
        when (result.status) {
            Result.Status.ERROR -> {
                hideProgressBar()
                stopRefreshing()
                showFailureMessage(result.error?.message)
            }
            Result.Status.SUCCESS -> {
                hideProgressBar()
                stopRefreshing()
                // requestedCount holds the count from the latest fetchData call, so a response is
                // treated as page 0 or a later page according to the most recent request.
                result.data?.let { populateAdapter(it, requestedCount) }
            }
            Result.Status.LOADING -> {
                showProgressBar()
                startRefreshing()
            }
            else -> {
            }
        }
    }

    private fun populateAdapter(data: List<Announcement>, page: Int) {
        // Page 0 replaces the list and sets the tap listener; the dialog shows notification when
        // the stored language is "ar" and notificationEn otherwise.
        if (page == 0) {
            adapter?.clear()
            adapter?.setItems(data.toMutableList())
            val lang = SettingSharedPreferences.getDefaultLanguage(this)
            adapter?.setAnnouncementClickListener(object : AnnouncementAdapter.OnAnnouncementClickListener {
                override fun onGetAnnouncementClick(position: Int, announcement: Announcement) {
                    val dialogAlert: DialogAlert = DialogAlert.Builder()
                            .setMessage(if ("ar" == lang) announcement.notification.toString() else announcement.notificationEn.toString())
                            .setPositive(getString(R.string.ok), R.color.colorPrimary)
                            .setPositiveClick(object : DialogAlertClickListener {
                                override fun onClick(alert: DialogAlert) {
                                    alert.dismiss()
                                }
                            })
                            .build()
                    dialogAlert.show(supportFragmentManager, null)
                }
            })
        } else {
            adapter?.addItems(data)
        }
        AppPreferences.clearNotification(this)
        isLoading = false
        // Pages are treated as full at 10 items: a response of 7 marks the last page and hides the
        // footer, while exactly 10 leaves paging open.
        isLastPage = data.size < 10
        if (isLastPage) adapter?.hideFooter()
    }


    override fun getAdapter(): RecyclerView.Adapter<*> {
        // Created on the first call and reused afterwards, so every call returns the same adapter.
        if (adapter == null) {
            adapter = AnnouncementAdapter()
        }
        return adapter!!
    }

    /**
     * The count argument is remembered and passed on with the request.
     */
    override fun fetchData(count: Int) {
        requestedCount = count
        viewModel.getAnnouncement(
                UserPreferences.getUserAuthKey(this),
                UserPreferences.getUserId(this),
                count)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the usual back handling, MainActivity is started when nothing sits below this
        // activity in its task.
        if (isTaskRoot) {
            startActivity(Intent(this, MainActivity::class.java))
        }
    }
}
