/*
 * Lets the user enter an amount for the payment method passed in the arguments, shows the fee and
 * total, requests a payment code and lists earlier codes. Typing updates the labels through a
 * TextWatcher, while the button or the keyboard Done action calls generatePaymentCode, which adds
 * ConstantValue.defaultFees and sends the request off the main thread. Accepting the success
 * dialog reloads the list through fetchPreviousCode and clears the input. The isEnabled flag stops
 * repeated button taps while a request is running, and the loading indicator shown depends on
 * whether the adapter already holds items.
 */
package com.tormevex.dalel.screen.wallet

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseFragment
import com.tormevex.dalel.basic.di.ViewModelFactory2
import com.tormevex.dalel.databinding.FragmentPaymentBinding
import com.tormevex.dalel.objects.PaymentMethod
import com.tormevex.dalel.utils.ConstantValue
import com.tormevex.dalel.utils.preferences.UserPreferences
import com.tormevex.dalel.common.DialogAlertClickListener
import com.tormevex.dalel.dialog.DialogAlert
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import javax.inject.Inject

class PaymentFragment : BaseFragment() {

    private lateinit var adapter: PaymentCodeAdapter

    private var paymentMethod: PaymentMethod? = null

    @Inject
    lateinit var factory: ViewModelFactory2
    private lateinit var paymentViewModel: PaymentViewModel
    private lateinit var binding: FragmentPaymentBinding

    override fun show() {

    }

    /**
     * Written only by the text watcher and read only for the total label; generatePaymentCode
     * works out its own amount.
     */
    private var total: Int = 0;

    /**
     * The button checks this flag; generatePaymentCode clears it, and doFinally, the error
     * callback or a catch block sets it back.
     */
    private var isEnabled = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentPaymentBinding.inflate(inflater, container, false)
        // Injection must run before the factory is read below, or the lateinit access throws.
        getFragmentComponent()
            .inject(this)

        // Scoped to the activity, so fragments of the same activity share this PaymentViewModel
        // instance.
        paymentViewModel = ViewModelProvider(
            requireActivity(),
            factory
        ).get(PaymentViewModel::class.java)

        paymentMethod = arguments?.getParcelable("payment_method")

