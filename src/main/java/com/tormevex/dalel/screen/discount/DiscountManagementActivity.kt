/*
 * Shows the promos for one activity and lets the user redeem a code for points. onCreate reads the
 * activity id extra and the stored auth key, wires the submit button, then initVars creates the
 * adapter and view model and loads the list. Promo results arrive through the view model's
 * LiveData in populateUI, which switches the loading indicators and fills the adapter. Redeeming
 * goes through createDiscount: an Rx request runs on io with results on the main thread, stored
 * points are updated, and an alert's OK click animates the points label and plays a short sound.
 * The isEnabled flag blocks repeat submissions until the request ends.
 */
package com.tormevex.dalel.screen.discount

import android.animation.ValueAnimator
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chaos.view.PinView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseActivity
import com.tormevex.dalel.basic.di.ViewModelFactory2
import com.tormevex.dalel.common.DialogAlertClickListener
import com.tormevex.dalel.databinding.ActivityDiscountManagementBinding
import com.tormevex.dalel.dialog.DialogAlert
import com.tormevex.dalel.objects.Promo
import com.tormevex.dalel.objects.Result
import com.tormevex.dalel.utils.preferences.UserPreferences

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class DiscountManagementActivity : BaseActivity() {
    /**
     * Duration and start delay, in milliseconds, used by both scale animations.
     */
    var duration = 100
    var oldPoint = 0
    var offset = 0
    /**
     * Current scale of the points label between animations; because fillAfter keeps the end scale,
     * zoomIn and zoomOut step these by 0.2 so the next animation starts where the last ended.
     */
    var scaleX = 1.0f
    var scaleY = 1.0f
    /**
     * Bounds checked before each zoom step: zoomIn only runs while both scales are below the max,
     * and zoomOut only while both are above the min.
     */
    var maxZoomLimit = 2.6f
    var minZoomLimit = 1.0f

    @Inject
    lateinit var factory: ViewModelFactory2
    private lateinit var viewModel: DiscountViewModel
    private lateinit var binding: ActivityDiscountManagementBinding
    private lateinit var userAuth: String
    private var activityId: String? = null
    private var adapter: PromoAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_discount_management)
        setUpToolbar(
            binding.tbActivityDiscountManagementToolbar,
            getString(R.string.discount_management)
        )

        activityId = intent.getStringExtra("com.tormevex.dalel.EXTRA_ID")
        userAuth = UserPreferences.getUserAuthKey(this)

        // isEnabled is cleared before any work so double taps are ignored; it comes back
        // immediately for an empty code, otherwise in doFinally or the error handler. The player
        // is prepared now so it is ready when the alert's OK is tapped.
        findViewById<MaterialButton>(R.id.btn_activity_create_discount_submit).setOnClickListener {
            if (isEnabled) {
                isEnabled = false
                initMediaPlayer(Uri.parse("android.resource://$packageName/${R.raw.sound}"))
                val code =
                    findViewById<PinView>(R.id.pv_activity_discount_management_code).text.toString()
                if (code.isNotEmpty()) {
                    createDiscount(code)
                    // The PinView is cleared once the request is started, so the same code is not
                    // left for a second submit.
                    findViewById<PinView>(R.id.pv_activity_discount_management_code).setText("")
                } else {
                    isEnabled = true
                }

            }

        }

        // viewModel is only assigned in initVars, which runs before onCreate returns and therefore
        // before the submit handler can fire.
        initVars()
    }

    /**
     * The response carries a boolean "status" and, optionally, "activity_points". Example: stored
     * points 50, activity_points 20, so stored becomes 70, oldPoint stays 50 and the label later
     * counts from 50 to 70.
     */
    private fun createDiscount(code: String) {
        compositeDisposable.add(
            viewModel.createDiscount(
                userAuth, activityId.toString(), code
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // doOnSubscribe shows the dialog and doFinally hides it and re-enables submit
                    // whether the request succeeds, fails or is disposed.
                    showProgressDialog(getString(R.string.processing))
                }
                .doFinally {
                    hideProgressDialog()
                    isEnabled = true
                }
                .subscribe(
                    { response ->

                        if (response.get("status").asBoolean) {
                            // oldPoint keeps the total from before this code, where the count
                            // animation later starts.
                            oldPoint = UserPreferences.getUserPoints(this)
                            // Points are saved before the alert is shown, so onResume shows the
                            // new total even if OK is never tapped.
                            response.get("activity_points")?.let {
                                UserPreferences.setUserPoints(this, oldPoint + it.asInt)
                            }
                        }
                        // The alert appears in both outcomes; only its message depends on status.
                        DialogAlert.Builder()
                            .setMessage(if (response.get("status").asBoolean) getString(R.string.message_successful_operation) else getString(
                                R.string.message_invalid_code
                            )).setPositive(getString(R.string.ok), R.color.colorPrimary)
                            .setPositiveClick(object : DialogAlertClickListener {
                                override fun onClick(alert: DialogAlert) {
                                    // OK enlarges the label by one step, then counts up and plays
                                    // the sound, which timeForSound stops after a second.
                                    zoomIn(findViewById(R.id.tv_fragment_price_units))
                                    // The count and sound run whenever the response has
                                    // activity_points, independent of status.
                                    if (response.get("activity_points") != null) {
                                        startCountAnimation(
                                            findViewById(R.id.tv_fragment_price_units),
                                            oldPoint,
                                            response.get("activity_points").asInt
                                        )
                                        mp.start()
                                        timeForSound()
                                    }
                                    alert.dismiss()
                                }
                            }).build()
                            .show(supportFragmentManager, null)

                        // Runs right after the alert is shown, before OK. Starting at scale 1.0 it
                        // does nothing; after an OK raises the label to 1.2, the next redemption
                        // brings it back to 1.0 here.
                        zoomOut(findViewById(R.id.tv_fragment_price_units))


                    },
                    { throwable ->
                        hideProgressDialog()
                        // Repeats what doFinally also does on error.
                        showFailureMessage(throwable.message)
                        isEnabled = true
                    }
                )
        )
    }

    private fun initVars() {


        // The adapter exists before the LiveData observer is attached, so showProgressBar and
        // startRefreshing can read its item count.
        adapter = PromoAdapter()
        binding.rvActivityDiscountManagement.layoutManager = LinearLayoutManager(this)
        binding.rvActivityDiscountManagement.adapter = adapter


        binding.srlActivityDiscountManagement.setOnRefreshListener {
            fetchData()
        }

        viewModel =
            ViewModelProvider(this, factory).get(DiscountViewModel::class.java)
        viewModel.promoData.observe(this, Observer(this::populateUI))
        fetchData()
    }

    /**
     * A null result is ignored; otherwise the status decides the indicators and SUCCESS passes its
     * data on to the adapter.
     */
    private fun populateUI(result: Result<List<Promo>>?) {
        when (result?.status) {
            Result.Status.SUCCESS -> {
                hideProgressBar()
                stopRefreshing()
                result?.data?.let { populateAdapter(it) }
            }

            Result.Status.LOADING -> {
                showProgressBar()
                startRefreshing()
            }

            Result.Status.ERROR -> {
                hideProgressBar()
                stopRefreshing()
                showFailureMessage(result?.error?.message)
            }
            null -> {}
        }
    }

    override fun hideProgressBar() {
        binding.pbActivityDiscountManagement.visibility = View.GONE
    }

    /**
     * The full-screen bar is shown only while the list is empty; with a null adapter it stays
     * hidden.
     */
    override fun showProgressBar() {
        binding.pbActivityDiscountManagement.visibility =
            if (adapter != null && adapter!!.itemCount == 0) View.VISIBLE else View.GONE
    }

    override fun startRefreshing() {
        // Mirrors showProgressBar: while loading, exactly one of the two indicators is visible,
        // the swipe spinner when items exist or the adapter is null.
        binding.srlActivityDiscountManagement.isRefreshing = adapter == null || adapter!!.itemCount != 0
    }

    override fun stopRefreshing() {
        binding.srlActivityDiscountManagement.isRefreshing = false
    }


    private var previousItemCount = 0

    protected var isLastPage = false

    /**
     * Always requests page 0; the result arrives through promoData and populateUI.
     */
    private fun fetchData() {
        viewModel.fetchBusinessPromo(
            userAuth, activityId.toString(), 0
        )
    }

    /**
     * Creates the adapter on first call if initVars has not yet done so.
     */
    fun getAdapter(): RecyclerView.Adapter<*> {
        if (adapter == null) adapter = PromoAdapter()
        return adapter!!
    }

    private fun populateAdapter(items: List<Promo>) {
        // Passes a mutable copy of the list, leaving the list from the result as it was.
        adapter?.setItems(items.toMutableList())
    }

    private var isEnabled = true
    var mp = MediaPlayer()

    /**
     * Re-reads the stored total each time the screen returns, picking up points saved by
     * createDiscount.
     */
    override fun onResume() {
        super.onResume()
        findViewById<MaterialTextView>(R.id.tv_fragment_price_units).text =
            UserPreferences.getUserPoints(this).toString()

    }

    /**
     * The six-argument ScaleAnimation takes its pivot in absolute pixels, here 50 from the view's
     * left and top edges. The fields are advanced before the animation starts so later calls
     * continue from the new scale.
     */
    fun zoomIn(v: View) {
        if (scaleX < maxZoomLimit && scaleY < maxZoomLimit) {
            val scaleAnimation: ScaleAnimation = ScaleAnimation(
                scaleX,
                scaleX + 0.2f,
                scaleY,
                scaleY + 0.2f,
                50F,
                50F
            )
            scaleX += 0.2f
            scaleY += 0.2f
            scaleAnimation.interpolator = DecelerateInterpolator()
            scaleAnimation.duration = duration.toLong()
            scaleAnimation.startOffset = offset.toLong()
            scaleAnimation.fillAfter = true
            v.startAnimation(scaleAnimation)
        }

    }

    fun zoomOut(v: View) {
        if (scaleX > minZoomLimit && scaleY > minZoomLimit) {
            val scaleAnimation: ScaleAnimation = ScaleAnimation(
                scaleX,
                scaleX - 0.2f,
                scaleY,
                scaleY - 0.2f,
                50f,
                50f
            )
            scaleY -= 0.2f
            scaleX -= 0.2f
            scaleAnimation.interpolator = DecelerateInterpolator()
            scaleAnimation.duration = duration.toLong()
            scaleAnimation.startOffset = offset.toLong()
            scaleAnimation.fillAfter = true
            v.startAnimation(scaleAnimation)
        }
    }

    /**
     * Counts from start to start + plus over 1000 ms, writing each intermediate value into the
     * view; for example 50 and 20 show 50 through 70.
     */
    fun startCountAnimation(view: TextView, start: Int, plus: Int) {
        val animator = ValueAnimator.ofInt(start, start + plus)
        animator.duration = 1000
        animator.addUpdateListener { animation ->
            view.text = animation.animatedValue.toString()
        }
        animator.start()


    }

    /**
     * The previous player is released before a new one is created for the URI, so only one player
     * holds resources at a time.
     */
    fun initMediaPlayer(myUri: Uri) {
        mp.isLooping = false
        mp.release()
        mp = MediaPlayer.create(this, myUri)
        mp.setVolume(1.0f, 1.0f)
    }

    /**
     * The no-argument Handler posts to the calling thread's looper, here the main thread. After
     * one second playback is stopped, but only if it is still playing and the activity is not
     * destroyed, since onDestroy releases the player.
     */
    fun timeForSound() {
        val handler = Handler()
        handler.postDelayed(Runnable {
            if (!isDestroyed && mp.isPlaying) {
                mp.stop()
            }
        }, 1000)

    }

    /**
     * Frees the current player before the activity goes away.
     */
    override fun onDestroy() {
        mp.release()
        super.onDestroy()
    }

}
