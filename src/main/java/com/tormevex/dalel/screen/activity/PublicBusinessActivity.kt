/*
 * Shows a business detail screen to visitors, built on BusinessDetailActivity. After the base
 * setup it hides the edit and add-offer controls. setupAdapter then installs an offer adapter
 * flagged as public, paged and without actions. Follow taps send a request through the view model
 * on a background thread, number taps log usage, and rating taps open a RateDialog. A high score
 * from that dialog leads to a prompt to rate the app on Google Play.
 */
package com.tormevex.dalel.screen.activity

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.tormevex.dalel.R
import com.tormevex.dalel.utils.preferences.UserPreferences
import com.tormevex.dalel.widget.NpaLinearLayoutManager
import io.reactivex.schedulers.Schedulers

class PublicBusinessActivity : BusinessDetailActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate so the binding already exists; the base layout stays, and
        // only the owner controls are hidden.
        binding.tvActivityBusinessDetailEdit.visibility = View.GONE
        binding.fabActivityWorkDetailAddOffer.visibility = View.GONE
        binding.btnActivityWorkDetailAddOffer.visibility = View.GONE
    }

    override fun setupAdapter() {
        adapter = OfferAdapter()
        adapter.setOnItemOfferClickListener(this)
        adapter.setItemBusinessClickListener(object : OfferAdapter.ItemBusinessClickListener {
            override fun onFollowClick(id: String, following: Int) {
                // The request is sent for activityId, using the current user's key and id. Both
                // the result and any error are ignored, and the subscription is added to
                // compositeDisposable along with the screen's other subscriptions.
                compositeDisposable.add(
                    viewModel.followBusiness(
                        UserPreferences.getUserAuthKey(this@PublicBusinessActivity),
                        UserPreferences.getUserId(this@PublicBusinessActivity),
                        activityId.toString(),
                        following
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe({ }, { })
                )
            }

            override fun onViewNumberClick(id: String) {
                viewModel.logUsage(UserPreferences.getUserId(this@PublicBusinessActivity), id, 1)
            }

            override fun onChangePhoto() {
            }

            override fun OnCreateRateClick(id: String) {
                val rateDialog = RateDialog.newInstance(id)
                rateDialog.setCompleteListener(object : RateDialog.OnCompleteListener {
                    override fun onComplete(rateNumber: Int) {
                        rateDialog.dismiss()
                        // For example, a rating of 4 or 5 opens the store prompt, while 3 or lower
                        // only closes the rating dialog.
                        if (rateNumber >= 4) {
                            buildAlertDialog(
                                getString(R.string.message_rate_us_on_google_play),
                                getString(R.string.ok),
                                getString(R.string.cancel),
                                object : DialogInterface.OnClickListener {
                                    override fun onClick(
                                        dialog: DialogInterface,
                                        which: Int
                                    ) {
                                        dialog.dismiss()
                                        // The market scheme opens this app's own listing in an
                                        // installed store app.
                                        val uri =
                                            Uri.parse("market://details?id=$packageName")
                                        val goToMarket =
                                            Intent(Intent.ACTION_VIEW, uri)
                                        // Keep the store out of this app's back stack so back returns here.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                            goToMarket.addFlags(
                                                Intent.FLAG_ACTIVITY_NO_HISTORY or
                                                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                                                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                                            )
                                        }
                                        // If no app handles the market scheme, the same listing
                                        // opens as a web page instead.
                                        try {
                                            startActivity(goToMarket)
                                        } catch (e: ActivityNotFoundException) {
                                            startActivity(
                                                Intent(
                                                    Intent.ACTION_VIEW,
                                                    Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                                                )
                                            )
                                        }
                                    }
                                }
                            ) { dialog, which -> dialog.dismiss() }.show()
                        }
                    }
                })
                // The dialog is shown without a fragment tag.
                rateDialog.show(supportFragmentManager, null)
            }
        })
        adapter.setPaged(true)
        adapter.setLifecycle(lifecycle)
        adapter.setPublicBusiness(true)
        adapter.hasActions(false)
        binding.rvActivityWorkDetailsOfferList.layoutManager =
            NpaLinearLayoutManager(this)
        val itemAnimator: RecyclerView.ItemAnimator? =
            binding.rvActivityWorkDetailsOfferList.itemAnimator
        // Change animations are turned off so that changed rows are rebound in place instead of
        // cross-fading between the old and new views.
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations =
                false
        }
        // The adapter is attached last, after the layout manager and the animator are set up.
        binding.rvActivityWorkDetailsOfferList.adapter = adapter
    }

}
