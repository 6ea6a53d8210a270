/*
 * Typed access to the activity_profile layout: a Toolbar, a CircleImageView, an AppCompat image
 * view and six AppCompat text views, each held as a public final field. The protected constructor
 * receives the views already located by a subclass and stores them without checking them. The
 * static factories inflate R.layout.activity_profile or wrap an existing view, and the overloads
 * without a component forward the default component to the deprecated forms.
 */
package com.tormevex.dalel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormevex.dalel.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivActivityProfileEdit;

  /**
   * Must stay a CircleImageView, because the subclass casts slot 2 to that exact type.
   */
  @NonNull
  public final CircleImageView ivActivityProfileImage;

  @NonNull
  public final Toolbar tbActivityProfile;

  /**
   * Six text views follow, in alphabetical field order; their text is set by callers, since this
   * binding binds no data.
   */
  @NonNull
  public final AppCompatTextView tvActivityProfileAddress;

  @NonNull
  public final AppCompatTextView tvActivityProfileBirthday;

  @NonNull
  public final AppCompatTextView tvActivityProfileGender;

  @NonNull
  public final AppCompatTextView tvActivityProfileName;

  @NonNull
  public final AppCompatTextView tvActivityProfilePhone;

  /**
   * Separate from tvActivityProfileName; the two fields point to different views with different
   * ids.
   */
  @NonNull
  public final AppCompatTextView tvCvActivityProfileName;

  /**
   * The parameter order is alphabetical and must match the order of casts in the subclass
   * constructor, or views will be assigned to the wrong fields.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivActivityProfileEdit, CircleImageView ivActivityProfileImage,
      Toolbar tbActivityProfile, AppCompatTextView tvActivityProfileAddress,
      AppCompatTextView tvActivityProfileBirthday, AppCompatTextView tvActivityProfileGender,
      AppCompatTextView tvActivityProfileName, AppCompatTextView tvActivityProfilePhone,
      AppCompatTextView tvCvActivityProfileName) {
    // The subclass passes 0 because the profile layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivityProfileEdit = ivActivityProfileEdit;
    this.ivActivityProfileImage = ivActivityProfileImage;
    this.tbActivityProfile = tbActivityProfile;
    this.tvActivityProfileAddress = tvActivityProfileAddress;
    this.tvActivityProfileBirthday = tvActivityProfileBirthday;
    this.tvActivityProfileGender = tvActivityProfileGender;
    this.tvActivityProfileName = tvActivityProfileName;
    this.tvActivityProfilePhone = tvActivityProfilePhone;
    this.tvCvActivityProfileName = tvCvActivityProfileName;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_profile; the library returns the binding registered for that
    // layout id.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root returned is detached and must be
    // added to a hierarchy by the caller.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_profile; otherwise the cast fails.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
