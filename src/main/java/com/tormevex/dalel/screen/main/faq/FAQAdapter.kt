/*
 * Shows a list of questions in a RecyclerView, with ad rows mixed in and a loading footer at the
 * end while more pages are expected. Callers fill the shared list with setItems and then append
 * pages with addItems. The view type of each row is a layout id: a nonzero resourceId on the item,
 * item_faq otherwise, or item_loading for the slot just past the last item. onCreateViewHolder
 * inflates that layout with data binding, and typeFactory maps the layout to a holder. Question
 * holders open details, share links and toggle votes on the best answer; ad holders open a
 * business screen; both ask for login through the listeners when the user is not logged in.
 */
package com.tormevex.dalel.screen.main.faq

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.AbstractViewHolder
import com.tormevex.dalel.basic.base.FooterViewHolder
import com.tormevex.dalel.basic.base.TypeFactory
import com.tormevex.dalel.common.AdClickListener
import com.tormevex.dalel.common.AuthRequestListener
import com.tormevex.dalel.databinding.ItemFaqBinding
import com.tormevex.dalel.objects.Answer
import com.tormevex.dalel.objects.BaseObject
import com.tormevex.dalel.objects.Question
import com.tormevex.dalel.utils.DeepLinkUtil
import com.tormevex.dalel.utils.TimeUtil
import com.tormevex.dalel.utils.cycleTextViewExpansion
import com.tormevex.dalel.utils.preferences.AppPreferences
import com.tormevex.dalel.utils.preferences.UserPreferences
import com.tormevex.dalel.screen.activity.PublicBusinessActivity

class FAQAdapter : RecyclerView.Adapter<AbstractViewHolder<BaseObject>>() {

    /**
     * Stays null until setItems runs. getItemCount reports 0 for null, so the !! reads in the bind
     * and type methods are only reached once a list is set.
     */
    private var items: MutableList<Question>? = null
    private var clickListener: ItemClickListener? = null
    private var adClickListener: AdClickListener? = null
    /**
     * Starts true, so a footer row is counted from the first page until hideFooter clears it.
     */
    private var isPaged: Boolean = true

