/*
 * Typed handle to the video trim layout, holding seven views: cancel and cut buttons, a
 * LinearLayout for thumbnails, a RangeSlider, a toolbar, a duration TextView and a VideoView. The
 * static inflate and bind methods all pass the activity_video_trim layout id to ViewDataBinding
 * and cast the returned binding to this type. The shorter overloads add DataBindingUtil's default
 * component and then delegate to the deprecated ones that take an explicit component. The
 * protected constructor stores views its subclass has already located.
 */
package com.tormevex.dalel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.RangeSlider;

import com.tormevex.dalel.R;

public abstract class ActivityVideoTrimBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnActivityVideoTrimCancel;

  @NonNull
  public final MaterialButton btnActivityVideoTrimCut;

  @NonNull
  public final LinearLayout llActivityVideoTrimThumbs;

  @NonNull
  public final RangeSlider rsActivityVideoTrimRange;

  @NonNull
  public final Toolbar tbActivityVideoTrim;

  @NonNull
  public final TextView tvActivityVideoTrimDuration;

  @NonNull
  public final VideoView vvActivityVideoTrim;

  /**
   * Parameters come in field declaration order, which is alphabetical by name here. A subclass
   * must pass each view cast to the matching type.
   */
  protected ActivityVideoTrimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnActivityVideoTrimCancel,
      MaterialButton btnActivityVideoTrimCut,
      LinearLayout llActivityVideoTrimThumbs,
      RangeSlider rsActivityVideoTrimRange,
      Toolbar tbActivityVideoTrim,
      TextView tvActivityVideoTrimDuration,
      VideoView vvActivityVideoTrim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivityVideoTrimCancel = btnActivityVideoTrimCancel;
    this.btnActivityVideoTrimCut = btnActivityVideoTrimCut;
    this.llActivityVideoTrimThumbs = llActivityVideoTrimThumbs;
    this.rsActivityVideoTrimRange = rsActivityVideoTrimRange;
    this.tbActivityVideoTrim = tbActivityVideoTrim;
    this.tvActivityVideoTrimDuration = tvActivityVideoTrimDuration;
    this.vvActivityVideoTrim = vvActivityVideoTrim;
  }

  @NonNull
  public static ActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot true, the new
    // root is already a child of root when this returns.
    return ViewDataBinding.<ActivityVideoTrimBinding>inflateInternal(inflater, R.layout.activity_video_trim, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root receives no parent layout params during inflation.
    return ViewDataBinding.<ActivityVideoTrimBinding>inflateInternal(inflater, R.layout.activity_video_trim, null, false, component);
  }

  @NonNull
  public static ActivityVideoTrimBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoTrimBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be this layout's root. The cast assumes the binding produced for
    // that layout id is of this type.
    return (ActivityVideoTrimBinding)bind(component, view, R.layout.activity_video_trim);
  }
}
