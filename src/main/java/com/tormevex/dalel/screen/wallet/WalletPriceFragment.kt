/*
 * Lists the point packages the user can buy, shows their money balance and points, and runs the
 * purchase of the selected package. Swipe-to-refresh asks the activity-scoped PaymentViewModel for
 * prices, and its priceData stream feeds populateUI, which fills both labels and the adapter. On
 * the recharge button the stored balance is checked, a confirmation dialog is shown, and
 * payForPoints sends the request while the points label counts up, zooms and plays a short sound.
 * scaleX and scaleY are shared by zoomIn and zoomOut, and countAnimator is shared with
 * payForPoints so that a refusal or error can stop the count.
 */
package com.tormevex.dalel.screen.wallet

import android.animation.ValueAnimator
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseFragment
import com.tormevex.dalel.basic.di.ViewModelFactory2
import com.tormevex.dalel.common.DialogAlertClickListener
import com.tormevex.dalel.databinding.FragmentWalletPricesBinding
import com.tormevex.dalel.dialog.DialogAlert
import com.tormevex.dalel.objects.Price
import com.tormevex.dalel.objects.PriceResponse
import com.tormevex.dalel.objects.Result
import com.tormevex.dalel.utils.preferences.UserPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class WalletPriceFragment : BaseFragment() {
    private lateinit var binding: FragmentWalletPricesBinding

    private lateinit var priceAdapter: PriceAdapter

    private lateinit var paymentViewModel: PaymentViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory2

    /**
     * Starts as an unprepared player; the first tap on the recharge button releases it and puts a
     * created one in its place.
     */
    var mp = MediaPlayer()

    /**
     * Start delay and length, in milliseconds, used by both zoomIn and zoomOut.
     */
    var offset = 0
    var duration = 1000

    /**
     * Read once from preferences when the view is created; the affordability check compares
     * package prices against this value.
     */
    private var userBalance: Int = 0

    /**
     * Kept so the refusal and error branches of payForPoints can stop a count that is still
     * running.
     */
    private var countAnimator: ValueAnimator? = null

    /**
     * The scale the last ScaleAnimation ended at. A fillAfter animation leaves the view's own
     * scale unchanged, so this is the only record of the current zoom.
     */
    var scaleX:Float = 1f
    var scaleY:Float = 1f

    /**
     * zoomIn only runs while the scale is below this limit, in steps of 0.2. From 1.0 it can run
     * 19 times, which ends at about 4.8.
     */
    var maxZoomLimit = 4.67f
    var minZoomLimit = 1f


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWalletPricesBinding.inflate(inflater, container, false)

        fragmentComponent.inject(this)

        userBalance = UserPreferences.getUserBalance(requireContext())
        priceAdapter = PriceAdapter()
        binding.contentListMain.rvRecyclerView.layoutManager = LinearLayoutManager(context)
        // Turning off change animations stops rows from cross-fading when an item is re-bound, for
        // example when the selection changes.
        binding.contentListMain.rvRecyclerView.itemAnimator.let {
            if (it is SimpleItemAnimator) {
                it.supportsChangeAnimations = false
            }
        }
        binding.contentListMain.rvRecyclerView.adapter = priceAdapter

        binding.btnFragmentWalletPriceRecharge.setOnClickListener {
            // A new player is made on every tap, before the balance check, so this happens even
            // when the insufficient-balance dialog follows.
            initMediaPlayer(Uri.parse("android.resource://${requireContext().packageName}/${R.raw.sound}"))

            // With no selected package the tap does nothing.
            priceAdapter.getSelectedPrice()?.let { p ->
                if (p.price.compareTo(userBalance) > 0){
                    showInsufficientDialog()
                }else {
                    DialogAlert.Builder()
                        .setMessage(getString(R.string.plz_confirm_to_pay, p.price))
                        .setPositive(getString(R.string.confirm))
                        .setNegative(getString(R.string.cancel))
                        .setNegativeClick(DialogAlertClickListener { dialog ->
                            dialog.dismiss()
                        })
                        .setPositiveClick(DialogAlertClickListener { dialog ->
                            payForPoints(p.id.toString(), price = p)
                            // The count animation runs from the locally stored points to stored
                            // points plus the package's points, before the server has confirmed
                            // the purchase; the real total replaces it on success, the stored one
                            // on refusal.
                            p.points?.let { it1 ->
                               countAnimator = startCountAnimation(binding.tvFragmentWalletPriceUnits,UserPreferences.getUserPoints(requireContext()),
                                   it1.toInt()
                               )

                                // timeForSound stops the sound after one second if it is still
                                // playing.
                                mp.start()
                                timeForSound()
                            }

                            // One zoom step per confirmed purchase. The response handlers in
                            // payForPoints call zoomOut to step back.
                            zoomIn(binding.tvFragmentWalletPriceUnits)

                            dialog.dismiss()
                        })
                        .build()
                        .show(childFragmentManager, null)
                }
            }
        }

        binding.contentListMain.srlSwipeRefreshLayout.setOnRefreshListener {
            fetchData()
        }

        // The ViewModel is scoped to the activity, so it outlives this fragment's view and is
        // shared with other fragments of the same activity.
        paymentViewModel = ViewModelProvider(requireActivity() as ViewModelStoreOwner, viewModelFactory as ViewModelProvider.Factory)[PaymentViewModel::class.java]

        // Observing with viewLifecycleOwner ties delivery to the view, so nothing reaches a
        // destroyed binding.
        paymentViewModel.priceData.observe(viewLifecycleOwner, { populateUI(it) })

        return binding.root
    }

    private fun fetchData() {
        paymentViewModel.getPricesList(UserPreferences.getUserAuthKey(requireContext())
            , UserPreferences.getUserId(requireContext()))
    }


    /**
     * LOADING shows the refresh spinner. SUCCESS fills the money balance, the points and the
     * package list. ERROR stops the spinner and shows the error message. Any other status is
     * ignored.
     */
    private fun populateUI(it: Result<PriceResponse>) {
        when (it.status) {
            Result.Status.LOADING -> {
                startRefreshing()
            }
            Result.Status.SUCCESS -> {
                stopRefreshing()
                it.data?.let { response ->
                    binding.tvFragmentWalletPriceBalance.text = getString(R.string.currency_code, response.EgpBalance)

                    binding.tvFragmentWalletPriceUnits.text = response.myBalance.toString()
                    priceAdapter.load(response.packages?.toMutableList())
                }
            }
            Result.Status.ERROR -> {
                stopRefreshing()
                showFailureMessage(it.error?.message)
            }
            else -> {}
        }
    }

    fun payForPoints(packageId: String, price: Price) {
        val userId: String = UserPreferences.getUserId(requireContext())
        val authKey: String = UserPreferences.getUserAuthKey(requireContext())
        // Adding the subscription to compositeDisposable lets the base fragment dispose of it.
        // Because of subscribeOn(io), the response arrives after the click listener has already
        // set countAnimator.
        compositeDisposable.add(
            paymentViewModel.payForPoints(authKey, userId, packageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // doFinally below hides this dialog on success, on error and on disposal
                    // alike.
                    showProgressDialog(getString(R.string.processing))
                }.doFinally {
                    hideProgressDialog()
                }.subscribe({ response ->
                    zoomOut(binding.tvFragmentWalletPriceUnits)

                    // The reply is read as a JSON object. status decides between the success
                    // branch and the refusal branch.
                    val status = response["status"].asBoolean
                    if (status) {
                        val balance = response["egp_balance"].asInt
                        // Writing the new balance here means the next onCreateView reads it into
                        // userBalance.
                        UserPreferences.setUserBalance(requireContext(),balance)
                        Log.e("TagIserBalance", balance.toString())
                        binding.tvFragmentWalletPriceBalance.text =
                            getString(R.string.your_balance, balance)


                        val points = response["my_balance"].asInt
                        // The server's point total is stored and shown, in place of the value
                        // reached by the local count.
                        UserPreferences.setUserPoints(requireContext(),points)
                        binding.tvFragmentWalletPriceUnits.text = points.toString()
                    } else {
                        // On refusal the optimistic count is undone: the count is cancelled and
                        // the stored points are shown again, then the user is offered a recharge.
                        zoomOut(binding.tvFragmentWalletPriceUnits)
                        countAnimator?.cancel()
                        binding.tvFragmentWalletPriceUnits.text = UserPreferences.getUserPoints(requireContext()).toString()
                        showInsufficientDialog()
                    }
                }, {
                    // A network or parsing failure is rolled back the same way as a refusal, but
                    // shows the error message instead of the recharge dialog.
                    it.printStackTrace()
                    zoomOut(binding.tvFragmentWalletPriceUnits)
                    countAnimator?.cancel()
                    binding.tvFragmentWalletPriceUnits.text = UserPreferences.getUserPoints(requireContext()).toString()
                    showFailureMessage(it.message)
                })
        )
    }

    fun showInsufficientDialog() {
        DialogAlert.Builder()
            .setMessage(getString(R.string.message_insufficient_balance))
            .setPositive(getString(R.string.recharge))
            .setPositiveClick(DialogAlertClickListener { d ->
                findNavController().navigate(R.id.action_prices_to_recharge_method)
                d.dismiss()
            })
            .setNegative(getString(R.string.cancel))
            .setNegativeClick(DialogAlertClickListener { d ->
                d.dismiss()
            })
            .build()
            .show(childFragmentManager, null)
    }

    override fun startRefreshing() {
        // The spinner is shown only when the list already has rows. On a load into an empty list
        // it stays hidden.
        binding.contentListMain.srlSwipeRefreshLayout.isRefreshing = priceAdapter.itemCount != 0
    }

    override fun stopRefreshing() {
        binding.contentListMain.srlSwipeRefreshLayout.isRefreshing = false
    }

    override fun show() {}


    fun zoomIn(v: View) {
        // Zoom In only if the scaleX is less than the max allowed value
        // else do nothing
        if (scaleX < maxZoomLimit && scaleY < maxZoomLimit) {
            // The float constructor takes pivot values in absolute pixels, so the label grows
            // about the point 50 px from its left and top edges.
            val scaleAnimation = ScaleAnimation(
                scaleX,
                scaleX + 0.2f,  // Change this to modify the allowed range
                scaleY,
                scaleY + 0.2f,  // Change this to modify the allowed range
                50f,50f)

            // The tracked scale moves on at once, so the next call starts from where this
            // animation will end.
            scaleX += 0.2f
            scaleY += 0.2f

            scaleAnimation.interpolator = DecelerateInterpolator()
            scaleAnimation.duration = duration.toLong()
            scaleAnimation.startOffset = offset.toLong()
            // Without fillAfter the label would snap back to its unscaled size when the animation
            // ends.
            scaleAnimation.fillAfter = true
            v.startAnimation(scaleAnimation)
        }
    }

    private fun zoomOut(v: View) {
        // Zoom Out only if the scaleX is greater than the minimum allowed value
        // else do nothing
        if (scaleX > minZoomLimit && scaleY > minZoomLimit) {
            v.scaleX
            v.scaleY
            // This mirrors zoomIn, starting from the tracked scale and going 0.2 smaller, so each
            // zoomOut cancels one zoomIn step.
            val scaleAnimation = ScaleAnimation(
                scaleX, scaleX - 0.2f,
                scaleY, scaleY - 0.2f,
                50f,50f
            )
            scaleY -= 0.2f
            scaleX -= 0.2f

            // add to the animation to prevent resetting
            scaleAnimation.interpolator = DecelerateInterpolator()
            scaleAnimation.duration = duration.toLong()
            scaleAnimation.startOffset = offset.toLong()
            scaleAnimation.fillAfter = true
            v.startAnimation(scaleAnimation)
        }
    }

    /**
     * Counts the label from start to start plus plus over one second: for example, start 120 and
     * plus 50 show 120 up to 170. The animator is returned so the caller can cancel it.
     */
    fun startCountAnimation(view: TextView,start:Int,plus:Int): ValueAnimator {
        val animator = ValueAnimator.ofInt(start, start + plus)
        animator.duration = 1000
        animator.addUpdateListener { animation -> view.text = animation.animatedValue.toString() }
        animator.start()
        return animator
    }

    fun initMediaPlayer(myUri: Uri) {
        mp.setLooping(false)
        // A new player replaces the previous one on every tap, so the looping flag set above
        // applies only to the old instance, which is released here.
        mp.release()
        mp = MediaPlayer.create(context, myUri)
        mp.setVolume(1.0f, 1.0f)
    }

    fun timeForSound() {
        // Handler() uses the current thread's looper, here the main thread. The isAdded check
        // skips stopping when the fragment is no longer attached.
        Handler().postDelayed({
            if (isAdded && mp.isPlaying()) {
                mp.stop()
            }
        }, 1000L)
    }

    override fun onDestroy() {
        // Frees whichever player is current when the fragment is destroyed.
        mp.release()
        super.onDestroy()
    }
}
