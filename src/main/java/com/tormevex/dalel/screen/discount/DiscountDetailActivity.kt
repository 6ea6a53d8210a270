/*
 * Shows one discount with a live expiry countdown and wires its redeem, share, history and page
 * buttons. The discount comes either as a parcelable extra, which onCreate renders directly, or,
 * for a logged-in user, from a dynamic link whose id the view model fetches before the same two
 * steps run. initGUI has to run before populateUI, since it sets userId and ownerId, which the
 * page button compares. populateUI restarts the shared countDownTimer, and onDestroy cancels it.
 * With no extra and no login, LoginActivity opens and this screen finishes.
 */
package com.tormevex.dalel.screen.discount

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseActivity
import com.tormevex.dalel.basic.di.ViewModelFactory2
import com.tormevex.dalel.common.DialogAlertClickListener
import com.tormevex.dalel.databinding.ActivityDiscountDetailBinding
import com.tormevex.dalel.dialog.DialogAlert
import com.tormevex.dalel.objects.Discount
import com.tormevex.dalel.screen.activity.BusinessDetailActivity
import com.tormevex.dalel.screen.activity.PublicBusinessActivity
import com.tormevex.dalel.screen.login.LoginActivity
import com.tormevex.dalel.screen.main.MainActivity
import com.tormevex.dalel.screen.wallet.WalletActivity
import com.tormevex.dalel.utils.DeepLinkUtil
import com.tormevex.dalel.utils.TimeUtil
import com.tormevex.dalel.utils.preferences.AppPreferences
import com.tormevex.dalel.utils.preferences.SettingSharedPreferences
import com.tormevex.dalel.utils.preferences.UserPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject

class DiscountDetailActivity : BaseActivity() {

    @Inject
    lateinit var factory: ViewModelFactory2

    private lateinit var binding: ActivityDiscountDetailBinding
    private lateinit var viewModel: DiscountViewModel

    /**
     * Stays 0 until initGUI reads it from UserPreferences.
     */
    private var userId: Int = 0
    var ownerId: Int = 0

    /**
     * Set only from the intent extra in onCreate. The deep-link path passes the fetched discount
     * straight to initGUI and populateUI without storing it here.
     */
    var discount: Discount? = null

    /**
     * Kept so each populateUI call can cancel the previous timer and onDestroy can stop the
     * current one.
     */
    private var countDownTimer: CountDownTimer? = null

    private fun initGUI(discount: Discount) {

        /* Set Font Family */
        val fontFamily = Typeface.createFromAsset(assets, "fonts/impacted.ttf")
        val fontFamilyTheArion = Typeface.createFromAsset(assets, "fonts/marker_felt_font.ttf")

        binding.tvActivityDiscountDetailPoints.typeface = fontFamily
        binding.tvActivityDiscountDetailLabel.typeface = fontFamilyTheArion
        binding.btnActivityDiscountDetailRedeemCode.typeface = fontFamilyTheArion

        /* Read UserId and OwnerId */
        userId = UserPreferences.getUserId(this).toInt()
        // A null ownerUserId throws a NullPointerException here, before the refresh listener is
        // attached.
        ownerId = discount.ownerUserId!!.toInt()

        /* Swipe Refresh Layout */
        binding.swDiscountDetails.setOnRefreshListener {
            // Refresh re-renders the discount captured when initGUI ran; no new request is made,
            // but the countdown restarts.
            populateUI(discount)
        }
    }

