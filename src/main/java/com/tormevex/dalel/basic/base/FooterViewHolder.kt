/*
 * Holds a footer row whose bind does nothing; it can be built from a plain view or from a view
 * binding's root.
 */
package com.tormevex.dalel.basic.base

import android.view.View
import androidx.viewbinding.ViewBinding
import com.tormevex.dalel.objects.Offer

class FooterViewHolder : AbstractViewHolder<Offer> {
    constructor(view: View):super(view)
    constructor(viewBinding: ViewBinding):super(viewBinding.root)

    companion object {
        const val FOOTER_VIEW = -1
    }

    override fun bind(element: Offer) {

    }


}
