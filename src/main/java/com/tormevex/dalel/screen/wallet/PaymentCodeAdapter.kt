/*
 * Lists PaymentCode rows through the shared holder scheme: typeFactory maps every item to
 * item_payment_code, onCreateViewHolder inflates that layout id as a data binding and lets
 * typeFactory wrap it, and bind hands the code to the layout.
 */
package com.tormevex.dalel.screen.wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.AbstractViewHolder
import com.tormevex.dalel.basic.base.TypeFactory
import com.tormevex.dalel.databinding.ItemPaymentCodeBinding
import com.tormevex.dalel.objects.BaseObject
import com.tormevex.dalel.objects.PaymentCode

/**
 * Lists the payment codes the user generated or sent before, one item_payment_code row each.
 */
class PaymentCodeAdapter : RecyclerView.Adapter<AbstractViewHolder<BaseObject>>() {
    /**
     * Null until setItems runs; getItemCount then reports 0, so RecyclerView never calls the
     * members that index into it.
     */
    private var items: List<PaymentCode>? = null

    private val typeFactory: TypeFactory = object : TypeFactory {
        override fun type(item: BaseObject): Int {
            // One view type for every item, and it is the layout id itself, which
            // onCreateViewHolder inflates directly.
            return R.layout.item_payment_code
        }

        override fun createViewHolder(
            viewDataBinding: ViewDataBinding,
            type: Int
        ): AbstractViewHolder<*> {
            // The cast holds because item_payment_code is the only type this adapter produces.
            return PaymentCodeViewHolder(viewDataBinding as ItemPaymentCodeBinding)
        }
    }

    inner class PaymentCodeViewHolder(val binding: ItemPaymentCodeBinding) :
        AbstractViewHolder<BaseObject>(binding.root) {

        override fun bind(element: BaseObject) {
            // Holds because setItems only accepts PaymentCode lists.
            binding.code = element as PaymentCode
        }
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    fun setItems(items: List<PaymentCode>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return typeFactory.type(items!![position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractViewHolder<BaseObject> {
        val viewDataBinding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), viewType, parent, false
        )
        // typeFactory returns a holder of unknown element type; the cast matches the declared one.
        @Suppress("UNCHECKED_CAST")
        return typeFactory.createViewHolder(viewDataBinding, viewType) as AbstractViewHolder<BaseObject>
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<BaseObject>, position: Int) {
        holder.bind(items!![position])
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }
}
