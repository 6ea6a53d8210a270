/*
 * Shows the wallet screen and runs a Google Pay card payment flow. On creation it binds the
 * layout, injects dependencies, builds a PaymentsClient and reads the user's stored points. It
 * then asks Google Pay whether the base configuration can be paid with, and a negative answer
 * shows a toast. requestPayment merges transaction and merchant details into a copy of that base
 * configuration and hands the loadPaymentData task to AutoResolveHelper, whose outcome comes back
 * through onActivityResult under LOAD_PAYMENT_DATA_REQUEST_CODE. Successful payment data and error
 * status messages are only logged.
 */
package com.tormevex.dalel.screen.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseActivity
import com.tormevex.dalel.basic.di.ViewModelFactory
import com.tormevex.dalel.databinding.ActivityWalletTableBinding
import com.tormevex.dalel.objects.Price
import com.tormevex.dalel.utils.preferences.UserPreferences

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONObject

class WalletTableActivity : BaseActivity() {

    companion object {
        /**
         * Ties the AutoResolveHelper result back to this screen; onActivityResult handles only
         * results carrying this value.
         */
        const val LOAD_PAYMENT_DATA_REQUEST_CODE = 238
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PaymentViewModel>
    private lateinit var paymentViewModel: PaymentViewModel

    private lateinit var binding: ActivityWalletTableBinding

    private lateinit var priceAdapter: PriceAdapter
    private lateinit var paymentsClient: PaymentsClient

    private var myPoints = 0
    private var balance = 0
    private var isPaid = false

    /**
     * Asks Google Pay to tokenize the card for a payment gateway. It is declared before
     * cardPaymentMethod because property initializers run top to bottom, and that object embeds
     * this one.
     */
    private val tokenizationSpecification = JSONObject().apply {
        put("type", "PAYMENT_GATEWAY")
        put("parameters", JSONObject(mapOf(
            "gateway" to "aciworldwide",
            "gatewayMerchantId" to "YOUR_GATEWAY_MERCHANT_ID"
        )))
    }
    /**
     * Accepts Visa and Mastercard by plain card number or 3-D Secure cryptogram, and requires a
     * full billing address.
     */
    private val cardPaymentMethod = JSONObject().apply {
        put("type", "CARD")
        put("tokenizationSpecification", tokenizationSpecification)
        put("parameters", JSONObject().apply {
            put("allowedCardNetworks", JSONArray(listOf("VISA", "MASTERCARD")))
            put("allowedAuthMethods", JSONArray(listOf("PAN_ONLY", "CRYPTOGRAM_3DS")))
            put("billingAddressRequired", true)
            put("billingAddressParameters", JSONObject(mapOf("format" to "FULL")))
        })
    }
    /**
     * Serves as the base request, API version 2.0, for both the readiness check and the payment
     * request; requestPayment copies it rather than adding fields to this instance.
     */
    private val googlePayBaseConfiguration = JSONObject().apply {
        put("apiVersion", 2)
        put("apiVersionMinor", 0)
        put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod))
    }

    /**
     * These three are assigned only in requestPayment, so reading them before the first payment
     * request throws.
     */
    private lateinit var paymentDataRequestJson: JSONObject
    private lateinit var transactionInfo: JSONObject
    private lateinit var merchantInfo: JSONObject

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_table, null) as ActivityWalletTableBinding

        setUpToolbar(binding.tbActivityWalletTable, "")

        // Fills viewModelFactory, which must happen before anything reads that lateinit field.
        getActivityComponent().inject(this)

        // Must run before checkPayment, which calls isReadyToPay on this client.
        paymentsClient = createPaymentsClient(this)
        myPoints = UserPreferences.getUserPoints(this)
        checkPayment()
    }

    private fun checkPayment() {
        // The readiness check sends only the base configuration, with no price or merchant data.
        val request: IsReadyToPayRequest = IsReadyToPayRequest.fromJson(googlePayBaseConfiguration.toString())
        paymentsClient.isReadyToPay(request)
            .addOnCompleteListener(object : OnCompleteListener<Boolean?> {
                override fun onComplete(task: Task<Boolean?>) {
                    try {
                        // A failure of type ApiException surfaces here and is caught below; a null
                        // result skips setGooglePayAvailable, so the user sees nothing in either
                        // case.
                        val result: Boolean? = task.getResult(ApiException::class.java)
                        result?.let {
                            setGooglePayAvailable(it)
                        }
                    } catch (e: ApiException) {
                        // Process error
                        e.printStackTrace()
                    }
                }
            })
    }

    private fun createPaymentsClient(activity: Activity): PaymentsClient {
        val walletOptions: Wallet.WalletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(3)
            .build()
        return Wallet.getPaymentsClient(activity, walletOptions)
    }

    /**
     * Only a false answer reaches the user; true leaves the screen unchanged.
     */
    private fun setGooglePayAvailable(available: Boolean) {
        if (!available) {
            showToast("Payment unavailable right now")
        }
    }

    /**
     * If no price is selected, totalPrice is null, and org.json's put with a null value leaves the
     * totalPrice key out of transactionInfo.
     */
    private fun requestPayment() {
        val totalPrice: Price? = priceAdapter.getSelectedPrice()

        transactionInfo = JSONObject().apply {
            put("totalPrice", totalPrice?.price)
            put("totalPriceStatus", "FINAL")
            put("currencyCode", "EGP")
        }

        merchantInfo = JSONObject().apply {
            put("merchantName", "Example Merchant") // replace with your merchant name
            put("merchantId", "01234567890123456789") // replace with your real merchant ID
        }

        // The string round trip makes a separate copy, so adding transactionInfo and merchantInfo
        // leaves googlePayBaseConfiguration unchanged for later requests.
        paymentDataRequestJson = JSONObject(googlePayBaseConfiguration.toString()).apply {
            put("transactionInfo", transactionInfo)
            put("merchantInfo", merchantInfo)
        }

        val request: PaymentDataRequest = PaymentDataRequest.fromJson(paymentDataRequestJson.toString())
        // Since loadPaymentData may show the UI asking the user to select a payment method, we use
        // AutoResolveHelper to wait for the user interacting with it. Once completed,
        // onActivityResult will be called with the result.
        AutoResolveHelper.resolveTask(
            paymentsClient.loadPaymentData(request), this,
            LOAD_PAYMENT_DATA_REQUEST_CODE
        )
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results for other request codes are passed only to super.
        if (requestCode == LOAD_PAYMENT_DATA_REQUEST_CODE) {
            when (resultCode) {
                android.app.Activity.RESULT_OK -> {
                    // A null intent, or one without PaymentData, is ignored silently.
                    data?.let { intent ->
                        PaymentData.getFromIntent(intent)?.let(::handlePaymentSuccess)
                    }
                }
                // A user cancel is deliberately ignored.
                android.app.Activity.RESULT_CANCELED -> {
                }
                AutoResolveHelper.RESULT_ERROR -> {
                    // The status is read from the same intent, and only its message is logged.
                    AutoResolveHelper.getStatusFromIntent(data)?.let {
                        log(it.statusMessage)
                    }
                }
            }
        }
    }

    /**
     * The payment token JSON is logged only; it is not sent anywhere or stored.
     */
    private fun handlePaymentSuccess(paymentData: PaymentData) {
        log(paymentData.toJson())
    }
}
