/*
 * Lets the user pick a fixed amount and a network from two spinners, confirm in a dialog, and send
 * a transfer request through PaymentViewModel. onCreate binds the layout, injects dependencies,
 * fills the spinner lists, then wires the views in initVar. The spinner listeners write the
 * amountMoney and network fields, and the transfer button reads those fields together with the
 * stored balance. After a response arrives, the stored balance and the balance label are both
 * replaced with the value the server returns.
 */
package com.tormevex.dalel.screen.wallet.transfer

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseActivity
import com.tormevex.dalel.basic.di.ViewModelFactory2
import com.tormevex.dalel.databinding.ActivityTransferMoneyBinding
import com.tormevex.dalel.screen.main.support.CallUsActivity
import com.tormevex.dalel.screen.wallet.PaymentViewModel
import com.tormevex.dalel.utils.preferences.UserPreferences.getUserAuthKey
import com.tormevex.dalel.utils.preferences.UserPreferences.getUserBalance
import com.tormevex.dalel.utils.preferences.UserPreferences.getUserId
import com.tormevex.dalel.utils.preferences.UserPreferences.setUserBalance

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import com.tormevex.dalel.screen.wallet.transfer.CustomSpinnerTextAdapter

class TransferMoneyActivity : BaseActivity() {
    /*********************************************************************************
     ********************************** Variables ************************************
    **********************************************************************************/

    lateinit var binding: ActivityTransferMoneyBinding

    /**
     * Filled by activityComponent.inject in onCreate, which runs before initVar hands it to
     * ViewModelProvider.
     */
    @Inject
    lateinit var factory: ViewModelFactory2
    private lateinit var viewModel: PaymentViewModel


    /**
     * Index 0 holds the prompt text and every later entry is a numeric string, because selections
     * are parsed with toInt; the prompt at position 0 is never copied into amountMoney.
     */
    val amountMoneyList: ArrayList<String> = ArrayList()
    /**
     * Indexes match the network spinner positions handled in the when block: 0 is a placeholder,
     * and 1 to 3 are the network drawables.
     */
    var logo = arrayListOf<Int>()

    /**
     * "0" means no amount has been chosen yet; the transfer button compares against this exact
     * string.
     */
    var amountMoney = "0"
    /**
     * An empty string means no network is chosen, and it makes the transfer button show the
     * choose-network toast.
     */
    var network = ""


