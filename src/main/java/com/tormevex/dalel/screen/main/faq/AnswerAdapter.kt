/*
 * Displays answers as rows with the author, a relative time, an expandable body, an avatar and an
 * up-vote counter, and lets the list grow while new answers are posted. Rows enter through
 * setItems, addItems or addItem. An answer added before it has an id shows a posting label until
 * updateAnswerStatus either gives it the id or removes it as a duplicate. The items list is shared
 * by the adapter methods and each AnswerViewHolder, whose up-vote tap flips the answer's vote
 * locally, writes it back to the list and reports it through clickListener.
 */
package com.tormevex.dalel.screen.main.faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.AbstractViewHolder
import com.tormevex.dalel.basic.base.TypeFactory
import com.tormevex.dalel.databinding.ItemAnswerBinding
import com.tormevex.dalel.objects.Answer
import com.tormevex.dalel.objects.BaseObject
import com.tormevex.dalel.utils.TimeUtil
import com.tormevex.dalel.utils.cycleTextViewExpansion
import com.tormevex.dalel.utils.preferences.UserPreferences

class AnswerAdapter : RecyclerView.Adapter<AbstractViewHolder<BaseObject>>() {

    internal var items: MutableList<Answer>? = null
    /**
     * Set through setItemClickListener; while it is null, up-vote taps only change the row
     * locally.
     */
    internal var clickListener: ItemClickListener? = null

    /**
     * Only one view type exists, the item_answer layout id, and createViewHolder ignores type and
     * always builds an AnswerViewHolder from the inflated binding.
     */
    private val typeFactory = object : TypeFactory {
        override fun createViewHolder(
            viewDataBinding: ViewDataBinding,
            type: Int
        ): AbstractViewHolder<*> =
            AnswerViewHolder(viewDataBinding)

        override fun type(baseObject: BaseObject): Int = R.layout.item_answer
    }

    /**
     * viewType doubles as the layout id to inflate; the holder later casts this binding to
     * ItemAnswerBinding, which holds only because item_answer is the sole type.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractViewHolder<BaseObject> =
        typeFactory.createViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                viewType,
                parent, false
            ),
            viewType
        ) as AbstractViewHolder<BaseObject>

    override fun onBindViewHolder(holder: AbstractViewHolder<BaseObject>, position: Int) {
        holder.bind(items!![position] as BaseObject)
    }

    /**
     * Zero while items is null, so the callbacks that use items!! are not reached before a list
     * exists.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun getItemViewType(position: Int): Int = typeFactory.type(items!![position])

    /**
     * Stores the given list object itself, so later adds, updates and clear change that same list.
     */
    fun setItems(list: List<Answer>) {
        items = list as MutableList<Answer>
        notifyDataSetChanged()
    }

    fun addItems(list: List<Answer>) {
        if (items == null) {
            // The first batch is copied into a new ArrayList and the whole list is redrawn,
            // because there are no earlier rows to insert after.
            items = ArrayList(list)
            notifyDataSetChanged()
        } else {
            // The old size: with 4 answers and 2 added, rows 4 and 5 are notified as inserted.
            val totalItems = items!!.size
            items?.addAll(list)
            notifyItemRangeInserted(totalItems, list.size)
        }
    }

    fun addItem(answer: Answer) {
        if (items == null)
            items = ArrayList()
        // An answer whose id is already listed is ignored, so the same answer delivered twice
        // shows once; answers still waiting for their id (empty) are all kept.
        val filterList = items?.filter { !answer.id.isNullOrEmpty() && it.id == answer.id }
        // The new row's index is the new size minus one: with 3 answers listed, the added one is
        // notified at row 3.
        if (filterList.isNullOrEmpty()) {
            items?.add(answer)
            notifyItemInserted(items!!.size - 1)
        }
    }

    // Gives a posted answer its id, or drops it when an answer with that id is already listed
    fun updateAnswerStatus(id: String, answer: Answer) {
        // Looked up by equality with the posted answer; -1 when it is no longer listed, and then
        // nothing is changed.
        val position = items!!.indexOf(answer)
        if (position == -1) return
        val filteredAnswerList = items?.filter { it.id == id }
        // No listed answer carries the id yet, so the pending answer takes it in place and its row
        // is redrawn, which hides the posting label.
        if (filteredAnswerList.isNullOrEmpty()) {
            answer.id = id
            items?.set(position, answer)
            notifyItemChanged(position)
        } else {
            // An answer with this id is already listed, for example delivered through addItem, so
            // the pending copy is dropped.
            notifyItemRemoved(position)
            items?.removeAt(position)
        }
    }

    fun clear() {
        if (items != null) {
            items?.clear()
            notifyDataSetChanged()
        }
    }