        binding.etFragmentPaymentAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Reads the field directly rather than s; for example, entering 100 shows the fee
            // label and a total of 100 plus defaultFees.
            override fun afterTextChanged(s: Editable?) {
                if (binding.etFragmentPaymentAmount.text.toString().toIntOrNull() != null) {
                    // Empty text and text that is not a valid Int, such as a value out of Int
                    // range, are handled by the else branch, so toInt() here succeeds.
                    val payment = binding.etFragmentPaymentAmount.text.toString().toInt()

                    total = (payment + ConstantValue.defaultFees).toString().toInt()
                    binding.tvFragmentPaymentAmount.text =
                        getString(
                            R.string.transition_fees,
                            ConstantValue.defaultFees
                        )
                    binding.tvFragmentPayment.text = getString(R.string.total, total)

                } else {
                    // Reached on empty text, which also happens after the success dialog's
                    // setText("").
                    binding.tvFragmentPaymentAmount.text = ""
                    binding.tvFragmentPayment.text = ""
                }
            }
        })

        binding.btnFragmentPaymentGenerateCode.setOnClickListener {
            // Empty input is ignored here, and non-numeric text fails in toInt and is caught in
            // generatePaymentCode.
            if (isEnabled && !binding.etFragmentPaymentAmount.text.isNullOrEmpty()) {

                generatePaymentCode()

            }
        }

        // Unlike the button, this path checks neither isEnabled nor empty text, so empty input
        // fails in toInt and is caught.
        binding.etFragmentPaymentAmount.setOnEditorActionListener { v, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_DONE) {
                generatePaymentCode()
                return@setOnEditorActionListener true
            }

            return@setOnEditorActionListener false
        }

        adapter = PaymentCodeAdapter()

        binding.contentListMain.rvRecyclerView.layoutManager = LinearLayoutManager(context)

        binding.contentListMain.rvRecyclerView.adapter = adapter

        binding.contentListMain.srlSwipeRefreshLayout.setOnRefreshListener {
            fetchPreviousCode()
        }

        // Loads the list once when the view is created, and again on each swipe-to-refresh.
        fetchPreviousCode()

        (requireActivity() as WalletActivity).toolbar?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.blue_green
            )
        )

        return binding.root
    }

    private fun generatePaymentCode() {

        try {

            // Cleared before parsing, so every exit path, including the catch blocks, has to set
            // it back.
            isEnabled = false

            val payment = binding.etFragmentPaymentAmount.text.toString().toInt()

            // Computed again from the field instead of reusing total, so the amount sent matches
            // the current text.
            val amount = payment + ConstantValue.defaultFees

            // When paymentMethod is null, the id argument is the string "null", since Kotlin's
            // toString on a null receiver gives that.
            compositeDisposable.add(
                paymentViewModel.generatePaymentCode(
                    UserPreferences.getUserAuthKey(
                        requireContext()
                    ),
                    UserPreferences.getUserId(requireContext()),
                    paymentMethod?.id.toString(),
                    amount
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        showProgressDialog(getString(R.string.generate_code))
                    }
                    .doFinally {
                        // doFinally runs after success, error or disposal, so the flag and the
                        // progress dialog are always restored once the request ends.
                        isEnabled = true
                        hideProgressDialog()
                    }
                    .subscribe(
                        {

                            // it is the value emitted by generatePaymentCode, placed into the
                            // message_pay_accept text.
                            DialogAlert.Builder()
                                .setPositive(getString(R.string.ok))
                                .setPositiveClick(object : DialogAlertClickListener {
                                    // Reloads the codes and resets the input; the empty text sends
                                    // the watcher to its else branch, which clears both labels.
                                    override fun onClick(alert: DialogAlert) {
                                        alert.dismiss()
                                        fetchPreviousCode()
                                        binding.etFragmentPaymentAmount.clearFocus()
                                        binding.etFragmentPaymentAmount.setText("")
                                        hideKeyBoard()
                                    }
                                })
                                .setMessage(getString(R.string.message_pay_accept, it))
                                .build().show(childFragmentManager, null)
                        },
                        {
                            isEnabled = true
                            showFailureMessage(it.message)
                        }
                    )
            )
        } catch (e: NumberFormatException) {
            // Raised by toInt on empty or non-numeric input, before any request is made.
            isEnabled = true
        } catch (e: ParseException) {
            isEnabled = true
        }

    }

    /**
     * Called on creation, on swipe-to-refresh and after the success dialog is accepted; the result
     * goes to the adapter on the main thread.
     */
    fun fetchPreviousCode() {
        compositeDisposable.add(
            paymentViewModel.getPreviousPaymentCodes(
                UserPreferences.getUserAuthKey(requireContext()),
                UserPreferences.getUserId(requireContext()),
                paymentMethod?.id.toString()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Together these show one indicator: the centre progress bar for an empty
                    // list, or the swipe spinner when items are already shown.
                    showProgressBar()
                    startRefreshing()
                }
                .doFinally {
                    hideProgressBar()
                    stopRefreshing()
                }
                .subscribe({
                    adapter.setItems(it)
                }, {
                    showFailureMessage(it.message)
                    it.printStackTrace()
                })
        )
    }

    override fun startRefreshing() {
        // With 3 items this gives true and the spinner runs; with 0 items it stays off and
        // showProgressBar shows the bar instead.
        binding.contentListMain.srlSwipeRefreshLayout.isRefreshing = adapter.itemCount != 0
    }

    override fun stopRefreshing() {
        binding.contentListMain.srlSwipeRefreshLayout.isRefreshing = false
    }

    override fun hideProgressBar() {
        binding.contentListMain.pbProgressBar.visibility = View.GONE
    }

    override fun showProgressBar() {
        // Hidden once the list has items, so a refresh does not cover existing rows.
        binding.contentListMain.pbProgressBar.visibility =
            if (adapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    fun hideKeyBoard() {
        val inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the root view's window token; flag 0 hides the keyboard regardless of how it was
        // opened.
        inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }
}
