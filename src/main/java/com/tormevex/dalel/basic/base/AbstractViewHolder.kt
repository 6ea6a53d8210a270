/*
 * Adds one abstract bind step, which the adapter calls with that row's element.
 */
package com.tormevex.dalel.basic.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder of the TypeFactory adapters; each row type binds its own element type.
 */
abstract class AbstractViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(element: T)
}
