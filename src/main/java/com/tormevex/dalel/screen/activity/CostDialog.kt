/*
 * Bottom sheet that lets the user pick one Cost from a list passed in through getInstance and
 * reports the pick when it closes. The list and the premium flag travel in the fragment arguments;
 * initView reads them back, builds a CostAdapter and loads a copy of the list. Whatever the
 * adapter holds as selected at dismissal, or null, goes to the OnConfirmListener.
 */
package com.tormevex.dalel.screen.activity

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.BaseBottomDialogFragment
import com.tormevex.dalel.objects.Cost

class CostDialog : BaseBottomDialogFragment() {
    private lateinit var costList: List<Cost>
    private lateinit var confirmListener: OnConfirmListener
    private lateinit var costAdapter: CostAdapter

    companion object {
        private const val COST_LIST_KEY = "com.tormevex.dalel.COST_LIST"
        private const val IS_PREMIUM = "com.tormevex.dalel.IS_PREMIUM"

        fun getInstance(list: List<Cost>, premium: Boolean) = CostDialog().apply {
            val args = Bundle().apply {
                // The list must already be an ArrayList at runtime, or this cast throws
                // ClassCastException.
                putParcelableArrayList(COST_LIST_KEY, list as ArrayList<Cost>)
                putBoolean(IS_PREMIUM, premium)
            }
            arguments = args
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = View.inflate(context, R.layout.dialog_costs, null)
        initView(view)
        return view
    }

    private fun initView(view: View) {
        view.findViewById<Button>(R.id.tv_dialog_cost_confirm)
            .setOnClickListener { dismiss() }
        val rvCostList = view.findViewById<RecyclerView>(R.id.rv_dialog_cost_list)

        rvCostList.apply {
            layoutManager = LinearLayoutManager(this@CostDialog.context)

            // Turning off change animations keeps notifyItemChanged from cross-fading rows each
            // time the selection moves.
            rvCostList.itemAnimator?.let {
                val simpleItemAnimator = it as SimpleItemAnimator
                simpleItemAnimator.supportsChangeAnimations = false
            }
        }

        arguments?.let { args ->
            costAdapter = CostAdapter(args.getBoolean(IS_PREMIUM)).also {
                rvCostList.adapter = it
            }
            // Throws if the arguments lack the list, so the dialog has to be created through
            // getInstance.
            costList = args.getParcelableArrayList(COST_LIST_KEY)!!
            // A new mutable list, so the adapter's writes into it leave costList's own list
            // untouched.
            costAdapter.load(costList.toMutableList())
        }
    }

    override fun show() {}

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every kind of dismissal, not only the confirm button, and needs
        // setOnConfirmListener to have been called first or the lateinit access throws.
        confirmListener.onConfirm(costAdapter.getSelectedCost())
    }


    fun setOnConfirmListener(confirmListener: OnConfirmListener) {
        this.confirmListener = confirmListener
    }

    interface OnConfirmListener {
        fun onConfirm(cost: Cost?)
    }
}