    fun setItemClickListener(clickListener: ItemClickListener) {
        this.clickListener = clickListener
    }

    inner class AnswerViewHolder(viewBinding: ViewDataBinding) :
        AbstractViewHolder<Answer>(viewBinding.root) {

        /**
         * Bindings share one holder class, so the concrete binding is obtained by cast.
         */
        val binding = viewBinding as ItemAnswerBinding
        /**
         * Created once per holder and reused on each bind.
         */
        private val requestManager: RequestManager = Glide.with(itemView)
        /**
         * Read once when the holder is created; the up-vote handler uses it to stop users changing
         * the vote on their own answers.
         */
        val userId = UserPreferences.getUserId(itemView.context)

        /**
         * These listeners are set once here, not in bind, and both toggle the body between
         * collapsed and expanded along with the read-more view.
         */
        init {
            binding.tvItemAnswerBody.setOnClickListener {
                binding.tvItemAnswerBody.cycleTextViewExpansion(binding.tvItemAnswerReadMore)
            }
            binding.tvItemAnswerReadMore.setOnClickListener {
                binding.tvItemAnswerBody.cycleTextViewExpansion(binding.tvItemAnswerReadMore)
            }
        }

        override fun bind(element: Answer) {
            binding.tvItemAnswerUserName.text = element.name
            binding.tvItemAnswerAddOn.text = TimeUtil.getTimeSpanString(element.addedOn)
            binding.tvItemAnswerBody.text = element.answer

            // Posted so the line count is measured after layout: with maxLines 3 and a body of 5
            // lines, read-more is shown, while at 3 lines or fewer it is hidden.
            binding.tvItemAnswerBody.post {
                val lineCount = binding.tvItemAnswerBody.lineCount
                val maxLines = binding.tvItemAnswerBody.maxLines
                if (lineCount <= maxLines)
                    binding.tvItemAnswerReadMore.visibility = View.GONE
                else
                    binding.tvItemAnswerReadMore.visibility = View.VISIBLE
            }

            requestManager.load(element.profilePhoto)
                .placeholder(R.drawable.ic_avatar_place_holder)
                .error(R.drawable.ic_avatar_place_holder)
                .into(binding.ivItemAnswerUserAvatar)

            binding.tvItemAnswerUpVote.text =
                "${element.totalVotes} ${itemView.context.getString(R.string.up_vote)}"
            // voted == 1 marks the current user's vote, shown in the primary colour with a green
            // arrow; any other value is shown grey.
            binding.tvItemAnswerUpVote.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (element.voted == 1) R.color.colorPrimary else R.color.grey
                )
            )
            binding.tvItemAnswerUpVote.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (element.voted == 1) R.drawable.ic_green_arrow_up else R.drawable.ic_grey_arrow_up,
                0,
                0,
                0
            )
            // Replaced on each bind so the handler acts on the answer now shown in this row.
            binding.tvItemAnswerUpVote.setOnClickListener {
                // Toggles the vote: voted 1 with 7 votes becomes 0 with 6, and voted 0 with 7
                // becomes 1 with 8.
                if (userId != element.userId) {
                    if (element.voted == 1) {
                        element.voted = 0
                        element.totalVotes = element.totalVotes - 1
                    } else {
                        element.voted = 1
                        element.totalVotes = element.totalVotes + 1
                    }
                    // The changed answer is stored at the row's current adapter position, so later
                    // binds show the new count.
                    items?.set(bindingAdapterPosition, element)
                    binding.tvItemAnswerUpVote.text =
                        "${element.totalVotes} ${it.context.getString(R.string.up_vote)}"
                    binding.tvItemAnswerUpVote.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            if (element.voted == 1) R.color.colorPrimary else R.color.grey
                        )
                    )
                    binding.tvItemAnswerUpVote.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        if (element.voted == 1) R.drawable.ic_green_arrow_up else R.drawable.ic_grey_arrow_up,
                        0,
                        0,
                        0
                    )
                }
                // Called even for the user's own answer, where nothing was changed locally.
                clickListener?.onUpVote(bindingAdapterPosition, element)
            }

            checkStatus(element)
        }

        // Answers without an id are still being posted
        private fun checkStatus(element: Answer) {
            // An empty id hides the time and the up-vote and shows the posting label; any other id
            // shows them the other way round.
            binding.tvItemAnswerAddOn.visibility =
                if (element.id.toString().isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvItemAnswerPostingLabel.visibility =
                if (element.id.toString().isEmpty()) View.VISIBLE else View.GONE
            binding.tvItemAnswerUpVote.visibility =
                if (element.id.toString().isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Lets the owner of the list receive up-vote taps with the row position and the answer after
     * its local change.
     */
    interface ItemClickListener {
        fun onUpVote(position: Int, element: Answer)
    }

}
