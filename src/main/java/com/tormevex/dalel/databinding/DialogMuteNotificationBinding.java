/*
 * Exposes the mute-notification dialog's radio buttons, radio group and two text actions as typed
 * fields. It also provides the static factories that inflate or bind
 * R.layout.dialog_mute_notification. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent(), and the inflate paths end in
 * ViewDataBinding.inflateInternal. A concrete subclass locates the six views and passes them to
 * the protected constructor.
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

public abstract class DialogMuteNotificationBinding extends ViewDataBinding {
    /**
     * Fields and constructor parameters follow alphabetical order: the three radio buttons ordered
     * day, month, week, then the group, cancel and ok.
     */
    @NonNull
    public final android.widget.RadioButton rbDialogMuteNotificationOneDay;
    @NonNull
    public final android.widget.RadioButton rbDialogMuteNotificationOneMonth;
    @NonNull
    public final android.widget.RadioButton rbDialogMuteNotificationOneWeek;
    @NonNull
    public final android.widget.RadioGroup rgDialogMuteNotification;
    @NonNull
    public final android.widget.TextView tvDialogMuteNotificationCancel;
    @NonNull
    public final android.widget.TextView tvDialogMuteNotificationOk;

    /**
     * Three parameters share the RadioButton type and two share TextView, so a swapped argument
     * still compiles but binds the wrong view.
     */
    protected DialogMuteNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton rbDialogMuteNotificationOneDay
        , android.widget.RadioButton rbDialogMuteNotificationOneMonth
        , android.widget.RadioButton rbDialogMuteNotificationOneWeek
        , android.widget.RadioGroup rgDialogMuteNotification
        , android.widget.TextView tvDialogMuteNotificationCancel
        , android.widget.TextView tvDialogMuteNotificationOk
    ) {
        // The base class receives the observable-field count before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.rbDialogMuteNotificationOneDay = rbDialogMuteNotificationOneDay;
        this.rbDialogMuteNotificationOneMonth = rbDialogMuteNotificationOneMonth;
        this.rbDialogMuteNotificationOneWeek = rbDialogMuteNotificationOneWeek;
        this.rgDialogMuteNotification = rgDialogMuteNotification;
        this.tvDialogMuteNotificationCancel = tvDialogMuteNotificationCancel;
        this.tvDialogMuteNotificationOk = tvDialogMuteNotificationOk;
    }

    @NonNull
    public static DialogMuteNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The 3-argument form is the non-deprecated route and supplies the default component
        // itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMuteNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the caller adds the
        // returned root view to a container.
        return ViewDataBinding.<DialogMuteNotificationBinding>inflateInternal(inflater, R.layout.dialog_mute_notification, root, attachToRoot, component);
    }
    @NonNull
    public static DialogMuteNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Always inflates detached, the same as passing a null root with attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMuteNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogMuteNotificationBinding>inflateInternal(inflater, R.layout.dialog_mute_notification, null, false, component);
    }
    @NonNull
    public static DialogMuteNotificationBinding bind(@NonNull View view) {
        // Wraps a view that has already been inflated, so no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMuteNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires that view to be the root of a dialog_mute_notification layout.
        return (DialogMuteNotificationBinding)bind(component, view, R.layout.dialog_mute_notification);
    }
}
