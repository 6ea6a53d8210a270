/*
 * Shows payment methods in a RecyclerView with one row layout and sends each row tap to a listener
 * callback chosen by the method's id. setItems supplies the list and redraws every row. The inner
 * TypeFactory returns the row layout id as the view type; onCreateViewHolder inflates that layout
 * through data binding and wraps it in a PaymentMethodViewHolder. Each holder sizes its image once
 * when it is created, and on bind it puts the PaymentMethod into the binding and sets a click
 * handler. The listener from setOnPaymentClick is looked up at tap time, so it can be set before
 * or after the items.
 */
package com.tormevex.dalel.screen.wallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.AbstractViewHolder
import com.tormevex.dalel.basic.base.TypeFactory
import com.tormevex.dalel.databinding.ItemPaymentMethodBinding
import com.tormevex.dalel.objects.BaseObject
import com.tormevex.dalel.objects.PaymentMethod

class PaymentMethodAdapter :
    RecyclerView.Adapter<AbstractViewHolder<BaseObject>>() {
    /**
     * Null until setItems is called, and getItemCount reports 0 while it is null, so no row is
     * bound.
     */
    private var items: List<BaseObject>? = null
    private var clickListener: OnPaymentClickListener? = null

    /**
     * Every item maps to the same layout, and that layout resource id also serves as the view type
     * that onCreateViewHolder inflates.
     */
    private val typeFactory: TypeFactory = object : TypeFactory {
        override fun type(item: BaseObject): Int {
            return R.layout.item_payment_method
        }

        override fun createViewHolder(
            viewDataBinding: ViewDataBinding,
            type: Int
        ): AbstractViewHolder<*> {
            return PaymentMethodViewHolder(view = viewDataBinding)
        }
    }

    inner class PaymentMethodViewHolder(view: ViewDataBinding) :
        AbstractViewHolder<BaseObject>(view.root) {
        /**
         * This cast holds only because the view type always inflates item_payment_method.
         */
        val binding: ItemPaymentMethodBinding = view as ItemPaymentMethodBinding

        override fun bind(baseObject: BaseObject) {
            val method = baseObject as PaymentMethod
            binding.method = baseObject
            binding.clItemPaymentMethodContainer.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Ids "1" to "4" select the four callbacks in declaration order, so id "3"
                    // calls onPaymentClick. Any other id, or a null listener, makes the tap do
                    // nothing.
                    when (method.id) {
                        "1" -> {
                            clickListener?.onCardClick(method)
                        }

                        "2" -> {
                            clickListener?.onFawryClick(method)
                        }

                        "3" -> {
                            clickListener?.onPaymentClick(method)
                        }

                        "4" -> {
                            clickListener?.onMobileClick(method)
                        }
                    }
                }
            })
        }

        init {
            // This runs once per holder at creation, so the size is not recomputed when the holder
            // is rebound to another item.
            binding.ivItemPaymentMethodImage.layoutParams = getRatioParams()
        }

        // Image spans the full width and a tenth of the screen height
        private fun getRatioParams(): ConstraintLayout.LayoutParams {
            val context = itemView.context
            // For a screen 2000 px tall, the image height set below becomes 200 px whatever the
            // screen width.
            val width = context.resources.displayMetrics.heightPixels
            val imageItemLp = binding.ivItemPaymentMethodImage.layoutParams
            imageItemLp.width = ViewGroup.LayoutParams.MATCH_PARENT
            imageItemLp.height = width / 10
            return ConstraintLayout.LayoutParams(imageItemLp)
        }

    }

    interface OnPaymentClickListener {
        fun onCardClick(element: PaymentMethod)
        fun onFawryClick(element: PaymentMethod)
        fun onPaymentClick(element: PaymentMethod)
        fun onMobileClick(element: PaymentMethod)
    }

    fun setItems(items: List<BaseObject>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setOnPaymentClick(paymentClickListener: OnPaymentClickListener) {
        clickListener = paymentClickListener
    }

    override fun getItemViewType(position: Int): Int {
        return typeFactory.type(items?.get(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractViewHolder<BaseObject> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewDataBinding: ViewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater, viewType, parent, false
        )
        // Here viewType is a layout id and is passed straight to DataBindingUtil.inflate above;
        // this cast is unchecked.
        return typeFactory.createViewHolder(viewDataBinding, viewType) as AbstractViewHolder<BaseObject>
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<BaseObject>, position: Int) {
        items?.get(position)?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int {
        return if (items != null) items!!.size else 0
    }
}
