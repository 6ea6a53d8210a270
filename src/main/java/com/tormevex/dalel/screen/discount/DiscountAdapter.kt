/*
 * Shows a list of Discount records in a RecyclerView, with every row inflated from one
 * data-binding layout and filled by the inner DiscountViewHolder. setItems replaces the whole list
 * and redraws all rows, and the item count stays at zero until it is first called. Each holder
 * attaches three click handlers in its init block, one each for the cover image, the get area and
 * the page button. Each handler first checks login state from preferences; if that fails, it asks
 * the registered AdClickListener to request authentication. Otherwise it opens a screen for the
 * clicked Discount and reports its activityId through onAdClick.
 */
package com.tormevex.dalel.screen.discount

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.FacebookSdk
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.AbstractViewHolder
import com.tormevex.dalel.basic.base.TypeFactory
import com.tormevex.dalel.common.AdClickListener
import com.tormevex.dalel.databinding.ItemDiscountBinding
import com.tormevex.dalel.objects.BaseObject
import com.tormevex.dalel.objects.Discount
import com.tormevex.dalel.screen.activity.BusinessDetailActivity
import com.tormevex.dalel.screen.activity.PublicBusinessActivity
import com.tormevex.dalel.utils.preferences.AppPreferences
import com.tormevex.dalel.utils.preferences.UserPreferences

class DiscountAdapter : RecyclerView.Adapter<AbstractViewHolder<BaseObject>>() {
    /**
     * Every object maps to R.layout.item_discount, so the layout id doubles as the view type;
     * onCreateViewHolder inflates that id and this factory wraps the binding in a
     * DiscountViewHolder.
     */
    private val typeFactory: TypeFactory = object : TypeFactory {
        override fun type(baseObject: BaseObject): Int {
         return R.layout.item_discount
        }

        override fun createViewHolder(
            viewBinding: androidx.databinding.ViewDataBinding,
            type: Int
        ): AbstractViewHolder<*> {
            return DiscountViewHolder(viewBinding)
        }
    }
    /**
     * Stays null until setItems runs; getItemCount turns null into 0, so no row is bound before
     * then.
     */
    private var items: List<Discount>? = null
    /**
     * One field shared by all holders; each bind loads a fresh animation into it before starting
     * it.
     */
    lateinit var animBlink: Animation
    private var adClickListener: AdClickListener? = null
    private var itemClickListener: OnDiscountClickListener? = null
    /**
     * An implementation of this callback is stored through setDiscountClickListener.
     */
    interface OnDiscountClickListener {
        fun onGetDiscountClick(position: Int, adsObject: Discount)
        fun discountClickListner()
    }
    fun setAdClickListener(clickListener: AdClickListener) {
        this.adClickListener = clickListener
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseObject> {
        // viewType here is a layout resource id, and attachToRoot is false because RecyclerView
        // attaches the row itself.
        val binding : ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        // The factory returns a star-projected holder, so this cast is unchecked.
        return typeFactory.createViewHolder(binding, viewType) as AbstractViewHolder<BaseObject>
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<BaseObject>, position: Int) {
        // items is non-null here, because rows are only bound after setItems has made the count
        // non-zero.
        holder.bind(items!![position] as BaseObject)
    }

    override fun getItemViewType(position: Int): Int {
        return typeFactory.type(items!![position])
    }

    /**
     * The whole list is swapped and every row is rebound, with no per-item change notifications.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<Discount>) {
        this.items = list
        notifyDataSetChanged()
    }

    inner class DiscountViewHolder(viewBinding : ViewDataBinding): AbstractViewHolder<Discount>(viewBinding.root) {
        private var binding : ItemDiscountBinding = viewBinding as ItemDiscountBinding
        /**
         * Taken from the row view and used for preferences, intents, strings and Glide.
         */
        val context = itemView.context
        // Login state is read each time it is used, so a holder reused after a login or logout
        // sees the new values.
        val userId get() = UserPreferences.getUserId(context)
        private val hasLogin get() = AppPreferences.hasLogin(context)
        init {

            // Handlers are attached once per holder and read bindingAdapterPosition at click time,
            // so a recycled holder acts on the item it currently shows.
            binding.clItemDiscountGet.setOnClickListener {
                if(isAuthorized()) {
                    // The position is NO_POSITION while the row is being removed or relaid out,
                    // and then the click does nothing.
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        items?.let { adsList ->
                            val ad = adsList[bindingAdapterPosition]
                            ad?.let {
                                val intent = Intent(context, DiscountDetailActivity::class.java)
                                intent.putExtra("com.tormevex.dalel.EXTRA_OBJECT", ad)
                                context.startActivity(intent)
                                adClickListener?.onAdClick(it.activityId)
                            }
                        }
                    }
                } else {
                    adClickListener?.requestAuth()
                }
            }

            binding.btnItemDiscountVisitOurPage.setOnClickListener {
                if(isAuthorized()) {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        items?.let { adsList ->
                            val ad = adsList[bindingAdapterPosition]
                            ad?.let {
                                // If the signed-in user is not the owner, the public business page
                                // opens; if the user owns this discount, BusinessDetailActivity
                                // opens instead, and both receive only activityId.
                                if(userId != it.ownerUserId) {
                                    val intent = Intent(context, PublicBusinessActivity::class.java)
                                    intent.putExtra("com.tormevex.dalel.EXTRA_ID", ad.activityId)
                                    context.startActivity(intent)
                                    adClickListener?.onAdClick(it.activityId)
                                } else {
                                    val intent = Intent(context, BusinessDetailActivity::class.java)
                                    intent.putExtra("com.tormevex.dalel.EXTRA_ID", ad.activityId)
                                    context.startActivity(intent)
                                    adClickListener?.onAdClick(it.activityId)
                                }
                            }
                        }
                    }
                } else {
                    adClickListener?.requestAuth()
                }
            }