    private val typeFactory: TypeFactory = object : TypeFactory {
        override fun type(baseObject: BaseObject): Int {

            // A nonzero resourceId is used directly as the layout and view type; for example, an
            // item carrying R.layout.item_ad becomes an AdViewHolder row.
            if (baseObject.resourceId != 0) {
                return baseObject.resourceId
            }

            return R.layout.item_faq
        }

        override fun createViewHolder(
            viewDataBinding: ViewDataBinding,
            type: Int
        ): AbstractViewHolder<*> {
            // Any layout other than the footer and the ad, including a custom resourceId, falls
            // through to FAQViewHolder, which casts its binding to ItemFaqBinding.
            return when (type) {

                R.layout.item_loading -> FooterViewHolder(viewDataBinding as ViewBinding)

                R.layout.item_ad -> AdViewHolder(viewDataBinding.root)

                else -> FAQViewHolder(viewDataBinding)

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseObject> {
        val inflater = LayoutInflater.from(parent.context)
        // This works only because every view type is a layout id, and each such layout must be a
        // data binding layout.
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, viewType, parent, false)
        return typeFactory.createViewHolder(binding, viewType) as AbstractViewHolder<BaseObject>
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<BaseObject>, position: Int) {
        // The footer slot has no item, so its holder is never bound.
        if (position == items!!.size) return

        holder.bind(items!![position])
    }

    // While paging, one extra row at the end holds the loading footer
    override fun getItemCount(): Int {
        // For example, 10 items while paged gives 11 rows, and 10 after hideFooter. An empty list
        // gives 0, so the footer never shows on its own.
        return if (items == null) 0 else if (items!!.size == 0) 0 else if (isPaged) items!!.size + 1 else items!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // The slot at index size exists only when isPaged adds it, and it always gets the footer
        // layout.
        return if (position == items!!.size) {
            R.layout.item_loading
        } else typeFactory.type(items!![position])

    }


    fun setItems(list: MutableList<Question>) {
        // The list is kept by reference, so clear and addItems change the caller's list too.
        items = list
        notifyDataSetChanged()
    }


    fun addItems(list: MutableList<Question>) {
        // The start index is the old footer position, just past the last old row. This requires
        // setItems to have run first; with a null list the !! below throws.
        val start = items?.size
        items?.addAll(list)
        // For example, with 10 old rows and 5 new ones, positions 10 to 14 are inserted and the
        // footer moves from 10 to 15.
        notifyItemRangeInserted(start!!, list.size)

    }


    fun clear() {
        if (items != null) {
            // This empties the shared list, so the count drops to 0 and the footer goes with it,
            // but isPaged stays as it was.
            items!!.clear()
            notifyDataSetChanged()
        }
    }


    fun hideFooter() {
        isPaged = false
        // itemCount is read after isPaged is cleared, so it equals the size, which was the footer
        // position. For example, with 10 items the count goes from 11 to 10 and row 10 is removed.
        if (itemCount > 0) notifyItemRemoved(itemCount)
    }


    fun setItemClickListener(clickListener: ItemClickListener) {
        this.clickListener = clickListener

    }

    fun setAdClickListener(clickListener: AdClickListener) {
        adClickListener = clickListener

    }


    inner class FAQViewHolder(viewBinding: ViewDataBinding) : AbstractViewHolder<Question>(viewBinding.root) {
        private val binding: ItemFaqBinding
        private val requestManager: RequestManager
        /**
         * Login state and user id are read each time they are used, so a login or logout later
         * is seen by holders already made.
         */
        private val userId: String get() = UserPreferences.getUserId(itemView.context)
        private val hasLogin: Boolean get() = AppPreferences.hasLogin(itemView.context)

        init {
            binding = viewBinding as ItemFaqBinding
            requestManager = Glide.with(itemView)

            // Tapping the body and tapping "read more" both run the same expansion toggle.
            binding.tvItemFaqBody.setOnClickListener {
                binding.tvItemFaqBody.cycleTextViewExpansion(binding.tvItemFaqReadMore)
            }

            binding.tvItemFaqReadMore.setOnClickListener {
                binding.tvItemFaqBody.cycleTextViewExpansion(binding.tvItemFaqReadMore)
            }

            // This listener is set once per holder and not on each bind, so it finds the question
            // at tap time by position instead of keeping a bound element.
            binding.ibItemFaqMenu.setOnClickListener {
                // A holder waiting on a pending layout or detached has no position. Taps in that
                // state are ignored, not used as an index.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val element = items?.get(bindingAdapterPosition)!!
                    val popup = PopupMenu(itemView.context, binding.ibItemFaqMenu)
                    val inflater = popup.menuInflater

                    inflater.inflate(R.menu.menu_posts, popup.menu)

                    popup.setOnMenuItemClickListener {

                        // The copy and share actions consume the tap; any other menu id returns
                        // false.
                        when (it?.itemId) {
                            R.id.action_menu_copy_link -> {
                                DeepLinkUtil.copyQuestionLink(itemView.context, element)
                                return@setOnMenuItemClickListener true
                            }
                            R.id.action_menu_share -> {
                                DeepLinkUtil.shareQuestion(itemView.context, element)
                                return@setOnMenuItemClickListener true
                            }
                        }

                        return@setOnMenuItemClickListener false
                    }

                    popup.show()
                }
            }

        }

        override fun bind(element: Question) {

            // The row's click listener is replaced on every bind, so it always refers to the
            // question now shown.
            binding.clItemFaq.setOnClickListener {
                if (isAuthorized()) {
                    val intent = Intent(itemView.context, FAQDetailActivity::class.java)
                    // The whole question is passed as an extra, so Question must be a type
                    // putExtra accepts.
                    intent.putExtra("com.tormevex.dalel.EXTRA_QUESTION", element)
                    itemView.context.startActivity(intent)
                } else {
                    clickListener?.requestAuth()
                }
            }

            binding.tvItemFaqUserName.text = element.name
            binding.tvItemFaqBody.text = element.question
            binding.tvItemFaqDate.text = TimeUtil.getTimeSpanString(element.addedOn)
            // With no answers, the answers link is hidden and the waiting label shows instead; the
            // two flags are opposites.
            binding.tvItemFaqShowAnswers.isVisible = (element.totalAnswers != 0)
            binding.clItemFaqBestAnswer.isVisible = (element.bestAnswer != null)
            binding.ttvItemFaqWaitingAnswerLabel.isVisible = (element.totalAnswers == 0)

            // Show "read more" only when the body is cut off at its line limit
            binding.tvItemFaqBody.post {
                // lineCount reflects wrapping only after layout, which is why this check runs in
                // post.
                if (binding.tvItemFaqBody.lineCount <= binding.tvItemFaqBody.maxLines) {
                    binding.tvItemFaqReadMore.visibility = View.GONE
                } else {
                    binding.tvItemFaqReadMore.visibility = View.VISIBLE
                }
            }

            // The best-answer block is filled only when one exists; when it is null, the block is
            // hidden.
            element.bestAnswer?.let {answer ->
                requestManager.load(answer.profilePhoto)
                    .error(R.drawable.ic_avatar_place_holder)
                    .placeholder(R.drawable.ic_avatar_place_holder)
                    .into(binding.icItemFaqBestAnswer.ivItemAnswerUserAvatar)

                binding.icItemFaqBestAnswer.tvItemAnswerBestLabel.isVisible = true
                binding.icItemFaqBestAnswer.clItemAnswerContainer.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.light_green_20))
                binding.icItemFaqBestAnswer.tvItemAnswerBody.text = answer.answer
                binding.icItemFaqBestAnswer.tvItemAnswerUserName.text = answer.name
                binding.icItemFaqBestAnswer.tvItemAnswerAddOn.text = TimeUtil.getTimeSpanString(answer.addedOn)
                // The text reads as the count, a space, then the up_vote string, for example "5 "
                // followed by that string.
                binding.icItemFaqBestAnswer.tvItemAnswerUpVote.text = StringBuilder(answer.totalVotes.toString()).append(" ").append(itemView.context.getString(R.string.up_vote))
                binding.icItemFaqBestAnswer.tvItemAnswerUpVote.setTextColor(ContextCompat.getColor(itemView.context, if (answer.voted == 1) R.color.colorPrimary else R.color.grey))
                binding.icItemFaqBestAnswer.tvItemAnswerUpVote.setCompoundDrawablesRelativeWithIntrinsicBounds(if (answer.voted == 1) R.drawable.ic_green_arrow_up else R.drawable.ic_grey_arrow_up, 0, 0, 0)

                binding.icItemFaqBestAnswer.tvItemAnswerUpVote.setOnClickListener {
                    if (isAuthorized()) {
                        // Users cannot vote on their own answer
                        if (userId != answer.userId) {

                            if (answer.voted == 1) {
                                answer.voted = 0
                                answer.totalVotes -= 1

                            } else {
                                answer.voted = 1
                                answer.totalVotes += 1
                            }

                            element.bestAnswer = answer

                            binding.icItemFaqBestAnswer.tvItemAnswerUpVote.text = StringBuilder(answer.totalVotes.toString()).append(" ").append(itemView.context.getString(R.string.up_vote))
                            binding.icItemFaqBestAnswer.tvItemAnswerUpVote.setTextColor(ContextCompat.getColor(itemView.context, if (answer.voted == 1) R.color.colorPrimary else R.color.grey))
                            binding.icItemFaqBestAnswer.tvItemAnswerUpVote.setCompoundDrawablesRelativeWithIntrinsicBounds(if (answer.voted == 1) R.drawable.ic_green_arrow_up else R.drawable.ic_grey_arrow_up, 0, 0, 0)
                        }

                        // This runs for every logged-in tap, including on the user's own answer,
                        // where the counts were left unchanged.
                        clickListener?.onUpVote(bindingAdapterPosition, answer)

                    } else {
                        clickListener?.requestAuth()
                    }

                }

            }

            // The asker's avatar is loaded on every bind, and the placeholder image is shown while
            // it loads and if it fails.
            requestManager.load(element.profilePhoto)
                .placeholder(R.drawable.ic_avatar_place_holder)
                .error(R.drawable.ic_avatar_place_holder)
                .into(binding.ivItemFaqUserAvatar)
        }


