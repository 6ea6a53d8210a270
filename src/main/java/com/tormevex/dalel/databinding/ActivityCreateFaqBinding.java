/*
 * Gives callers typed, final references to the id-bearing views of R.layout.activity_create_faq,
 * including vActivityCreateFaq, which is held only as a plain View. Instances come from inflate,
 * which builds that layout, or from bind, which wraps an already inflated root. In both cases
 * ActivityCreateFaqBindingImpl locates the views and passes them to the protected constructor,
 * which assigns each field once.
 */
package com.tormevex.dalel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.tormevex.dalel.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityCreateFaqBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnActivityFaqAddQuestion;

  @NonNull
  public final TextInputEditText etActivityCreateFaqQuestion;

  @NonNull
  public final CircleImageView ivActivityCreateFaqUserImage;

  @NonNull
  public final NestedScrollView nsvActivityCreateFaq;

  @NonNull
  public final RecyclerView rvActivityCreateFaqFileList;

  @NonNull
  public final Toolbar tbActivityCreateFaqToolbar;

  @NonNull
  public final AppCompatTextView tvActivityCreateFaqAddQuestion;

  @NonNull
  public final AppCompatTextView tvActivityCreateFaqAttachPhoto;

  /**
   * Typed only as View, so any View subclass the layout uses here passes the cast, but no subclass
   * methods are available without a further cast.
   */
  @NonNull
  public final View vActivityCreateFaq;

  protected ActivityCreateFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnActivityFaqAddQuestion, TextInputEditText etActivityCreateFaqQuestion,
      CircleImageView ivActivityCreateFaqUserImage, NestedScrollView nsvActivityCreateFaq,
      RecyclerView rvActivityCreateFaqFileList, Toolbar tbActivityCreateFaqToolbar,
      AppCompatTextView tvActivityCreateFaqAddQuestion,
      AppCompatTextView tvActivityCreateFaqAttachPhoto, View vActivityCreateFaq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivityFaqAddQuestion = btnActivityFaqAddQuestion;
    this.etActivityCreateFaqQuestion = etActivityCreateFaqQuestion;
    this.ivActivityCreateFaqUserImage = ivActivityCreateFaqUserImage;
    this.nsvActivityCreateFaq = nsvActivityCreateFaq;
    this.rvActivityCreateFaqFileList = rvActivityCreateFaqFileList;
    this.tbActivityCreateFaqToolbar = tbActivityCreateFaqToolbar;
    this.tvActivityCreateFaqAddQuestion = tvActivityCreateFaqAddQuestion;
    this.tvActivityCreateFaqAttachPhoto = tvActivityCreateFaqAttachPhoto;
    this.vActivityCreateFaq = vActivityCreateFaq;
  }

  @NonNull
  public static ActivityCreateFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot decides whether the inflated view is
    // added to root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateFaqBinding>inflateInternal(inflater, R.layout.activity_create_faq, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateFaqBinding>inflateInternal(inflater, R.layout.activity_create_faq, null, false, component);
  }

  @NonNull
  public static ActivityCreateFaqBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from activity_create_faq, because the binding type
    // is chosen by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateFaqBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateFaqBinding)bind(component, view, R.layout.activity_create_faq);
  }
}
