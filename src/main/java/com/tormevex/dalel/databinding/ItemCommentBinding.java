/*
 * Declares typed fields for the views of the comment item layout, covering the comment, its reply
 * preview and its action labels, together with static factories that inflate or wrap that layout.
 * The layout has no variables, so the class only holds view references. The concrete subclass
 * resolves each view from its slot array and passes it into the protected constructor, and callers
 * reach the views through these public final fields.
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

public abstract class ItemCommentBinding extends ViewDataBinding {
    /**
     * Each of the nineteen view fields is final and set once by the constructor, so it points at
     * the same view for the life of the binding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItemCommentContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItemCommentReplyContainer;
    @NonNull
    public final android.widget.ImageButton ibItemCommentMenu;
    /**
     * The field types must match the classes of the inflated views. Changing a widget class in the
     * layout means changing both the type here and the cast the subclass performs for that slot.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivItemCommentAvatar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivItemCommentError;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivItemCommentPhoto;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivItemCommentReplyAvatar;
    @NonNull
    public final android.widget.TextView tvItemCommentBody;
    @NonNull
    public final android.widget.TextView tvItemCommentDate;
    @NonNull
    public final android.widget.TextView tvItemCommentLike;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemCommentLikesNumber;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemCommentMessage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemCommentName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemCommentPostingLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemCommentReply;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemCommentReplyBody;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemCommentReplyName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemCommentResend;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemCommentViewReplies;

    /**
     * _localFieldCount is how many observable objects the subclass may register. The views are
     * taken by position, so the subclass must pass them in this parameter order, not in slot
     * order.
     */
    protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clItemCommentContainer
        , androidx.constraintlayout.widget.ConstraintLayout clItemCommentReplyContainer
        , android.widget.ImageButton ibItemCommentMenu
        , de.hdodenhof.circleimageview.CircleImageView ivItemCommentAvatar
        , androidx.appcompat.widget.AppCompatImageView ivItemCommentError
        , androidx.appcompat.widget.AppCompatImageView ivItemCommentPhoto
        , de.hdodenhof.circleimageview.CircleImageView ivItemCommentReplyAvatar
        , android.widget.TextView tvItemCommentBody, android.widget.TextView tvItemCommentDate
        , android.widget.TextView tvItemCommentLike
        , androidx.appcompat.widget.AppCompatTextView tvItemCommentLikesNumber
        , androidx.appcompat.widget.AppCompatTextView tvItemCommentMessage
        , androidx.appcompat.widget.AppCompatTextView tvItemCommentName
        , androidx.appcompat.widget.AppCompatTextView tvItemCommentPostingLabel
        , androidx.appcompat.widget.AppCompatTextView tvItemCommentReply
        , androidx.appcompat.widget.AppCompatTextView tvItemCommentReplyBody
        , androidx.appcompat.widget.AppCompatTextView tvItemCommentReplyName
        , androidx.appcompat.widget.AppCompatTextView tvItemCommentResend
        , androidx.appcompat.widget.AppCompatTextView tvItemCommentViewReplies
    ) {
        // The base class is initialised with the root and component before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clItemCommentContainer = clItemCommentContainer;
        this.clItemCommentReplyContainer = clItemCommentReplyContainer;
        this.ibItemCommentMenu = ibItemCommentMenu;
        this.ivItemCommentAvatar = ivItemCommentAvatar;
        this.ivItemCommentError = ivItemCommentError;
        this.ivItemCommentPhoto = ivItemCommentPhoto;
        this.ivItemCommentReplyAvatar = ivItemCommentReplyAvatar;
        this.tvItemCommentBody = tvItemCommentBody;
        this.tvItemCommentDate = tvItemCommentDate;
        this.tvItemCommentLike = tvItemCommentLike;
        this.tvItemCommentLikesNumber = tvItemCommentLikesNumber;
        this.tvItemCommentMessage = tvItemCommentMessage;
        this.tvItemCommentName = tvItemCommentName;
        this.tvItemCommentPostingLabel = tvItemCommentPostingLabel;
        this.tvItemCommentReply = tvItemCommentReply;
        this.tvItemCommentReplyBody = tvItemCommentReplyBody;
        this.tvItemCommentReplyName = tvItemCommentReplyName;
        this.tvItemCommentResend = tvItemCommentResend;
        this.tvItemCommentViewReplies = tvItemCommentViewReplies;
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; the four-argument form takes an
        // explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_comment, and when attachToRoot is true it adds
        // the result to root.
        return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
    }
    @NonNull
    public static ItemCommentBinding bind(@NonNull View view) {
        // For a view already inflated from item_comment; the binding is looked up or created
        // through the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the top view of an item_comment layout.
        return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
    }
}
