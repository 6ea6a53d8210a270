/*
 * Supplies an abstract dialog-fragment base that also serves as a BaseContract view with empty
 * hooks. It caches the context on attach for toasts and pickers and keeps a lazily built lifecycle
 * registry. It can also animate the dialog's file-picker panel in or out with a circular reveal,
 * dismissing the dialog once the closing animation ends.
 */
package com.tormevex.dalel.basic.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.esafirm.imagepicker.features.ImagePicker;
import com.tormevex.dalel.R;

public abstract class BaseDialogFragment extends AppCompatDialogFragment implements BaseContract.BaseView {

    private static final String TAG = "BaseDialogFragment";
    private DialogClickListener clickListener;
    private Context context;
    private LifecycleRegistry lifecycleRegistry;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        // Observers of getLifecycle see only the states pushed into this registry;
        // getLifecycleRegistry shares the same instance once either method has built it.
        if (lifecycleRegistry == null)
            lifecycleRegistry = new LifecycleRegistry(this);
        return lifecycleRegistry;
    }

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

    protected void showToast(String message) {
        if (message != null)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    protected void finish() {
        if (getActivity() != null) {
            dismiss();
            getActivity().finish();
        }
    }

    protected void startDocumentPicker() {
        // API 19 and later pick openable PDFs through the storage framework; older versions pick
        // any application type through a chooser. Both reply with request code 1.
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
        ImagePicker.create(this)
                .limit(limit)
                .start();
    }

    @Override
    public @NonNull Context getContext() {
        return context;
    }


    /**
     * These view hooks do nothing, and isConnected always reports false; subclasses override the
     * ones they use.
     */
    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public boolean isConnected() {
        return false;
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

    protected void revealShow(View dialogView, boolean b, final Dialog dialog) {
        // The panel must already be laid out; before layout its size is zero, so the reveal radius
        // is zero too.
        View cl = dialogView.findViewById(
                R.id.cl_dialog_file_picker);

        // The full radius is the panel's diagonal, so the circle covers every corner; a 300 by 400
        // panel gives hypot 500.
        final int w = (int) Math.hypot(cl.getWidth(), cl.getHeight());
        // The center is the midpoint of the panel's bounds in its parent's coordinates; for
        // example, left 20 and right 320 give cx 170.
        final int cx = (cl.getLeft() + cl.getRight()) / 2;
        final int cy = (cl.getTop() + cl.getBottom()) / 2;
        int x = Math.max(cl.getWidth(), cl.getHeight());
        // Circular reveal exists only from API 21, so older versions skip the animation entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (b) {
                // Opening grows the circle from 0 to the full radius over 300 ms. The panel is
                // made visible first so the growing circle is drawn.
                Animator reveal = ViewAnimationUtils.createCircularReveal(cl, cx, cy, 0, w);
                cl.setVisibility(View.VISIBLE);
                reveal.setDuration(300);
                reveal.start();
            } else {
                Animator anim =
                        ViewAnimationUtils.createCircularReveal(cl, cx, cy, w, 0);
                // Closing shrinks the circle from the full radius to 0. Only when that ends are
                // the dialog dismissed and the panel hidden, so the animation plays before the
                // window goes.
                anim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        dialog.dismiss();
                        cl.setVisibility(View.INVISIBLE);

                    }
                });
                anim.setDuration(300);
                anim.start();
            }

        }
    }

    private boolean shouldHandleDocument(int requestCode, int resultCode, Intent data) {
        // Accepts only a successful result with data under request code 1, the code
        // startDocumentPicker uses.
        return resultCode == Activity.RESULT_OK && requestCode == 1 && data != null;
    }

    public interface DialogClickListener {
        void onDialogClick(View clickedView);
    }


}
