/*
 * Holds typed references to the views of the activity_reply layout and offers static factories
 * that create or attach a binding. Those views include a toolbar, a swipe-refresh container, a
 * nested scroll view, two recycler views, a progress bar, comment text and image views, and an
 * input field. Overloads without a component fetch DataBindingUtil's default component and forward
 * to the overloads that take one. Those pass R.layout.activity_reply to ViewDataBinding's
 * inflateInternal or bind. A subclass locates the views and hands them to the protected
 * constructor, which stores each in a final field.
 */
package com.tormevex.dalel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.tormevex.dalel.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so instances come from the static factories or from a subclass supplying located views
 * to the protected constructor.
 */
public abstract class ActivityReplyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clActivityReplyActionContainer;

  @NonNull
  public final ConstraintLayout clActivityReplyCommentContainer;

  /**
   * Typed as TextInputEditText while the neighbouring comment fields are plain TextViews, so only
   * this field offers editing methods.
   */
  @NonNull
  public final TextInputEditText etActivityReplyCommentBody;

  @NonNull
  public final ImageButton ibItemCommentMenu;

  @NonNull
  public final AppCompatImageView ivActivityReplyAttachReplyFile;

  @NonNull
  public final CircleImageView ivActivityReplyCommentAvatar;

  @NonNull
  public final AppCompatImageView ivActivityReplyCommentPhoto;

  @NonNull
  public final AppCompatImageView ivActivityReplySendComment;

  @NonNull
  public final NestedScrollView nsvActivityReplyScrollView;

  @NonNull
  public final ProgressBar pbActivityReplyLoading;

  /**
   * Two RecyclerView fields share a type, so only their position in the constructor keeps the file
   * list and the reply list apart.
   */
  @NonNull
  public final RecyclerView rvActivityReplyFileList;

  @NonNull
  public final RecyclerView rvActivityReplyList;

  @NonNull
  public final SwipeRefreshLayout srlActivityReplyRefreshLayout;

  @NonNull
  public final MaterialToolbar tbActivityReplyToolbar;

  /**
   * Plain TextView, not AppCompatTextView like tvActivityReplyViewMore, so AppCompat-specific
   * methods are not available here without a cast.
   */
  @NonNull
  public final TextView tvActivityReplyCommentBody;

  @NonNull
  public final TextView tvActivityReplyCommentDate;

  @NonNull
  public final TextView tvActivityReplyCommentLike;

  @NonNull
  public final TextView tvActivityReplyCommentUserName;

  @NonNull
  public final AppCompatTextView tvActivityReplyViewMore;

  /**
   * Views arrive by position, and several share a type (four TextView, three AppCompatImageView,
   * two RecyclerView, two ConstraintLayout). A swap among them compiles but wires the wrong
   * widget, so callers must follow this order exactly.
   */
  protected ActivityReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clActivityReplyActionContainer,
      ConstraintLayout clActivityReplyCommentContainer,
      TextInputEditText etActivityReplyCommentBody, ImageButton ibItemCommentMenu,
      AppCompatImageView ivActivityReplyAttachReplyFile,
      CircleImageView ivActivityReplyCommentAvatar,
      AppCompatImageView ivActivityReplyCommentPhoto,
      AppCompatImageView ivActivityReplySendComment, NestedScrollView nsvActivityReplyScrollView,
      ProgressBar pbActivityReplyLoading, RecyclerView rvActivityReplyFileList,
      RecyclerView rvActivityReplyList, SwipeRefreshLayout srlActivityReplyRefreshLayout,
      MaterialToolbar tbActivityReplyToolbar, TextView tvActivityReplyCommentBody,
      TextView tvActivityReplyCommentDate, TextView tvActivityReplyCommentLike,
      TextView tvActivityReplyCommentUserName, AppCompatTextView tvActivityReplyViewMore) {
    // Registers the root view and the observable local field count with ViewDataBinding before the
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clActivityReplyActionContainer = clActivityReplyActionContainer;
    this.clActivityReplyCommentContainer = clActivityReplyCommentContainer;
    this.etActivityReplyCommentBody = etActivityReplyCommentBody;
    this.ibItemCommentMenu = ibItemCommentMenu;
    this.ivActivityReplyAttachReplyFile = ivActivityReplyAttachReplyFile;
    this.ivActivityReplyCommentAvatar = ivActivityReplyCommentAvatar;
    this.ivActivityReplyCommentPhoto = ivActivityReplyCommentPhoto;
    this.ivActivityReplySendComment = ivActivityReplySendComment;
    this.nsvActivityReplyScrollView = nsvActivityReplyScrollView;
    this.pbActivityReplyLoading = pbActivityReplyLoading;
    this.rvActivityReplyFileList = rvActivityReplyFileList;
    this.rvActivityReplyList = rvActivityReplyList;
    this.srlActivityReplyRefreshLayout = srlActivityReplyRefreshLayout;
    this.tbActivityReplyToolbar = tbActivityReplyToolbar;
    this.tvActivityReplyCommentBody = tvActivityReplyCommentBody;
    this.tvActivityReplyCommentDate = tvActivityReplyCommentDate;
    this.tvActivityReplyCommentLike = tvActivityReplyCommentLike;
    this.tvActivityReplyCommentUserName = tvActivityReplyCommentUserName;
    this.tvActivityReplyViewMore = tvActivityReplyViewMore;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_reply through DataBindingUtil and returns the
    // binding created for it, cast to this type.
    return ViewDataBinding.<ActivityReplyBinding>inflateInternal(inflater, R.layout.activity_reply, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the root's layout_ attributes stay unresolved until the caller
   * places the view.
   */
  @NonNull
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReplyBinding>inflateInternal(inflater, R.layout.activity_reply, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_reply hierarchy.
   */
  @NonNull
  public static ActivityReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding resolved for the view belongs to activity_reply.
    return (ActivityReplyBinding)bind(component, view, R.layout.activity_reply);
  }
}