    private fun populateUI(discount: Discount) {
        // Clears the spinner first because populateUI is also the swipe-refresh handler.
        binding.swDiscountDetails.isRefreshing = false
        binding.discount = discount

        /* Populate Discount Description */
        binding.tvActivityDiscountDetailDescription.text =
                if (SettingSharedPreferences.getDefaultLanguage(this) == "ar") {
                    // Only the exact value "ar" selects notesAr; any other language setting shows
                    // notes.
                    discount.notesAr
                } else {
                    discount.notes
                }

        /* Visit Our Page */
        binding.btnActivityDiscountDetailVisitOurPage.setOnClickListener {
            // The owner goes to BusinessDetailActivity and everyone else to
            // PublicBusinessActivity. Both receive the activity id as a string under the same
            // extra key.
            if (userId != ownerId) {
                val intent = Intent(this, PublicBusinessActivity::class.java)
                intent.putExtra(
                    "com.tormevex.dalel.EXTRA_ID",
                    discount.activityId.toString()
                )
                startActivity(intent)
            } else {
                val intent = Intent(this, BusinessDetailActivity::class.java)
                intent.putExtra(
                    "com.tormevex.dalel.EXTRA_ID",
                    discount.activityId.toString()
                )
                startActivity(intent)
            }
        }

        /* Redeem Code Button */
        binding.btnActivityDiscountDetailRedeemCode.setOnClickListener {
            // A null or empty code sends the user through PointsDialog to confirm spending points.
            // Otherwise the existing code opens at once in PromoCodeDialog.
            if (discount.code.isNullOrEmpty()){
                Log.e("TagDCode", "${discount.code} tCode")

                val dialog=PointsDialog.newInstance(discount)
                dialog.setOnConfirmListener(object : PointsDialog.OnConfirmListener {
                    override fun onConfirm(discount: Discount) {
                        val points = UserPreferences.getUserPoints(this@DiscountDetailActivity)
                        // Stored points are compared with the cost: 40 points against 50 opens the
                        // recharge prompt, while 50 or more continues. A null userDebitPoints
                        // throws here.
                        if (points < discount.userDebitPoints!!.toInt()) {
                            Log.e("TagDiscount", "Ok")
                            dialog.dismiss()
                            showRechargeDialog(discount)
                        } else {
                            PromoCodeDialog.newInstance(discount).show(supportFragmentManager, null)
                            Log.e("TagCode", "${discount.code.isNullOrEmpty()}")
                            // After the promo dialog opens, the button is disabled and its label
                            // is rebuilt with the same code check used elsewhere.
                            binding.btnActivityDiscountDetailRedeemCode.isEnabled = false
                            binding.btnActivityDiscountDetailRedeemCode.text=""

                                   binding.btnActivityDiscountDetailRedeemCode.text =
                                if (discount.code.isNullOrEmpty()) {
                                    getString(R.string.get_discount)
                                } else {
                                    getString(R.string.view_promo_code)
                                }
                           dialog.dismiss()

                        }
                    }
                })
                // The listener is attached before show, so the confirm callback is in place when
                // the dialog appears.
                dialog.show(supportFragmentManager,null)



            }else{
                // The discount already has a code, so no points check is made.
                PromoCodeDialog.newInstance(discount).show(supportFragmentManager, null)

            }

        }

        /* share discount */
        binding.tvActivityDiscountDetailShare.setOnClickListener {
            // DeepLinkUtil builds and sends the share, so this screen only passes the discount.
            DeepLinkUtil.shareDiscount(this, discount)
        }

        /* View History */
        binding.tvActivityDiscountDetailViewHistory.setOnClickListener {
            startActivity(
                Intent(
                    this@DiscountDetailActivity,
                    UserDiscountHistoryActivity::class.java
                )
            )
        }

        /* More Discount */
        binding.tvActivityDiscountDetailMoreDiscount.setOnClickListener {
            // Closes this screen, returning to whatever list opened it.
            finishActivityWithTransition()
        }

        // An empty or null code reads as not yet redeemed, so the label offers to get the
        // discount.
        binding.btnActivityDiscountDetailRedeemCode.text =
                if (discount.code.isNullOrEmpty()) {
                    getString(R.string.get_discount)
                } else {
                    getString(R.string.view_promo_code)
                }

        /* Discount Cover */
        Glide.with(this)
                .load(discount.image)
                .placeholder(R.drawable.ic_avatar_place_holder)
                .error(R.drawable.ic_avatar_place_holder)
                .into(binding.ivActivityDiscountDetailCover)

        /* start discount counter */
        startTimeDown(discount)
    }

    /**
     * Only the positive button does anything here: it opens WalletActivity and dismisses the
     * alert.
     */
    fun showRechargeDialog(discount: Discount) {
        DialogAlert.Builder().setPositive(
            getString(R.string.go_to_wallet)
        ).setPositiveClick(object : DialogAlertClickListener {
            override fun onClick(alert: DialogAlert) {
                val intent = Intent(this@DiscountDetailActivity, WalletActivity::class.java)
                startActivity(intent)
                alert.dismiss()
            }
        }).setMessage(
            getString(R.string.no_points_enough)
        ).build().show(
            supportFragmentManager,
            null
        )
    }