        /**
         * Both the login flag and a non-empty user id are required; either one alone counts as
         * logged out.
         */
        private fun isAuthorized(): Boolean {
            return hasLogin && userId.isNotEmpty()
        }

    }


    /**
     * Finds its views by id on the root, because the factory passes only the root view for ad
     * layouts.
     */
    inner class AdViewHolder(itemView: View) : AbstractViewHolder<Question>(itemView) {
        private var ivAdPhoto: ImageView
        var pbAdLoading: ProgressBar
        private val cvAdCard: CardView
        private val tvAdSponsor: TextView
        private val requestManager: RequestManager
        private val userId: String get() = UserPreferences.getUserId(itemView.context)
        private val hasLogin: Boolean get() = AppPreferences.hasLogin(itemView.context)

        init {

            ivAdPhoto = itemView.findViewById(R.id.iv_item_ad_photo)
            pbAdLoading = itemView.findViewById(R.id.pb_item_ad_loading)
            cvAdCard = itemView.findViewById(R.id.cv_item_ad_work)
            tvAdSponsor = itemView.findViewById(R.id.tv_item_ad_sponsor)
            requestManager = Glide.with(itemView)

            // The sponsor label is shown once here and never hidden by bind.
            tvAdSponsor.visibility = View.VISIBLE
        }

        override fun bind(element: Question) {
            // The card's layout params are rebuilt on each bind: full width, wrapped height and a
            // 6dp bottom margin, which is 12px at a density of 2.0.
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            params.bottomMargin =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, itemView.context.resources.displayMetrics).toInt()
            cvAdCard.layoutParams = params
            cvAdCard.cardElevation = 4f

            val ad = element.ad
            // With no ad, neither the image nor the click listener is set, and the spinner keeps
            // its state.
            if (ad != null) {
                // The fallback shows when the photo model is null, and the placeholder shows while
                // loading. The image loads at its original size and is disk-cached in all forms.
                requestManager.load(ad.adPhoto)
                    .fallback(ColorDrawable(Color.GRAY))
                    .placeholder(ColorDrawable(Color.DKGRAY))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(Target.SIZE_ORIGINAL)
                    .addListener(object : RequestListener<Drawable> {
                        // Returning false lets Glide go on handling the failure itself; both
                        // callbacks only hide the spinner.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                            pbAdLoading.visibility = View.GONE
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            pbAdLoading.visibility = View.GONE
                            return false
                        }
                    }).into(ivAdPhoto)

                // When logged in, a tap opens the business screen with the ad's activityId and
                // then reports the same id to adClickListener.
                ivAdPhoto.setOnClickListener {
                    if (isAuthorized()) {
                        val intent = Intent(itemView.context, PublicBusinessActivity::class.java)
                        intent.putExtra("com.tormevex.dalel.EXTRA_ID", ad.activityId)
                        it.context.startActivity(intent)
                        adClickListener?.onAdClick(ad.activityId)
                    } else {
                        adClickListener?.requestAuth()
                    }
                }
            }

        }

        private fun isAuthorized(): Boolean {
            return hasLogin && userId.isNotEmpty()
        }
    }

    /**
     * requestAuth comes from AuthRequestListener. onUpVote receives the row position and the
     * answer after any local vote change.
     */
    interface ItemClickListener : AuthRequestListener {

        fun onUpVote(position: Int, element: Answer)
    }
}
