/*
 * Gives typed access to the eight views of the item_reply layout: a menu image button, a round
 * avatar, a photo image view, and text views for the name, body, date, a posting label and a
 * resend label. Instances come from the static inflate overloads, which inflate
 * R.layout.item_reply, or from bind, which wraps a view that is already inflated. In both cases
 * ViewDataBinding selects the concrete subclass, and that subclass hands each view to the
 * protected constructor. The layout has no variables, so callers use these fields directly to set
 * content and listeners.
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

public abstract class ItemReplyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton ibItemReplyMenu;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivItemReplyAvatar;
    @NonNull
    public final android.widget.ImageView ivItemReplyPhoto;
    @NonNull
    public final android.widget.TextView tvItemReplyBody;
    @NonNull
    public final android.widget.TextView tvItemReplyDate;
    @NonNull
    public final android.widget.TextView tvItemReplyName;
    @NonNull
    public final android.widget.TextView tvItemReplyPosting;
    @NonNull
    public final android.widget.TextView tvItemReplyResend;

    /**
     * Only subclasses call this. The views arrive in the fixed parameter order below, so a
     * subclass has to pass them in exactly that order. A local field count of zero means no
     * observable objects are tracked.
     */
    protected ItemReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton ibItemReplyMenu
        , de.hdodenhof.circleimageview.CircleImageView ivItemReplyAvatar
        , android.widget.ImageView ivItemReplyPhoto
        , android.widget.TextView tvItemReplyBody
        , android.widget.TextView tvItemReplyDate
        , android.widget.TextView tvItemReplyName
        , android.widget.TextView tvItemReplyPosting
        , android.widget.TextView tvItemReplyResend
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibItemReplyMenu = ibItemReplyMenu;
        this.ivItemReplyAvatar = ivItemReplyAvatar;
        this.ivItemReplyPhoto = ivItemReplyPhoto;
        this.tvItemReplyBody = tvItemReplyBody;
        this.tvItemReplyDate = tvItemReplyDate;
        this.tvItemReplyName = tvItemReplyName;
        this.tvItemReplyPosting = tvItemReplyPosting;
        this.tvItemReplyResend = tvItemReplyResend;
    }

    @NonNull
    public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemReplyBinding>inflateInternal(inflater, R.layout.item_reply, root, attachToRoot, component);
    }
    @NonNull
    public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemReplyBinding>inflateInternal(inflater, R.layout.item_reply, null, false, component);
    }
    @NonNull
    public static ItemReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReplyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemReplyBinding)bind(component, view, R.layout.item_reply);
    }
}
