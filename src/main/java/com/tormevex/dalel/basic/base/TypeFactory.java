/*
 * Adapters ask it for a row's view type, then for the holder of that type.
 */
package com.tormevex.dalel.basic.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tormevex.dalel.objects.BaseObject;

/**
 * Maps an item to its view type and builds the holder for a view type. An adapter overrides the
 * createViewHolder that matches how it inflates rows: from a plain view or from a binding.
 */
public interface TypeFactory {

    int type(BaseObject baseObject);

    default AbstractViewHolder<?> createViewHolder(View view, int type) {
        // Both variants return null unless overridden, so an adapter must override the one its
        // inflation path calls.
        return null;
    }

    default AbstractViewHolder<?> createViewHolder(ViewDataBinding viewDataBinding, int type) {
        return null;
    }
}
