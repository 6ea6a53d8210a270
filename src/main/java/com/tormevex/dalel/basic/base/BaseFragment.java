/*
 * Supplies an abstract base fragment that implements BaseContract's view with a real connectivity
 * check and shared UI helpers. On attach it builds a FragmentComponent from the application
 * component and caches the context, which the toasts, dialogs and connectivity check use. Picker
 * launches return through onActivityResult. There, compressed images or a picked document become
 * Document items loaded into a lazily created FileAdapter. A loading dialog is tracked by the tag
 * "loading" in the child fragment manager, and Rx subscriptions in compositeDisposable are cleared
 * when the view is destroyed.
 */
package com.tormevex.dalel.basic.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.io.Files;
import com.tormevex.dalel.FileAdapter;
import com.tormevex.dalel.R;
import com.tormevex.dalel.basic.di.FragmentComponent;
import com.tormevex.dalel.basic.dialog.LoadingDialog;
import com.tormevex.dalel.basic.receiver.ConnectivityChangeReceiver;
import com.tormevex.dalel.objects.Document;
import com.tormevex.dalel.utils.CompressionUtil;
import com.tormevex.dalel.utils.RealPathUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.List;

public abstract class BaseFragment extends Fragment implements BaseContract.BaseView {
    private static final String TAG = "BaseFragment";
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    private Context context;
    /**
     * snackbar holds the latest message snackbar; connectionSnackBar is created once, for the
     * lost-connection notice.
     */
    private Snackbar snackbar, connectionSnackBar;
    private ConnectivityChangeReceiver connectivityChangeReceiver;
    private String name;
    private List<Document> filesToUpload;
    private FileAdapter fileAdapter;
    private FragmentComponent fragmentComponent;
    private LifecycleRegistry lifecycleRegistry;

    @Override
    public void onAttach(@NonNull Context context) {
        // The application must be a BaseApplication or the cast throws. A new FragmentComponent is
        // built on each attach, ahead of super.onAttach, so it is ready for subclasses that inject
        // right after calling super.
        BaseApplication baseApplication = (BaseApplication) context.getApplicationContext();
        fragmentComponent = baseApplication.getApplicationComponent().fragmentComponent().create();
        super.onAttach(context);
        this.context = context;
    }

    protected FragmentComponent getFragmentComponent() {
        return fragmentComponent;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        // Replaces the fragment's built-in lifecycle. Observers see only the states pushed into
        // this registry, the same instance getLifecycleRegistry builds lazily.
        if (lifecycleRegistry == null)
            lifecycleRegistry = new LifecycleRegistry(this);
        return lifecycleRegistry;
    }

    public LifecycleRegistry getLifecycleRegistry() {
        if (lifecycleRegistry == null)
            lifecycleRegistry = new LifecycleRegistry(this);
        return lifecycleRegistry;
    }