    /*********************************************************************************
     ********************************** Activity Methods *****************************
     *********************************************************************************/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any use of binding, since every later step reaches views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer_money)

        // Inject depended Object to this Class
        activityComponent.inject(this)

        // Call Method To Setup Toolbar
        setUpToolbar(binding.tbActivityTransferMoney, "")

        // Runs before initVar because the adapters built there read amountMoneyList and logo.
        insertSpinnerData()
        initVar()
    }

    /*********************************************************************************
     ********************************** User Defined Methods *************************
     *********************************************************************************/

    private fun initVar() {
        // Set ViewModel
        viewModel = ViewModelProvider(this, factory).get(PaymentViewModel::class.java)

        // User Balance
        binding.tvActivityTransferMoneyBalance.text = getString(R.string.balance, getUserBalance(this).toString())

        // Set Spinner Amount Money
        binding.spActivityTransferMoneyAmountMoney.adapter = CustomSpinnerTextAdapter(this.applicationContext, amountMoneyList)
        // The listener is assigned inside post, so it is attached only after the spinner's queued
        // layout work rather than during setup.
        binding.spActivityTransferMoneyAmountMoney.post {
            // Listen for the selected amount
            binding.spActivityTransferMoneyAmountMoney.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {}
                override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                    // Position 0 is the prompt, so picking it changes nothing and any earlier
                    // amount stays in amountMoney.
                    if (position > 0) {
                        binding.spActivityTransferMoneyNetwork.visibility = View.VISIBLE
                        binding.clActivityTransferNetwork.visibility = View.VISIBLE

                        amountMoney = amountMoneyList[position]
                        binding.tvActivityTransferAmountMoneyLabel.text = getString(R.string.you_will_transfer)
                        binding.tvActivityTransferAmountMoney.text = amountMoney
                        binding.tvActivityTransferDeductedMessage.visibility = View.VISIBLE
                        binding.btnActivityTransferTransfer.visibility = View.VISIBLE

                        // This is only a warning: the amount stays selected. For example, picking
                        // 500 with a stored balance of 300 shows the toast, and the button checks
                        // the balance again later.
                        if (amountMoney.toInt() > getUserBalance(this@TransferMoneyActivity)) Toast.makeText(
                                this@TransferMoneyActivity, getString(R.string.message_check_your_balance), Toast.LENGTH_LONG).show()
                    }
                }
            }
        }

        // Set Spinner Network
        binding.spActivityTransferMoneyNetwork.adapter =
                CustomSpinnerAdapter(this.applicationContext, logo)
        binding.spActivityTransferMoneyNetwork.post {
            // Listen for the selected network
            binding.spActivityTransferMoneyNetwork.onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View,
                            position: Int,
                            id: Long
                        ) {
                            // Positions follow the logo list; position 0 clears the choice but
                            // leaves the previous network text on screen.
                            when (position) {
                                0 -> {
                                    network = ""
                                }
                                1 -> {
                                    network = getString(R.string.vodafone_cash)
                                    binding.tvActivityTransferNetworkLabel.text = getString(R.string.your_network_is)
                                    // removeSuffix is case-sensitive and only trims when the
                                    // string ends exactly in lowercase "cash"; otherwise the full
                                    // text is shown.
                                    binding.tvActivityTransferNetwork.text = network.removeSuffix("cash")
                                }
                                2 -> {
                                    network = getString(R.string.etisalat_cash)
                                    binding.tvActivityTransferNetworkLabel.text = getString(R.string.your_network_is)
                                    binding.tvActivityTransferNetwork.text = network.removeSuffix("cash")
                                }
                                3 -> {
                                    network = getString(R.string.orange_cash)
                                    binding.tvActivityTransferNetworkLabel.text = getString(R.string.your_network_is)
                                    binding.tvActivityTransferNetwork.text = network.removeSuffix("cash")
                                }
                            }
                        }
                    }
        }

        // Tapping either surrounding container opens that spinner's dropdown, so the whole row
        // responds to touch.
        binding.clActivityTransferAmountMoney.setOnClickListener { binding.spActivityTransferMoneyAmountMoney.performClick() }
        binding.clActivityTransferNetwork.setOnClickListener { binding.spActivityTransferMoneyNetwork.performClick() }

        // On Click Transfer Money
        binding.btnActivityTransferTransfer.setOnClickListener {
            // Show Transfer Money Dialog
            if (amountMoney != "0" && network != "" && getUserBalance(this) > 50 && amountMoney.toInt() < getUserBalance(this)) {
                // The dialog is reached only when an amount and a network are chosen, the balance
                // is above 50, and the amount is strictly below the balance; for example, a
                // balance of 300 with an amount of 150 passes.
                val dialog = TransferMoneyDialog.newInstance(amountMoney, network)
                dialog.setOnConfirmListener(object : TransferMoneyDialog.OnConfirmListener {
                    override fun onConfirm() {
                        // The confirm dialog closes before the request starts, so the progress
                        // dialog is the only thing shown while it runs.
                        dialog.dismiss()

                        // Added to the BaseActivity compositeDisposable. The call runs on the io
                        // scheduler and its results come back on the main thread, where the views
                        // are updated.
                        compositeDisposable.add(viewModel.transferMoney(getUserAuthKey(this@TransferMoneyActivity), getUserId(this@TransferMoneyActivity),
                                amountMoney, network)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe {
                                // Shown when the subscription starts. doFinally hides it whether
                                // the call succeeds, fails or is disposed.
                                showProgressDialog(R.string.fetching_data)
                            }.doFinally {
                                hideProgressDialog()
                            }.subscribe(
                                { response ->
                                    val userBalance = response?.get("egp_balance")?.asString

                                    // The stored balance is overwritten before status is checked,
                                    // so it also takes the server value when the transfer is
                                    // refused.
                                    setUserBalance(this@TransferMoneyActivity, userBalance.toString().toInt())
                                    binding.tvActivityTransferMoneyBalance.text = getString(R.string.balance,userBalance)
                                    // A false status means the server refused the transfer.
                                    if (response["status"].asBoolean) TransferSuccessDialog.newInstance().show(supportFragmentManager, null)
                                    else showFailureMessage(response["msg"]?.asString)
                                },
                                { error ->
                                    showFailureMessage(error.message)
                                    hideProgressDialog()
                                }))
                    }
                })
                // Nothing is sent until onConfirm fires, so closing the dialog any other way
                // leaves no request.
                dialog.show(supportFragmentManager, null)
            }
            else if (network == "") Toast.makeText(this,
                getString(R.string.choose_network), Toast.LENGTH_LONG).show()
            else if (getUserBalance(this@TransferMoneyActivity) < 50) showAlertDialog("",
                getString(R.string.message_check_your_balance)) {
                    // The alert's only action is to close itself.
                    dialog, _ -> dialog.dismiss()
            }
            else if (amountMoney.toInt() > getUserBalance(this@TransferMoneyActivity)) Toast.makeText(this,
                getString(R.string.message_check_your_balance), Toast.LENGTH_LONG).show()
        }

        // On Click Call Us
        binding.tvActivityTransferCallUs.setOnClickListener{
            // Opens the call-us screen as a separate activity on top of this one.
            startActivity(Intent(this,CallUsActivity::class.java))
        }
    }


    /**
     * Appends to the lists without clearing them first, so it is called once from onCreate.
     */
    private fun insertSpinnerData() {
        amountMoneyList.add(getString(R.string.amount_money))
        amountMoneyList.add("50")
        amountMoneyList.add("100")
        amountMoneyList.add("150")
        amountMoneyList.add("200")
        amountMoneyList.add("300")
        amountMoneyList.add("400")
        amountMoneyList.add("500")

        // The 0 fills index 0 so that drawable positions 1 to 3 line up with the network when
        // branches and the prompt slot in the amount list.
        logo.add(0)
        logo.add(R.drawable.ic_vodafone_cash)
        logo.add(R.drawable.etisalat_cash)
        logo.add(R.drawable.orange_cash)
    }
}
