/*
 * Exposes the chat screen's views as public final fields: a message input, attach and send icons,
 * a circular avatar, a message RecyclerView, a toolbar and a name label. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_chat. Every bind
 * overload ends in the base bind with the same layout id. The data binding runtime therefore picks
 * the concrete subclass and finds the views. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.tormevex.dalel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormevex.dalel.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etActivityChatMessageBody;

  @NonNull
  public final AppCompatImageView ivActivityChatAttachMessageFile;

  @NonNull
  public final CircleImageView ivActivityChatAvatar;

  @NonNull
  public final AppCompatImageView ivActivityChatSendMessage;

  @NonNull
  public final RecyclerView rvActivityChatMessageList;

  @NonNull
  public final Toolbar tbActivityChatToolbar;

  @NonNull
  public final AppCompatTextView tvActivityChatName;

  /**
   * Only a subclass calls this, passing views it has already found in the inflated tree. The base
   * constructor records the component, the root and the number of observed fields before these
   * final fields are set.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etActivityChatMessageBody,
      AppCompatImageView ivActivityChatAttachMessageFile, CircleImageView ivActivityChatAvatar,
      AppCompatImageView ivActivityChatSendMessage, RecyclerView rvActivityChatMessageList,
      Toolbar tbActivityChatToolbar, AppCompatTextView tvActivityChatName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etActivityChatMessageBody = etActivityChatMessageBody;
    this.ivActivityChatAttachMessageFile = ivActivityChatAttachMessageFile;
    this.ivActivityChatAvatar = ivActivityChatAvatar;
    this.ivActivityChatSendMessage = ivActivityChatSendMessage;
    this.rvActivityChatMessageList = rvActivityChatMessageList;
    this.tbActivityChatToolbar = tbActivityChatToolbar;
    this.tvActivityChatName = tvActivityChatName;
  }

  /**
   * Inflates against the given parent. When attachToRoot is false, the parent only supplies layout
   * parameters and the returned view is not attached.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no layout parameters from a container until
   * it is added to one.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, which gives the same result as the
    // single-argument inflate.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_chat, for example one set as an activity's
   * content. The layout id tells the runtime which binding type to build.
   */
  @NonNull
  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime builds the binding for R.layout.activity_chat, and the cast narrows the general
    // ViewDataBinding it returns.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