            // Clicking the cover image does the same as the get area: it opens the detail screen
            // with the whole Discount.
            binding.ivItemDiscountCover.setOnClickListener {
                if(isAuthorized()) {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        items?.let { adsList ->
                            val ad = adsList[bindingAdapterPosition]
                            ad?.let {
                                val intent = Intent(context, DiscountDetailActivity::class.java)
                                intent.putExtra("com.tormevex.dalel.EXTRA_OBJECT", ad)
                                context.startActivity(intent)
                                adClickListener?.onAdClick(it.activityId)
                            }
                        }
                    }
                } else {
                    adClickListener?.requestAuth()
                }
            }
        }

        override fun bind(element: Discount) {
            // discountPercent is shown exactly as stored, and the detail line fills the
            // discount_for_point string with userDebitPoints.
            binding.icItemDiscountAmount.tvItemDiscountPercentage.text = element.discountPercent
            binding.tvItemDiscountDetail.text =
                context.getString(R.string.discount_for_point, element.userDebitPoints)
            // The discount_cover drawable is shown until the image loads.
            Glide
                .with(context)
                .load(element.image)
                .placeholder(R.drawable.discount_cover)
                .into(binding.ivItemDiscountCover)
            // The animation is loaded from the application context obtained through FacebookSdk,
            // so the percentage text starts blinking again on every bind.
            animBlink = AnimationUtils.loadAnimation(
                FacebookSdk.getApplicationContext(),
                R.anim.blink,
            )
            binding.icItemDiscountAmount.tvItemDiscountPercentage.startAnimation(animBlink)
        }
        /**
         * Both checks must pass, the login flag and a non-empty user id; if either fails, the
         * click handlers call requestAuth instead of navigating.
         */
        fun isAuthorized() = hasLogin && userId.isNotEmpty()
    }
    /**
     * Replaces any listener stored before.
     */
    fun setDiscountClickListener(onDiscountClickListener: OnDiscountClickListener) {
        itemClickListener = onDiscountClickListener
    }
}
