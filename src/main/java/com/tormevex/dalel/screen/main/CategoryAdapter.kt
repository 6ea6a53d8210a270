/*
 * Shows categories in a RecyclerView with a single row type; setItems replaces the whole list and
 * redraws it. Each row shows the Arabic or English name by the stored language and loads the icon
 * with Glide, using a placeholder while loading and on failure. A tap opens CategoryDetailActivity
 * with the category as an extra when the user is logged in with a non-empty user id; otherwise it
 * asks the listener set through setAuthRequestListener for sign-in.
 */
package com.tormevex.dalel.screen.main

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tormevex.dalel.R
import com.tormevex.dalel.basic.base.AbstractViewHolder
import com.tormevex.dalel.basic.base.TypeFactory
import com.tormevex.dalel.common.AuthRequestListener
import com.tormevex.dalel.objects.BaseObject
import com.tormevex.dalel.objects.Category
import com.tormevex.dalel.utils.FacebookAppEvent
import com.tormevex.dalel.utils.preferences.AppPreferences
import com.tormevex.dalel.utils.preferences.SettingSharedPreferences
import com.tormevex.dalel.utils.preferences.UserPreferences

class CategoryAdapter : RecyclerView.Adapter<AbstractViewHolder<BaseObject>>() {
    private var authRequestListener: AuthRequestListener? = null
    private var items: List<Category>? = null
    /**
     * Every item gets view type 0, and onCreateViewHolder inflates item_category whatever the
     * type.
     */
    private val typeFactory: TypeFactory = object : TypeFactory {
        override fun type(baseObject: BaseObject): Int {
            return 0
        }

        override fun createViewHolder(
            view: View,
            type: Int
        ): AbstractViewHolder<*> {
            return CategoryViewHolder(view)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractViewHolder<BaseObject> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_category, parent, false)

        return typeFactory.createViewHolder(view, viewType) as AbstractViewHolder<BaseObject>
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<BaseObject>, position: Int) {
        // items must be set before binding; getItemCount reports 0 while it is null, so no bind
        // happens then.
        holder.bind(items!![position] as BaseObject)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return typeFactory.type(items!![position] as BaseObject)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<Category>) {
        this.items = list
        notifyDataSetChanged()
    }

    fun setAuthRequestListener(listener: AuthRequestListener) {
        this.authRequestListener = listener
    }

    inner class CategoryViewHolder(itemView: View) :
        AbstractViewHolder<Category>(itemView),
        View.OnClickListener {
        private val tvCategoryName: TextView = itemView.findViewById(R.id.tv_item_category_name)
        private val ivCategoryImage: ImageView = itemView.findViewById(R.id.iv_item_category_image)
        private val clCategory: ConstraintLayout = itemView.findViewById(R.id.cl_item_category_container)
        /**
         * The language is read once when the holder is created, so later changes do not reach
         * holders that are already created and recycled; user id and login state are read each
         * time they are used.
         */
        private val lang = SettingSharedPreferences.getDefaultLanguage(itemView.context)
        private val userId
            get() = UserPreferences.getUserId(itemView.context)
        private val hasLogin
            get() = AppPreferences.hasLogin(itemView.context)

        init {
            clCategory.setOnClickListener(this)
        }

        override fun bind(element: Category) {
            tvCategoryName.text = if ("ar" == lang) {
                element.mainCat
            } else {
                element.mainCatEn
            }

            // DiskCacheStrategy.ALL keeps both the source and the resized image on disk, so
            // recycled rows can reload icons from cache.
            Glide.with(itemView)
                .load(element.mainIcon)
                .placeholder(R.drawable.ic_category_placeholder)
                .error(R.drawable.ic_category_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivCategoryImage)
        }

        override fun onClick(v: View) {
            if (isAuthorized()) {
                // The event is logged with the shown name before the position check, so a click
                // during removal is still logged even though nothing opens.
                FacebookAppEvent.logCategoryEvent(itemView.context, tvCategoryName.text.toString())
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
                val category: Category = items!![bindingAdapterPosition]

                // We are going to open the category activity to view the category's details.
                val intent = Intent(itemView.context, CategoryDetailActivity::class.java)
                // The whole category goes into the intent under this key, so Category must be
                // Parcelable or Serializable for putExtra to accept it.
                intent.putExtra("com.tormevex.dalel.EXTRA_OBJECT", category)
                itemView.context.startActivity(intent)
            } else {
                // If no listener has been set, the click does nothing.
                authRequestListener?.requestAuth()
            }
        }

        private fun isAuthorized(): Boolean {
            // Both must hold: a login flag with an empty user id still counts as not authorized.
            return hasLogin && userId.isNotEmpty()
        }
    }
}
