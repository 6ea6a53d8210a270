/*
 * Supplies a base bottom-sheet dialog fragment that also serves as a BaseContract view, with its
 * view hooks left empty. On attach it builds a DialogComponent from the application's component
 * and caches the context, which the toasts, alert dialogs and pickers then use. A LoadingDialog
 * child is created once and reused across show and hide calls. Rx subscriptions collected in
 * compositeDisposable are released when the fragment stops. Document and image pickers are
 * launched from here, with request code 1 used for documents.
 */
package com.tormevex.dalel.basic.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.esafirm.imagepicker.features.ImagePicker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tormevex.dalel.basic.di.DialogComponent;
import com.tormevex.dalel.basic.dialog.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

public class BaseBottomDialogFragment extends BottomSheetDialogFragment implements BaseContract.BaseView {

    private static final String TAG = "BaseBottomDialog";
    private DialogClickListener clickListener;
    private DialogDismissListener dialogDismissListener;
    /**
     * Built by the first showProgressDialog call and kept afterwards, so later calls reuse it
     * along with the title it was first given.
     */
    private LoadingDialog loadingDialog;
    private Context context;
    private DialogComponent dialogComponent;
    private LifecycleRegistry lifecycleRegistry;
    /**
     * Shared with subclasses so that their Rx subscriptions end when onStop clears it.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onAttach(@NonNull Context context) {
        // The cast requires the application class to be BaseApplication; any other Application
        // throws ClassCastException here.
        BaseApplication baseApplication = (BaseApplication) context.getApplicationContext();
        // A new DialogComponent is created on every attach, ahead of super.onAttach, so subclasses
        // can inject from it as soon as their call to super returns.
        dialogComponent = baseApplication.getApplicationComponent().dialogComponent().create();
        super.onAttach(context);
        this.context = context;
    }

    protected DialogComponent getDialogComponent() {
        return dialogComponent;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        // Replaces the fragment's built-in lifecycle with a lazily built registry. Observers of
        // getLifecycle see only the states pushed into the registry that getLifecycleRegistry
        // returns.
        if (lifecycleRegistry == null)
            lifecycleRegistry = new LifecycleRegistry(this);
        return lifecycleRegistry;
    }

    /**
     * Shares the lazily built instance with getLifecycle, so whichever of the two is called first
     * creates it.
     */
    public LifecycleRegistry getLifecycleRegistry() {
        if (lifecycleRegistry == null)
            lifecycleRegistry = new LifecycleRegistry(this);
        return lifecycleRegistry;
    }

    protected DialogClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(DialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public DialogDismissListener getDialogDismissListener() {
        return dialogDismissListener;
    }

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    protected void showToast(String message) {
        // Null messages are skipped. The toast uses the context cached in onAttach, which is null
        // before attach.
        if (message != null)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }


    protected void finish() {
        // Does nothing when detached; otherwise it dismisses this sheet before finishing the host
        // activity.
        if (getActivity() != null) {
            dismiss();
            getActivity().finish();
        }
    }

    protected void startDocumentPicker() {
        // API 19 and later get the storage-framework picker, limited to openable PDFs; older
        // versions get a chooser over any application type. Both use request code 1, the value
        // shouldHandleDocument checks.
        if (Build.VERSION.SDK_INT >= 19) { // KitKat or newer
            final Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.setType("application/pdf");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent,
                    1);
        } else {
            final Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("application/*");
            startActivityForResult(Intent.createChooser(intent, "Select File"),
                    1);
        }
    }

    protected void startImagePicker(int limit) {
        // limit caps how many images can be chosen in one pick; for example, 3 allows at most
        // three.
        ImagePicker.create(this)
                .limit(limit)
                .start();
    }

    @Override
    public Context getContext() {
        // Returns the context cached in onAttach rather than the framework's, so it is null until
        // attach.
        return context;
    }

    private AlertDialog.Builder buildAlertDialog(String title, String message, DialogInterface.OnClickListener onClickListener) {
        // requireNonNull throws at once if this is called before attach, instead of failing later
        // inside the builder.
        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getContext()));
        // Not cancelable, so the dialog closes only through one of its buttons.
        builder.setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Ok", onClickListener);
        return builder;
    }

    public void showAlertDialog(int titleResource, int messageResource, DialogInterface.OnClickListener onClickListener) {
        // getString needs the fragment to be attached before it can resolve these resource ids.
        showAlertDialog(getString(titleResource), getString(messageResource), onClickListener);
    }

    public void showAlertDialog(int titleResource, int messageResource, DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener onNegativeClickListener) {
        showAlertDialog(getString(titleResource), getString(messageResource), onClickListener, onNegativeClickListener);
    }

    public void showAlertDialog(String title, String message, DialogInterface.OnClickListener onClickListener) {
        buildAlertDialog(title, message, onClickListener).show();
    }

    public void showAlertDialog(String title, String message, DialogInterface.OnClickListener onPositiveClickListener, DialogInterface.OnClickListener onNegativeClickListener) {
        // Adds a Cancel button to the single-button dialog. Tapping Cancel closes the dialog even
        // when its listener is null.
        buildAlertDialog(title, message, onPositiveClickListener).setNegativeButton("Cancel", onNegativeClickListener).show();
    }

    public void showAlertDialog(String title, String message, DialogInterface.OnClickListener onPositiveClickListener, DialogInterface.OnClickListener onDiscardClickListener, DialogInterface.OnClickListener onNegativeClickListener) {
        // Three buttons: Ok is positive, Cancel is negative and Discard is neutral, each with its
        // own listener.
        buildAlertDialog(title, message, onPositiveClickListener)
                .setNegativeButton("Cancel", onNegativeClickListener)
                .setNeutralButton("Discard",onDiscardClickListener)
                .show();
    }

    /**
     * The BaseView hooks below are empty, so subclasses override only the ones they need.
     */
    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void show() {

    }

    @Override
    public void showFailureMessage(String message) {

    }

    @Override
    public void showNoData() {

    }

    @Override
    public void startRefreshing() {

    }

    @Override
    public void stopRefreshing() {

    }

    protected void showProgressDialog(String title) {
        // Only the first call builds the dialog. The isAdded check stops a second call from adding
        // the same fragment again while it is still showing.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.getInstance(title);
        }
        if (!loadingDialog.isAdded())
            loadingDialog.show(getChildFragmentManager(), null);
    }

    public void showProgressDialog(int messageResource) {
        // Zero means no resource and is skipped, since getString(0) would throw.
        if (messageResource != 0)
            showProgressDialog(getString(messageResource));
    }

    public void hideProgressDialog() {
        // Dismisses the dialog but keeps the instance, so the next showProgressDialog shows the
        // same dialog again.
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear, unlike dispose, leaves the container usable, so subscriptions added after a
        // restart still work.
        compositeDisposable.clear();
    }

    private boolean shouldHandleDocument(int requestCode, int resultCode, Intent data) {
        // Matches only a successful result that carries data under request code 1, the code both
        // document-picker branches use.
        return resultCode == Activity.RESULT_OK && requestCode == 1 && data != null;
    }

    /**
     * Dismisses the fragment once the sheet reaches the hidden state, for example after it is
     * swiped away. Slide progress is ignored.
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    /**
     * Callback that receives the view clicked inside the dialog.
     */
    public interface DialogClickListener {
        void onDialogClick(View clickedView);
    }

    public interface DialogDismissListener {
        void onDialogDismiss();
    }
}
