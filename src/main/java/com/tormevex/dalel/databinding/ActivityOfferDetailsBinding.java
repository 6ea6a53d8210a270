/*
 * Typed access to the activity_offer_details layout, with one public final reference for each view
 * that has an id. The views are a toolbar, a swipe-refresh container, a nested scroll view, text
 * views, image views, three RecyclerViews, an editable text field, two progress bars and a
 * YouTubePlayerView. The fields are filled once, through the protected constructor, from views
 * that a subclass has already located, so no lookup happens when the fields are used. The static
 * factories mirror those of the other bindings: they inflate R.layout.activity_offer_details or
 * wrap an existing view, using the default component when none is given.
 */
package com.tormevex.dalel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.tormevex.dalel.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityOfferDetailsBinding extends ViewDataBinding {
  /**
   * Container view for the video area; the thumbnail, play image, thumbnail progress bar and
   * player are separate fields and not reached through it.
   */
  @NonNull
  public final ConstraintLayout clActivityOfferDetailVideoContainer;

  /**
   * The only editable text view in the layout; callers read the typed comment text from it
   * directly.
   */
  @NonNull
  public final AppCompatEditText etActivityOfferDetailsCommentBody;

  @NonNull
  public final ImageButton ibActivityOfferDetailMenu;

  @NonNull
  public final AppCompatImageView ivActivityOfferDetailsAttachCommentFile;

  /**
   * Uses the CircleImageView widget instead of an AppCompat image view, so any code that replaces
   * the view must keep that type for the cast in the subclass.
   */
  @NonNull
  public final CircleImageView ivActivityOfferDetailsAvatar;

  @NonNull
  public final AppCompatImageView ivActivityOfferDetailsPlayVideo;

  @NonNull
  public final AppCompatImageView ivActivityOfferDetailsSendComment;

  @NonNull
  public final AppCompatImageView ivActivityOfferDetailsVideoThumb;

  /**
   * Scroll container for the page body; its type is NestedScrollView, so nested scrolling with the
   * RecyclerViews inside it is supported by the platform widget.
   */
  @NonNull
  public final NestedScrollView nsvActivity;

  /**
   * One of two ProgressBars; this field and pbActivityOfferDetailsThumbLoading are separate views
   * and must not be mixed up when toggling visibility.
   */
  @NonNull
  public final ProgressBar pbActivityOfferDetailLoading;

  @NonNull
  public final ProgressBar pbActivityOfferDetailsThumbLoading;

  /**
   * Three RecyclerViews follow in alphabetical field order, not in layout order, and each needs
   * its own adapter set by the caller.
   */
  @NonNull
  public final RecyclerView rvActivityOfferDetailsCommentFileList;

  @NonNull
  public final RecyclerView rvActivityOfferDetailsCommentList;

  @NonNull
  public final RecyclerView rvActivityOfferDetailsImageList;

  /**
   * Swipe-refresh wrapper; callers attach the refresh listener and reset its refreshing state
   * themselves, because this binding sets no listeners.
   */
  @NonNull
  public final SwipeRefreshLayout srlActivityOfferDetailRefresh;

  /**
   * AndroidX Toolbar, typically handed to the activity as its action bar by the caller.
   */
  @NonNull
  public final Toolbar tbActivityOfferDetailsToolbar;

  @NonNull
  public final AppCompatTextView tvActivityOfferDetailComment;

  @NonNull
  public final AppCompatTextView tvActivityOfferDetailLike;

  @NonNull
  public final AppCompatTextView tvActivityOfferDetailLoadMore;

  @NonNull
  public final AppCompatTextView tvActivityOfferDetailMessage;

  @NonNull
  public final AppCompatTextView tvActivityOfferDetailsBody;

  @NonNull
  public final AppCompatTextView tvActivityOfferDetailsCommentNumbers;

  @NonNull
  public final AppCompatTextView tvActivityOfferDetailsDate;

  @NonNull
  public final AppCompatTextView tvActivityOfferDetailsEmptyMessage;

  @NonNull
  public final AppCompatTextView tvActivityOfferDetailsLikesNumber;

  @NonNull
  public final AppCompatTextView tvActivityOfferDetailsPosterName;

  /**
   * Player view from the androidyoutubeplayer library; its lifecycle handling is up to the caller,
   * since nothing here registers it with a lifecycle.
   */
  @NonNull
  public final YouTubePlayerView yvItemOfferVideoPlayer;

  /**
   * The parameters are in alphabetical field order; the subclass passes its mapped slots in
   * exactly this order, so a new parameter must be added to both lists together or the casts will
   * assign the wrong views.
   */
  protected ActivityOfferDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clActivityOfferDetailVideoContainer,
      AppCompatEditText etActivityOfferDetailsCommentBody, ImageButton ibActivityOfferDetailMenu,
      AppCompatImageView ivActivityOfferDetailsAttachCommentFile,
      CircleImageView ivActivityOfferDetailsAvatar,
      AppCompatImageView ivActivityOfferDetailsPlayVideo,
      AppCompatImageView ivActivityOfferDetailsSendComment,
      AppCompatImageView ivActivityOfferDetailsVideoThumb, NestedScrollView nsvActivity,
      ProgressBar pbActivityOfferDetailLoading, ProgressBar pbActivityOfferDetailsThumbLoading,
      RecyclerView rvActivityOfferDetailsCommentFileList,
      RecyclerView rvActivityOfferDetailsCommentList, RecyclerView rvActivityOfferDetailsImageList,
      SwipeRefreshLayout srlActivityOfferDetailRefresh, Toolbar tbActivityOfferDetailsToolbar,
      AppCompatTextView tvActivityOfferDetailComment, AppCompatTextView tvActivityOfferDetailLike,
      AppCompatTextView tvActivityOfferDetailLoadMore,
      AppCompatTextView tvActivityOfferDetailMessage, AppCompatTextView tvActivityOfferDetailsBody,
      AppCompatTextView tvActivityOfferDetailsCommentNumbers,
      AppCompatTextView tvActivityOfferDetailsDate,
      AppCompatTextView tvActivityOfferDetailsEmptyMessage,
      AppCompatTextView tvActivityOfferDetailsLikesNumber,
      AppCompatTextView tvActivityOfferDetailsPosterName,
      YouTubePlayerView yvItemOfferVideoPlayer) {
    // The local field count comes from the subclass; the detail layout observes nothing, so it
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clActivityOfferDetailVideoContainer = clActivityOfferDetailVideoContainer;
    this.etActivityOfferDetailsCommentBody = etActivityOfferDetailsCommentBody;
    this.ibActivityOfferDetailMenu = ibActivityOfferDetailMenu;
    this.ivActivityOfferDetailsAttachCommentFile = ivActivityOfferDetailsAttachCommentFile;
    this.ivActivityOfferDetailsAvatar = ivActivityOfferDetailsAvatar;
    this.ivActivityOfferDetailsPlayVideo = ivActivityOfferDetailsPlayVideo;
    this.ivActivityOfferDetailsSendComment = ivActivityOfferDetailsSendComment;
    this.ivActivityOfferDetailsVideoThumb = ivActivityOfferDetailsVideoThumb;
    this.nsvActivity = nsvActivity;
    this.pbActivityOfferDetailLoading = pbActivityOfferDetailLoading;
    this.pbActivityOfferDetailsThumbLoading = pbActivityOfferDetailsThumbLoading;
    this.rvActivityOfferDetailsCommentFileList = rvActivityOfferDetailsCommentFileList;
    this.rvActivityOfferDetailsCommentList = rvActivityOfferDetailsCommentList;
    this.rvActivityOfferDetailsImageList = rvActivityOfferDetailsImageList;
    this.srlActivityOfferDetailRefresh = srlActivityOfferDetailRefresh;
    this.tbActivityOfferDetailsToolbar = tbActivityOfferDetailsToolbar;
    this.tvActivityOfferDetailComment = tvActivityOfferDetailComment;
    this.tvActivityOfferDetailLike = tvActivityOfferDetailLike;
    this.tvActivityOfferDetailLoadMore = tvActivityOfferDetailLoadMore;
    this.tvActivityOfferDetailMessage = tvActivityOfferDetailMessage;
    this.tvActivityOfferDetailsBody = tvActivityOfferDetailsBody;
    this.tvActivityOfferDetailsCommentNumbers = tvActivityOfferDetailsCommentNumbers;
    this.tvActivityOfferDetailsDate = tvActivityOfferDetailsDate;
    this.tvActivityOfferDetailsEmptyMessage = tvActivityOfferDetailsEmptyMessage;
    this.tvActivityOfferDetailsLikesNumber = tvActivityOfferDetailsLikesNumber;
    this.tvActivityOfferDetailsPosterName = tvActivityOfferDetailsPosterName;
    this.yvItemOfferVideoPlayer = yvItemOfferVideoPlayer;
  }

  @NonNull
  public static ActivityOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the result is the same as calling the four-argument
    // form with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the library inflate the layout and build the concrete binding, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityOfferDetailsBinding>inflateInternal(inflater, R.layout.activity_offer_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean that layout params from the XML root are not resolved against
    // any parent.
    return ViewDataBinding.<ActivityOfferDetailsBinding>inflateInternal(inflater, R.layout.activity_offer_details, null, false, component);
  }

  @NonNull
  public static ActivityOfferDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOfferDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_offer_details; the library picks the
    // binding by that layout id.
    return (ActivityOfferDetailsBinding)bind(component, view, R.layout.activity_offer_details);
  }
}
