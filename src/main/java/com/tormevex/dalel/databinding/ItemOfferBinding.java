/*
 * Holds typed references to seventeen views of the item_offer layout: buttons, an avatar, a video
 * thumbnail, an image list and many text views. It also offers static factories that either
 * inflate that layout or wrap a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_offer. The library then builds the
 * concrete subclass, and that subclass fills these fields through the protected constructor. The
 * layout declares no bindable variables, so callers only use the view fields.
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

public abstract class ItemOfferBinding extends ViewDataBinding {
    /**
     * Every public view field is final, so it is assigned exactly once in the constructor and
     * keeps that view for the binding's lifetime.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btnItemOfferFollow;
    @NonNull
    public final android.widget.ImageButton ibItemOfferMenu;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivItemOfferAvatar;
    @NonNull
    public final android.widget.ImageView ivItemOfferVideoThumb;
    /**
     * The RecyclerView is only exposed here. Any adapter or layout manager for it has to be
     * attached by the caller.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvItemOfferImageList;
    @NonNull
    public final android.widget.TextView tvItemOfferComment;
    @NonNull
    public final android.widget.TextView tvItemOfferCommentsNumber;
    @NonNull
    public final android.widget.TextView tvItemOfferDate;
    @NonNull
    public final android.widget.TextView tvItemOfferDescription;
    @NonNull
    public final android.widget.TextView tvItemOfferLike;
    @NonNull
    public final android.widget.TextView tvItemOfferLikesNumber;
    @NonNull
    public final android.widget.TextView tvItemOfferMessage;
    @NonNull
    public final android.widget.TextView tvItemOfferPosterName;
    @NonNull
    public final android.widget.TextView tvItemOfferReadMore;
    @NonNull
    public final android.widget.TextView tvItemOfferShare;
    /**
     * This field is typed as a MaterialTextView rather than a plain TextView. The subclass casts
     * its mapped slot to that type, so the view in the layout must really be one, or construction
     * throws a ClassCastException.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvItemOfferViewNumber;
    @NonNull
    public final android.widget.TextView tvItemOfferPhones;

    /**
     * The parameter order is a contract with the subclass, which passes mapped slots in exactly
     * this order. Many parameters share the TextView type, so swapping two of them would still
     * compile but would wire the wrong views to the fields.
     */
    protected ItemOfferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnItemOfferFollow
        , android.widget.ImageButton ibItemOfferMenu
        , de.hdodenhof.circleimageview.CircleImageView ivItemOfferAvatar
        , android.widget.ImageView ivItemOfferVideoThumb
        , androidx.recyclerview.widget.RecyclerView rvItemOfferImageList
        , android.widget.TextView tvItemOfferComment
        , android.widget.TextView tvItemOfferCommentsNumber
        , android.widget.TextView tvItemOfferDate
        , android.widget.TextView tvItemOfferDescription
        , android.widget.TextView tvItemOfferLike
        , android.widget.TextView tvItemOfferLikesNumber
        , android.widget.TextView tvItemOfferMessage
        , android.widget.TextView tvItemOfferPosterName
        , android.widget.TextView tvItemOfferReadMore
        , android.widget.TextView tvItemOfferShare
        , com.google.android.material.textview.MaterialTextView tvItemOfferViewNumber
        , android.widget.TextView tvItemOfferPhones
    ) {
        // _localFieldCount sizes the table of observed objects kept by the superclass. The
        // subclass passes 0 here because nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnItemOfferFollow = btnItemOfferFollow;
        this.ibItemOfferMenu = ibItemOfferMenu;
        this.ivItemOfferAvatar = ivItemOfferAvatar;
        this.ivItemOfferVideoThumb = ivItemOfferVideoThumb;
        this.rvItemOfferImageList = rvItemOfferImageList;
        this.tvItemOfferComment = tvItemOfferComment;
        this.tvItemOfferCommentsNumber = tvItemOfferCommentsNumber;
        this.tvItemOfferDate = tvItemOfferDate;
        this.tvItemOfferDescription = tvItemOfferDescription;
        this.tvItemOfferLike = tvItemOfferLike;
        this.tvItemOfferLikesNumber = tvItemOfferLikesNumber;
        this.tvItemOfferMessage = tvItemOfferMessage;
        this.tvItemOfferPosterName = tvItemOfferPosterName;
        this.tvItemOfferReadMore = tvItemOfferReadMore;
        this.tvItemOfferShare = tvItemOfferShare;
        this.tvItemOfferViewNumber = tvItemOfferViewNumber;
        this.tvItemOfferPhones = tvItemOfferPhones;
    }

    /**
     * Uses the default binding component. When attachToRoot is true, the inflated root is added to
     * root.
     */
    @NonNull
    public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_offer and returns the binding built for it. A
        // null component is accepted.
        return ViewDataBinding.<ItemOfferBinding>inflateInternal(inflater, R.layout.item_offer, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must place the returned root view in a
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root's XML layout params are not resolved
        // against any parent.
        return ViewDataBinding.<ItemOfferBinding>inflateInternal(inflater, R.layout.item_offer, null, false, component);
    }
    @NonNull
    public static ItemOfferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOfferBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of R.layout.item_offer. The result is a binding
        // over the existing views rather than new ones.
        return (ItemOfferBinding)bind(component, view, R.layout.item_offer);
    }
}
