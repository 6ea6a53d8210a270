/*
 * Shows the user's discounts in a list and opens the dialogs for redeeming one. onCreateView
 * injects the factory, obtains DiscountViewModel and observes its discountData; each onResume asks
 * the view model to load again, and populateUI turns every posted Result into progress, list or
 * failure UI. A discount without a code first asks for confirmation through PointsDialog, then
 * shows PromoCodeDialog; one that already has a code goes straight to PromoCodeDialog.
 */
package com.tormevex.dalel.screen.discount

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.tormevex.dalel.basic.base.BaseListFragment
import com.tormevex.dalel.basic.di.ViewModelFactory2
import com.tormevex.dalel.common.AdClickListener
import com.tormevex.dalel.objects.Discount
import com.tormevex.dalel.objects.Result
import com.tormevex.dalel.utils.preferences.AppPreferences
import com.tormevex.dalel.utils.preferences.UserPreferences
import com.tormevex.dalel.widget.NpaLinearLayoutManager
import javax.inject.Inject

open class DiscountsFragment : BaseListFragment(), AdClickListener {

    lateinit var viewModel: DiscountViewModel

    @Inject
    lateinit var factory: ViewModelFactory2

    private var adapter: DiscountAdapter? = null

    private var count = 0
    private var hasLogin = false
    private var userId = ""

    override fun show() {

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        val view = super.onCreateView(inflater, container, savedInstanceState)

        setLayoutManager(NpaLinearLayoutManager(context))

        // Must run before the ViewModelProvider call, because factory is lateinit and is filled
        // only by this injection.
        fragmentComponent.inject(this)

        viewModel = ViewModelProvider(this, factory)
            .get(DiscountViewModel::class.java)

        refreshUI()

        return view
    }

    private fun refreshUI() {
        // Tied to the view lifecycle, so posted results stop reaching populateUI once the view is
        // destroyed.
        viewModel.discountData.observe(viewLifecycleOwner, { populateUI(it) })

        userId = UserPreferences.getUserId(requireContext())

        hasLogin = AppPreferences.hasLogin(requireContext())
    }

    override fun onResume() {
        super.onResume()

        Log.e("TagDiscountRes", "ok")

        // Reloads on every resume, so coming back from the dialogs or another screen refreshes the
        // list; the 0 is stored in count but not sent to the view model.
        fetchData(0)
    }

    private fun populateUI(result: Result<List<Discount>>?) {

        // A null result or any other status leaves the UI unchanged.
        when (result?.status) {

            Result.Status.LOADING -> {
                showProgressBar()
                startRefreshing()
            }

            Result.Status.SUCCESS -> {
                hideProgressBar()
                stopRefreshing()

                result.data?.let { populateAdapter(it) }
            }

            Result.Status.ERROR -> {
                hideProgressBar()
                stopRefreshing()
                showFailureMessage(result.error?.message)
            }

            else -> {
            }
        }
    }

    private fun populateAdapter(data: List<Discount>) {
        adapter?.setItems(data.toMutableList())

        // If the adapter has not been created yet, itemCount is null, the comparison is false and
        // no empty state is shown.
        if (adapter?.itemCount == 0) {
            showNoData()
        }
    }

    override fun getAdapter(): RecyclerView.Adapter<*> {
        // Created once and reused; both listeners are attached only at creation.
        if (adapter == null) {
            adapter = DiscountAdapter()
            adapter?.setAdClickListener(this)

            adapter?.setDiscountClickListener(object : DiscountAdapter.OnDiscountClickListener {
                override fun onGetDiscountClick(position: Int, discount: Discount) {
                    // No code yet means points must be spent first: a Discount with code null or
                    // "" opens PointsDialog, and only its confirm leads on to PromoCodeDialog.
                    if (discount.code.isNullOrEmpty()) {
                        val dialog = PointsDialog
                            .newInstance(discount)
                        dialog.setOnConfirmListener(object :
                            PointsDialog.OnConfirmListener {
                            override fun onConfirm(discount: Discount) {
                                // PointsDialog does not close itself on confirm, so it is
                                // dismissed here before the code dialog opens.
                                dialog.dismiss()
                                PromoCodeDialog
                                    .newInstance(discount)
                                    .show(childFragmentManager, null)
                            }
                        })
                        dialog.show(childFragmentManager, null)
                    } else {
                        PromoCodeDialog
                            .newInstance(discount)
                            .show(childFragmentManager, null)
                    }
                }

                override fun discountClickListner() {
                }
            })

        }

        return adapter!!
    }

    override fun fetchData(count: Int) {
        this.count = count

        val userAuthKey = UserPreferences.getUserAuthKey(requireContext());
        // The user id is read from preferences at call time, not taken from the userId field
        // cached in refreshUI.
        viewModel.getDiscount(userAuthKey, UserPreferences.getUserId(requireContext()))
    }

    override fun onAdClick(id: String?) {
        Log.e("TagDFClick", "clickable")
    }
}