    /**
     * Returns the context cached in onAttach; it is null until then.
     */
    public @NonNull Context getContext() {
        return context;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    protected void showProgressDialog(String message)  {
        // Removing any existing loading dialog first keeps at most one fragment tagged loading.
        hideProgressDialog();
        LoadingDialog.getInstance(message).show(getChildFragmentManager(), "loading");
    }

    protected void hideProgressDialog() {
        final FragmentManager fm = getChildFragmentManager();
        final Fragment loading = fm.findFragmentByTag("loading");
        // commitNow removes the fragment synchronously, so a show that follows at once finds no
        // stale tagged fragment. Allowing state loss lets this run even after state has been
        // saved.
        if (loading != null)
            fm.beginTransaction().remove(loading).commitNowAllowingStateLoss();
    }

    protected void showConnectionErrorMessage(View rootView) {
        // Built and shown only on the first call. Later calls, even after
        // dismissConnectionErrorMessage, find the field already set and show nothing.
        if (connectionSnackBar == null) {
            connectionSnackBar = Snackbar.make(rootView, "Connection lost, Please check your connection.", Snackbar.LENGTH_INDEFINITE);
            connectionSnackBar.show();
        }
    }

    protected void dismissConnectionErrorMessage() {
        // Dismisses only a visible notice and keeps the reference.
        if (connectionSnackBar != null)
            if (connectionSnackBar.isShown())
                connectionSnackBar.dismiss();
    }

    protected void showToast(String message) {
        if (message != null)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    protected void log(String message) {
        Log.w(TAG, "log: " + message);
    }

    @Override
    public boolean isConnected() {
        // Below API 23 the check uses NetworkInfo; from API 23 it uses the active Network's
        // capabilities. Both count only mobile or Wi-Fi links, so other transports such as
        // Ethernet read as offline.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                NetworkInfo networkinfo = connectivityManager.getActiveNetworkInfo();

                // Requires an active, connected network of type mobile or Wi-Fi; missing network
                // info gives false.
                return networkinfo != null && networkinfo.isConnected() && (networkinfo.getType() == ConnectivityManager.TYPE_MOBILE || networkinfo.getType() == ConnectivityManager.TYPE_WIFI);
            } else {
                Network network = connectivityManager.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                    // Returns false if the active network has no capabilities.
                    if (networkCapabilities == null)
                        return false;
                    // Checks transports only, not whether the link actually reaches the internet.
                    return (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));
                }

            }
        }
        // Reached when there is no ConnectivityManager, or, from API 23, no active network.
        return false;
    }

    @Override
    public void showFailureMessage(final String message) {
        // The given message is only logged; the user always sees the generic
        // connection-interruption string.
        Log.w(TAG, "showFailureMessage: " + message);
        showToast(getString(R.string.connection_interruption));
    }

    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    protected void showSnackBarMessage(String message, View view, View.OnClickListener clickListener) {
        // Without a listener the snackbar is short-lived. With one it stays until acted on and
        // offers a try-again action that calls the listener.
        if (clickListener == null) {
            this.snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        } else {
            this.snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction(R.string.try_again, clickListener);
        }
        this.snackbar.show();
    }

    @Override
    public void startRefreshing() {
    }

    @Override
    public void stopRefreshing() {
    }

    private AlertDialog.Builder buildAlertDialog(int titleResource, int fileNameResource, int messageResource,
                                                 DialogInterface.OnClickListener onPositiveClickListener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // fileNameResource becomes the title, messageResource the body and titleResource the
        // positive button label. The dialog cannot be cancelled by the back key or by tapping
        // outside it.
        builder.setTitle(fileNameResource)
               .setMessage(messageResource)
               .setCancelable(false)
               .setPositiveButton(titleResource, onPositiveClickListener);
        return builder;
    }

    private AlertDialog.Builder buildAlertDialog(String title, String message, DialogInterface.OnClickListener onClickListener) {
        // Not cancelable, so only the buttons close it; the positive label is always Ok.
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title)
               .setMessage(message)
               .setCancelable(false)
               .setPositiveButton("Ok", onClickListener);
        return builder;
    }

    public void showAlertDialog(String title, String message, DialogInterface.OnClickListener onClickListener) {
        buildAlertDialog(title, message, onClickListener).show();
    }

    public void showAlertDialog(String title, String message, DialogInterface.OnClickListener onPositiveClickListener,
                                DialogInterface.OnClickListener onNegativeClickListener) {
        buildAlertDialog(title, message, onPositiveClickListener).setNegativeButton("Cancel", onNegativeClickListener).show();
    }

    public void showAlertDialog(String title, String message, DialogInterface.OnClickListener onPositiveClickListener, DialogInterface.OnClickListener onDiscardClickListener,
                                DialogInterface.OnClickListener onNegativeClickListener) {
        buildAlertDialog(title, message, onPositiveClickListener)
                .setNegativeButton("Cancel", onNegativeClickListener)
                .setNeutralButton("Discard", onDiscardClickListener)
                .show();
    }

    public void showAlertDialog(int titleResource, int negativeButton, int fileNameResource, int messageResource,
                                DialogInterface.OnClickListener onPositiveClickListener,
                                DialogInterface.OnClickListener onNegativeClickListener) {
        // Uses the same resource mapping as the builder, with negativeButton as the negative
        // button's label.
        buildAlertDialog(titleResource, fileNameResource, messageResource, onPositiveClickListener).setNegativeButton(negativeButton, onNegativeClickListener).show();
    }

    protected void startAttachPicker() {
        // API 19 and later open the storage framework for openable PDFs; older versions open a
        // chooser over application types. Both use request code 1, which onActivityResult matches
        // through shouldHandleDocument.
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

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Each single-argument startActivity from a subclass gets the slide transition. It needs
        // an attached activity, or requireActivity throws.
        requireActivity().overridePendingTransition(R.anim.slide_from_right_to_left, R.anim.slide_in_left);
    }

    protected FileAdapter getFileAdapter() {
        return fileAdapter;
    }

    protected void startImagePicker(int limit) {
        // Both image pickers return through onActivityResult, where ImagePicker.shouldHandle
        // recognises their results.
        ImagePicker.create(this)
                   .limit(limit)
                   .start();
    }

    protected void startImagePicker() {
        ImagePicker.create(this).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The adapter is created on the first result even when that result is ignored, so
        // getFileAdapter returns null until some result arrives.
        if (fileAdapter == null) {
            fileAdapter = new FileAdapter();
        }
        // Image results are checked first; a request code 1 result is treated as a document only
        // if the image check fails.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            List<Image> images = ImagePicker.getImages(data);
            for (int i = 0; i < images.size(); i++) {
                String imagePath = images.get(i).getPath();
                // Each image is compressed. The Document takes its name and extension from the
                // compressed file but keeps the original image path, with the flag true, where the
                // document branch passes false.
                CompressionUtil compressionUtil = new CompressionUtil(getContext());
                String file = compressionUtil.compressImage(imagePath);
                File file1 = new File(file);
                Document document = new Document(file1.getName(), imagePath, true);
                document.setResourceId(R.layout.item_file);
                document.setExtension(Files.getFileExtension(file1.getName()));
                fileAdapter.loadItem(document);
            }
        } else if (shouldHandleDocument(requestCode, resultCode, data) && data != null) {
            // Resolves the content Uri to a file path; a null path drops the pick with no message.
            String path = RealPathUtil.getFilePathFromURI(getContext(), data.getData());
            if (path != null) {
                File file = new File(path);
                // For a path like docs/a.pdf, the name is a.pdf and the extension is pdf.
                Document document = new Document(file.getName(), path, false);
                document.setResourceId(R.layout.item_file);
                document.setExtension(Files.getFileExtension(file.getName()));
                fileAdapter.loadItem(document);
            }

        }
        // super is called for every result, whether handled above or not.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes the view-bound subscriptions but keeps the container usable for the next
        // view.
        compositeDisposable.clear();
    }

    private boolean shouldHandleDocument(int requestCode, int resultCode, Intent data) {
        // Matches only a successful result with data under request code 1, the code
        // startAttachPicker uses.
        return resultCode == Activity.RESULT_OK && requestCode == 1 && data != null;
    }
}
