/*
 * Shows a discount's promo code and its validity note in an AlertDialog. The Discount arrives as a
 * Parcelable argument through newInstance. If it has no code yet, DiscountViewModel is asked to
 * generate one on an IO thread while a spinner shows; the reply fills the code, lowers the locally
 * stored points and builds the note. If it already has a code, the stored values are shown
 * directly. The note text comes from the Arabic fields when the saved language is "ar", and from
 * the plain fields otherwise.
 */
package com.tormevex.dalel.screen.discount

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseBottomDialogFragment
import com.tormevex.dalel.basic.di.ViewModelFactory2
import com.tormevex.dalel.databinding.DialogPromoCodeBinding
import com.tormevex.dalel.objects.Discount
import com.tormevex.dalel.utils.TimeUtil
import com.tormevex.dalel.utils.preferences.SettingSharedPreferences
import com.tormevex.dalel.utils.preferences.UserPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PromoCodeDialog : BaseBottomDialogFragment() {

    companion object {
        /**
         * The "discount" key must match the key read back in onCreateDialog.
         */
        fun newInstance(discount : Discount): PromoCodeDialog {
            val args = Bundle()
            args.putParcelable("discount", discount)
            val fragment = PromoCodeDialog()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var factory : ViewModelFactory2


    private lateinit var binding: DialogPromoCodeBinding

    private val disposable = CompositeDisposable()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Injection has to run before the ViewModelProvider below reads the lateinit factory.
        dialogComponent.inject(this)
        val promoCodeDialog: AlertDialog.Builder = AlertDialog.Builder(requireContext(), R.style.RoundedAlertDialog)

        binding = DialogPromoCodeBinding.inflate(LayoutInflater.from(requireContext()))

        promoCodeDialog.setView(binding.root)

        // The safe cast yields null when the argument is missing or of another type; then neither
        // branch below runs and only the history link is wired.
        val discount : Discount? = arguments?.getParcelable<Parcelable>("discount") as? Discount

        val viewModel = ViewModelProvider(
            this,
            factory
        )[DiscountViewModel::class.java]

        val defaultLanguage = SettingSharedPreferences.getDefaultLanguage(requireContext())

        // A null or empty code triggers generation; any other code is shown as stored.
        if (discount!=null && (discount.code.isNullOrEmpty())){

            // This CompositeDisposable is cleared in onDestroyView, so the request stops
            // if the dialog closes.
            disposable.add(
                viewModel.generateDiscountCode(
                    UserPreferences.getUserAuthKey(requireContext()),
                    UserPreferences.getUserId(requireContext()),
                    discount.activityId.toString(),
                    discount.userDebitPoints.toString(),
                    discount.activityCreditPoints.toString(),
                    discount.id.toString()
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(Consumer<Disposable> {
                        // This runs when subscribe is called, before the request starts, so the
                        // spinner replaces the code view while waiting.
                        binding.pbDialogPromoCodeLoading.visibility = View.VISIBLE
                        binding.tvDialogPromoCodeValue.visibility = View.INVISIBLE
                    })
                    .subscribe(Consumer<JsonObject> {

                        // These stay empty when status is false, so the dialog then shows a blank
                        // code and note.
                        var code = ""
                        var message = ""

                        if (it["status"].asBoolean) {

                            code = it["Code"].asString
                            // The server took the discount's points from the user.
                            val context = binding.root.context
                            // userDebitPoints is parsed as an Int, and a null or non-numeric value
                            // deducts 0; for example, stored points 500 with debit "120" become
                            // 380.
                            UserPreferences.setUserPoints(context, UserPreferences.getUserPoints(context) - (discount.userDebitPoints?.toIntOrNull() ?: 0))

                            if (defaultLanguage == "ar") {

                                // The note is the server's validity message, a space, and the time
                                // span built from valid_till.
                                message = it["valid_msg_ar"].asString + " " +
                                        TimeUtil.getTimeSpanString(it["valid_till"].asString)
                            } else {

                                message = it["valid_msg"].asString + " " +
                                        TimeUtil.getTimeSpanString(it["valid_till"].asString)
                            }
                        }

                        binding.tvDialogPromoCodeValue.visibility = View.VISIBLE
                        binding.pbDialogPromoCodeLoading.visibility = View.INVISIBLE
                        binding.tvDialogPromoCodeValue.text = code
                        // Every case-sensitive "In " is removed, so "Valid In 3 days" becomes
                        // "Valid 3 days".
                        binding.tvDialogPromoNote.text = message.replace("In ", "", false)
                        Log.e("TagMessage", message.replace("In ", "", false))
                    }, Consumer<Throwable> {

                        // On error only the spinner is hidden; the code view keeps the INVISIBLE
                        // state set in doOnSubscribe.
                        binding.pbDialogPromoCodeLoading.visibility = View.INVISIBLE
                        showToast(getString(R.string.connection_interruption))
                    }
                    )
            )
        }else if (discount!=null){

            // No request is made on this path; code, message and valid-till all come from the
            // parcelled Discount.
            binding.tvDialogPromoCodeValue.text = discount.code

            if (defaultLanguage == "ar"){

                val message = (discount.validMessageAr + " " +
                        TimeUtil.getTimeSpanString(discount.validTill)).replace("In ", "", false)

                binding.tvDialogPromoNote.text = message
            }
            else
            {
                val message = (discount.validMessage + " " +
                        TimeUtil.getTimeSpanString(discount.validTill)).replace("In ", "", false)

                binding.tvDialogPromoNote.text = message

            }

            // The let skips TimeUtil.difference when validTill is null.
            Log.e("TagVa", discount.validTill?.let { TimeUtil.difference(it) })

            binding.tvDialogPromoCodeValue.visibility = View.VISIBLE
            binding.pbDialogPromoCodeLoading.visibility = View.INVISIBLE
        }

        binding.tvDialogPromoCodeDiscountHistory.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {

                // Opens the user's discount history screen, started from this fragment's context.
                startActivity(Intent(context, UserDiscountHistoryActivity::class.java))
            }

        })

        return promoCodeDialog.create()
    }

    /**
     * Overrides the base show() with an empty body, so calling it does nothing.
     */
    override fun show() {

    }

    override fun onDestroyView() {
        // Clearing disposes the pending request before the base teardown, so no callback writes to
        // the binding after the view is gone.
        disposable.clear()
        super.onDestroyView()
    }

}
