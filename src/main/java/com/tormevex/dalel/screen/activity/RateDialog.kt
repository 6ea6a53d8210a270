/*
 * Rates one activity, whose id newInstance stores in the fragment arguments. On submit, it gathers
 * the stored auth key and user id, the bar value and the feedback text. It sends these through
 * RatingViewModel.rateActivity on an IO thread and shows a progress dialog while the request runs.
 * On success, the registered listener receives the integer rating. After success, error or
 * disposal, a rate event is logged. The request subscription goes into the base class's
 * compositeDisposable.
 */
package com.tormevex.dalel.screen.activity

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseBottomDialogFragment
import com.tormevex.dalel.basic.di.ViewModelFactory2
import com.tormevex.dalel.databinding.DialogRateBinding
import com.tormevex.dalel.utils.FacebookAppEvent
import com.tormevex.dalel.utils.preferences.UserPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RateDialog : BaseBottomDialogFragment() {

    private lateinit var binding: DialogRateBinding
    private lateinit var ratingViewModel: RatingViewModel
    @Inject lateinit var viewModelFactory: ViewModelFactory2
    private var completeListener: OnCompleteListener? = null

    companion object {
        private const val TAG = "RateDialog"
        /**
         * The id is kept under "activity_id", the key the submit handler reads back, so it stays
         * available when the fragment is recreated from its arguments.
         */
        fun newInstance(activityId: String): RateDialog {
            val args = Bundle()
            args.putString("activity_id", activityId)
            val fragment = RateDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        dialogComponent.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = AlertDialog.Builder(requireContext())
        binding = DialogRateBinding.inflate(LayoutInflater.from(context))
        dialog.setView(binding.root)

        binding.tvDialogRateMessage.text = getString(R.string.message_rate, 1, 5)

        binding.rbDialogRateBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, rate, _ ->
            binding.tvDialogRateValue.text = getRatingValue(rate.toInt())
        }

        binding.tvDialogRate.setOnClickListener {

            val authKey = UserPreferences.getUserAuthKey(requireContext())
            val userId = UserPreferences.getUserId(requireContext())
            // If no id was stored, calling toString on null yields the text "null", and that text
            // is what gets sent.
            val activityId = arguments?.getString("activity_id").toString()
            // Truncates the bar value, so 2.5 stars are sent and reported as 2.
            val rating = binding.rbDialogRateBar.rating.toInt()
            val comment = binding.etDialogRateFeedback.text.toString()

            // subscribeOn(io) keeps the network call off the main thread, and observeOn(main) lets
            // the progress dialog and the listener touch the UI.
            compositeDisposable.add(
                    ratingViewModel.rateActivity(authKey, userId, activityId, rating, comment)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe {
                                showProgressDialog(R.string.rate)
                            }
                            .doFinally {
                                hideProgressDialog()
                                FacebookAppEvent.logRateEvent(requireContext(), "rating", 
                                        getRatingValue(rating), activityId, 5, rating.toDouble())
                            }
                            .subscribe({
                                // When no listener was set, the safe call skips notification and
                                // the rating is still submitted.
                                completeListener?.onComplete(rating)
                            }, { error ->
                                Log.w(TAG, "rateNursery: ${error.message}")
                                hideProgressDialog()
                            })
            )
        }

        binding.tvDialogRateCancel.setOnClickListener {
            dismiss()
        }

        // This runs at the end of onCreateDialog, before any click can fire, so ratingViewModel is
        // already set when the submit handler uses it.
        ratingViewModel = ViewModelProvider(this, viewModelFactory).get(RatingViewModel::class.java)

        return dialog.create()
    }

    /**
     * Takes the already truncated Int, which keeps the label matched with the number sent to the
     * server. For example, 4 gives very_good, while 0 gives an empty string.
     */
    private fun getRatingValue(rating: Int): String {
        return when(rating) {
            1 -> getString(R.string.very_bad)
            2 -> getString(R.string.bad)
            3 -> getString(R.string.good)
            4 -> getString(R.string.very_good)
            5 -> getString(R.string.excellent)
            else -> ""
        }
    }

    override fun show() {

    }

    fun setCompleteListener(listener: OnCompleteListener) {
        completeListener = listener
    }

    interface OnCompleteListener {
        fun onComplete(rateNumber: Int)
    }
}