    private fun startTimeDown(discount: Discount) {
        // Cancelling first stops an older timer from writing to the same views alongside the new
        // one.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(
            TimeUtil.getExpirationDate(discount.discountExpired.toString()),
            1000
        ) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division splits the time: 90061000 ms gives 1 day, 25 % 24 = 1 hour,
                // 1501 % 60 = 1 minute and 90061 % 60 = 1 second.
                val day = millisUntilFinished / (1000 * 60 * 60 * 24)
                val hr = millisUntilFinished / (1000 * 60 * 60) % 24
                val min = millisUntilFinished / (1000 * 60) % 60
                val sec = millisUntilFinished / 1000 % 60

                // The "00" pattern pads to two digits, using the default locale's digit symbols.
                val formatter = DecimalFormat("00", DecimalFormatSymbols(Locale.getDefault()))

                binding.tvActivityDiscountDetailDays.text = formatter.format(day)
                binding.tvActivityDiscountDetailHours.text = formatter.format(hr)
                binding.tvActivityDiscountDetailMinute.text = formatter.format(min)
                binding.tvActivityDiscountDetailSec.text = formatter.format(sec)
            }

            override fun onFinish() {
                // The finished state shows a single "0" in each field rather than the padded "00".
                binding.tvActivityDiscountDetailDays.text = "0"
                binding.tvActivityDiscountDetailHours.text = "0"
                binding.tvActivityDiscountDetailMinute.text = "0"
                binding.tvActivityDiscountDetailSec.text = "0"
            }
        }.start()
    }

    /* init view model #viewDiscount */
    private fun viewDiscount(id: String) {
        // The subscription goes into the base class's compositeDisposable. The request runs on the
        // io scheduler and results arrive on the main thread, where the views are touched.
        compositeDisposable.add(
            viewModel.viewDiscount(
                UserPreferences.getUserAuthKey(this@DiscountDetailActivity),
                UserPreferences.getUserId(this@DiscountDetailActivity),
                id
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // doFinally hides this dialog after success and after failure alike.
                    showProgressDialog(getString(R.string.processing))
                }
                .doFinally {
                    hideProgressDialog()
                }.subscribe(
                    { discount ->
                        initGUI(discount)
                        // The order matters: initGUI sets the ids that populateUI's page button
                        // compares.
                        populateUI(discount)
                    }, { error ->
                        error.printStackTrace()
                        // The error is printed and its message, which may be null, is passed to
                        // showFailureMessage.
                        showFailureMessage(error.message)
                    }
                )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the factory is used to build the view model.
        activityComponent.inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_discount_detail)
        viewModel = ViewModelProvider(this, factory).get(DiscountViewModel::class.java)

        // The safe cast turns a parcelable of another type into null, which sends the screen down
        // the deep-link path.
        discount = intent.getParcelableExtra<Parcelable>("com.tormevex.dalel.EXTRA_OBJECT") as? Discount
        if (discount != null) {
            initGUI(discount!!)
        }

        /* Setup Toolbar */
        setUpToolbar(
            binding.tbActivityDiscountDetailToolbar,
            getString(R.string.discount)
        )
        binding.tbActivityDiscountDetailToolbar.setNavigationOnClickListener {
            // A root screen has no screen behind it, so it opens MainActivity instead of going
            // back.
            if (isTaskRoot) {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
            } else {
                onBackPressed()
            }
        }

        /* Populate UI with Passed Objects */
        if (discount != null) {
            populateUI(discount!!)
        } else if (AppPreferences.hasLogin(this)) {
            /* Read Discount ID */
            Firebase.dynamicLinks.getDynamicLink(intent)
                .addOnSuccessListener(this) { pendingDynamicLinkData ->
                    var deepLink: Uri?
                    if (pendingDynamicLinkData != null) {
                         deepLink = pendingDynamicLinkData.link
                        if (deepLink != null) {
                            // A missing "id" parameter becomes the text "null" through toString,
                            // and that text is still passed to viewDiscount.
                            val id = deepLink.getQueryParameter("id").toString()
                            viewDiscount(id)
                        }
                    }
                }
                .addOnFailureListener(this) { e -> log(e.toString()) }
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
            // Finishing keeps back navigation from the login screen from returning to this empty
            // screen.
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super, so when this was the only screen the app reopens MainActivity rather
        // than closing.
        if (isTaskRoot) {
            startActivity(Intent(this, MainActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Resets the label on return, for example from the wallet. A null discount counts as
        // having no code.
        binding.btnActivityDiscountDetailRedeemCode.text =
            if (discount?.code.isNullOrEmpty()) {
                getString(R.string.get_discount)
            } else {
                getString(R.string.view_promo_code)
            }
    }

    override fun onDestroy() {
        // Cancelling stops later ticks from writing to the binding of a destroyed activity.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }


}
