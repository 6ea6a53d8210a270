/*
 * Gives typed access to the five views of the item_rate layout: a round avatar image, a rating bar
 * and three text views for the user name, date and review body. A caller gets an instance in one
 * of two ways: inflate the layout with one of the static inflate overloads, or wrap an already
 * inflated view with bind. Both routes go through the ViewDataBinding base class, which picks the
 * concrete subclass for this layout and fills the final fields through the protected constructor.
 * The layout declares no variables, so these view fields are all a caller works with.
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

public abstract class ItemRateBinding extends ViewDataBinding {
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivItemRateAvatar;
    @NonNull
    public final android.widget.RatingBar rtItemRateRating;
    @NonNull
    public final android.widget.TextView tvItemRateDate;
    @NonNull
    public final android.widget.TextView tvItemRateReviewBody;
    @NonNull
    public final android.widget.TextView tvItemRateUserName;

    /**
     * Only subclasses call this, after they have found every view. The first three arguments go
     * straight to ViewDataBinding, and a local field count of zero means no observable objects are
     * watched.
     */
    protected ItemRateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView ivItemRateAvatar
        , android.widget.RatingBar rtItemRateRating
        , android.widget.TextView tvItemRateDate
        , android.widget.TextView tvItemRateReviewBody
        , android.widget.TextView tvItemRateUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemRateAvatar = ivItemRateAvatar;
        this.rtItemRateRating = rtItemRateRating;
        this.tvItemRateDate = tvItemRateDate;
        this.tvItemRateReviewBody = tvItemRateReviewBody;
        this.tvItemRateUserName = tvItemRateUserName;
    }

    @NonNull
    public static ItemRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRateBinding>inflateInternal(inflater, R.layout.item_rate, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRateBinding>inflateInternal(inflater, R.layout.item_rate, null, false, component);
    }
    @NonNull
    public static ItemRateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRateBinding)bind(component, view, R.layout.item_rate);
    }
}
