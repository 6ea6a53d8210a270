/*
 * Gives typed access to the views of the item_faq layout and a nested ItemAnswerBinding for an
 * included layout. The views are two ConstraintLayouts, an ImageButton, a CircleImageView from the
 * de.hdodenhof library and six TextViews. Instances come only from the static factories: inflate
 * builds a new tree for R.layout.item_faq, while bind wraps an existing root. The overloads
 * without a component add DataBindingUtil's default component and delegate to the deprecated
 * overloads, which call ViewDataBinding.
 */
package com.tormevex.dalel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormevex.dalel.R;

public abstract class ItemFaqBinding extends ViewDataBinding {
    /**
     * This is also the layout's root; ItemFaqBindingImpl fills it from bindings[0].
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItemFaq;
    /**
     * The container at slot 1 that holds the included answer layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItemFaqBestAnswer;
    @NonNull
    public final android.widget.ImageButton ibItemFaqMenu;
    /**
     * A child binding for the included item_answer layout, not a view. ItemFaqBindingImpl forwards
     * invalidation, lifecycle owner and rebinds to it.
     */
    @NonNull
    public final com.tormevex.dalel.databinding.ItemAnswerBinding icItemFaqBestAnswer;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivItemFaqUserAvatar;
    /**
     * Filled from bindings[9], the view with id ttv_item_faq_waiting_answer_label.
     */
    @NonNull
    public final android.widget.TextView ttvItemFaqWaitingAnswerLabel;
    @NonNull
    public final android.widget.TextView tvItemFaqBody;
    @NonNull
    public final android.widget.TextView tvItemFaqDate;
    @NonNull
    public final android.widget.TextView tvItemFaqReadMore;
    @NonNull
    public final android.widget.TextView tvItemFaqShowAnswers;
    @NonNull
    public final android.widget.TextView tvItemFaqUserName;

    /**
     * Parameter order must match the argument order in ItemFaqBindingImpl, which casts each entry
     * of the mapped array. There, _localFieldCount is 1, for observing the included binding.
     */
    protected ItemFaqBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clItemFaq
        , androidx.constraintlayout.widget.ConstraintLayout clItemFaqBestAnswer
        , android.widget.ImageButton ibItemFaqMenu
        , com.tormevex.dalel.databinding.ItemAnswerBinding icItemFaqBestAnswer
        , de.hdodenhof.circleimageview.CircleImageView ivItemFaqUserAvatar
        , android.widget.TextView ttvItemFaqWaitingAnswerLabel
        , android.widget.TextView tvItemFaqBody
        , android.widget.TextView tvItemFaqDate
        , android.widget.TextView tvItemFaqReadMore
        , android.widget.TextView tvItemFaqShowAnswers
        , android.widget.TextView tvItemFaqUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItemFaq = clItemFaq;
        this.clItemFaqBestAnswer = clItemFaqBestAnswer;
        this.ibItemFaqMenu = ibItemFaqMenu;
        this.icItemFaqBestAnswer = icItemFaqBestAnswer;
        this.ivItemFaqUserAvatar = ivItemFaqUserAvatar;
        this.ttvItemFaqWaitingAnswerLabel = ttvItemFaqWaitingAnswerLabel;
        this.tvItemFaqBody = tvItemFaqBody;
        this.tvItemFaqDate = tvItemFaqDate;
        this.tvItemFaqReadMore = tvItemFaqReadMore;
        this.tvItemFaqShowAnswers = tvItemFaqShowAnswers;
        this.tvItemFaqUserName = tvItemFaqUserName;
    }

    @NonNull
    public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot chooses between adding the tree to root and only taking root's layout
        // params.
        return ViewDataBinding.<ItemFaqBinding>inflateInternal(inflater, R.layout.item_faq, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent and not attached.
        return ViewDataBinding.<ItemFaqBinding>inflateInternal(inflater, R.layout.item_faq, null, false, component);
    }
    @NonNull
    public static ItemFaqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFaqBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view, which should be the root of an item_faq layout.
        return (ItemFaqBinding)bind(component, view, R.layout.item_faq);
    }
}
