/*
 * Picker results arrive in onActivityResult and become Documents in the single FileAdapter each
 * activity owns, which a subclass shows through getFileAdapter. The full-screen helpers run on
 * mHideHandler: hide hides the action bar at once and applies the system-bar flags 300 ms later.
 * Those flags reach the window only after setTempContentView has named the content view. Rx work
 * goes in compositeDisposable, and onDestroy drops both it and the pending handler posts.
 */
package com.tormevex.dalel.basic.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.io.Files;
import com.tormevex.dalel.FileAdapter;
import com.tormevex.dalel.R;
import com.tormevex.dalel.basic.di.ActivityComponent;
import com.tormevex.dalel.basic.dialog.LoadingDialog;
import com.tormevex.dalel.objects.Document;
import com.tormevex.dalel.screen.video.VideoActivity;
import com.tormevex.dalel.utils.CompressionUtil;
import com.tormevex.dalel.utils.RealPathUtil;
import com.tormevex.dalel.utils.preferences.SettingSharedPreferences;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.Locale;

/**
 * Base activity providing a DI component, toolbar setup, dialogs and messages, picking of images,
 * documents or a video into a FileAdapter, slide transitions, and the full-screen helpers of
 * VideoActivity.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseContract.BaseView {
    private static final String TAG = "BaseActivity";
    /**
     * These are the request codes for document and video picks; ImagePicker results are told apart
     * by ImagePicker.shouldHandle instead.
     */
    private static final int REQUEST_DOCUMENT = 1;
    private static final int REQUEST_VIDEO = 2;
    /**
     * Milliseconds between hiding the action bar and applying the full-screen flags.
     */
    private static final int UI_ANIMATION_DELAY = 300;

    /**
     * Subclasses add their Rx subscriptions here so that onDestroy can cancel any that are still
     * running.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * There is one adapter per activity; onActivityResult fills it and getFileAdapter hands it to
     * the subclass's list.
     */
    private final FileAdapter fileAdapter = new FileAdapter();
    private ActivityComponent activityComponent;
    private Toolbar toolbar;

    protected final Handler mHideHandler = new Handler(Looper.getMainLooper());
    protected boolean mVisible = true;
    private View mContentView;
    /**
     * Hides the status and navigation bars; immersive sticky lets a swipe show them briefly
     * without clearing the flags.
     */
    protected final Runnable mHidePart2Runnable = () -> {
        if (mContentView != null)
            mContentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    };
    /**
     * Keeps the layout flags so content does not jump while the bars come back, then shows the
     * action bar again.
     */
    protected final Runnable mShowPart2Runnable = () -> {
        if (mContentView != null)
            mContentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.show();
    };
    /**
     * The method reference is kept in a field so that delayedHide removes the same Runnable
     * instance it posted.
     */
    private final Runnable mHideRunnable = this::hide;

    /** Applies the language chosen in the settings; SettingFragment recreates the screen on a change. */
    @Override
    protected void attachBaseContext(Context newBase) {
        // The configuration is copied so that the incoming context's own configuration object is
        // not changed.
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        // new Locale treats the saved string as a language only, with no country.
        configuration.setLocale(new Locale(SettingSharedPreferences.INSTANCE.getDefaultLanguage(newBase)));
        super.attachBaseContext(newBase.createConfigurationContext(configuration));
    }

    /**
     * Built on first use from the application's component; the application must be
     * BaseApplication.
     */
    protected ActivityComponent getActivityComponent() {
        if (activityComponent == null)
            activityComponent = ((BaseApplication) getApplication()).getApplicationComponent().activityComponent().create();
        return activityComponent;
    }

    protected FileAdapter getFileAdapter() {
        return fileAdapter;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * This also turns on the up arrow, which onSupportNavigateUp turns into a back press.
     */
    protected void setUpToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);
    }

    protected void setUpToolbar(Toolbar toolbar, String title) {
        setUpToolbar(toolbar);
        setToolbarTitle(title);
    }

    protected void setUpToolbar(int idRes, String title) {
        // The current content view must hold a Toolbar with this id, so call this after
        // setContentView.
        setUpToolbar((Toolbar) findViewById(idRes), title);
    }

    protected void setUpToolbar(int idRes, int titleRes) {
        setUpToolbar(idRes, getString(titleRes));
    }

    public void setToolbarTitle(CharSequence title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setTitle(title);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * With no fragment to pop, back leaves through finishActivityWithTransition, so a subclass
     * that returns a result there does so on back and on up alike.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) super.onBackPressed();
        else finishActivityWithTransition();
    }

    public void finishActivityWithTransition() {
        finish();
        // overridePendingTransition applies to the finish just before it, so these two lines stay
        // in this order.
        overridePendingTransition(R.anim.slide_out_left, R.anim.slide_from_left_to_right);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Every plain startActivity from a subclass, such as the splash routing, gets this slide;
        // startActivityForResult calls do not.
        overridePendingTransition(R.anim.slide_from_right_to_left, R.anim.slide_in_left);
    }

    protected void showProgressDialog(String message) {
        // Removing any shown dialog first keeps at most one under the "loading" tag, which is the
        // tag hideProgressDialog looks up.
        hideProgressDialog();
        // Added at once, so a hideProgressDialog right after it finds the dialog.
        LoadingDialog.getInstance(message).showNow(getSupportFragmentManager(), "loading");
    }

    protected void showProgressDialog(int messageResource) {
        showProgressDialog(getString(messageResource));
    }

    protected void hideProgressDialog() {
        final FragmentManager fm = getSupportFragmentManager();
        final Fragment loadingDialog = fm.findFragmentByTag("loading");
        // The dialog is removed at once and even after state has been saved, so hiding it from a
        // late callback does not throw.
        if (loadingDialog != null)
            fm.beginTransaction().remove(loadingDialog).commitNowAllowingStateLoss();
    }

    protected void showToast(String message) {
        // Null messages, such as a throwable without a message, are dropped instead of shown.
        if (message != null)
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    protected void showToast(int messageResource) {
        showToast(getString(messageResource));
    }

    protected void log(String message) {
        Log.w(TAG, "log: " + message);
    }

    @Override
    public void showFailureMessage(String message) {
        Log.w(TAG, "showFailureMessage: " + message);
        // The user always sees the generic connection message; the cause is only logged.
        showToast(getString(R.string.connection_interruption));
    }

    protected void showSnackBarMessage(String message, View view, View.OnClickListener clickListener) {
        // With a listener the bar stays until the user acts and offers a retry; without one it
        // shows only briefly.
        Snackbar snackbar = Snackbar.make(view, message, clickListener == null ? Snackbar.LENGTH_SHORT : Snackbar.LENGTH_INDEFINITE);
        if (clickListener != null) snackbar.setAction(R.string.try_again, clickListener);
        snackbar.show();
    }

    /**
     * All the dialogs built here are not cancelable, so they close only through their buttons.
     */
    protected AlertDialog.Builder buildAlertDialog(String title, String message, DialogInterface.OnClickListener onClickListener) {
        return new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, onClickListener);
    }

    protected AlertDialog.Builder buildAlertDialog(String message, String positiveButton, String negativeButton,
                                                   DialogInterface.OnClickListener onPositiveClickListener,
                                                   DialogInterface.OnClickListener onNegativeClickListener) {
        return new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveButton, onPositiveClickListener)
                .setNegativeButton(negativeButton, onNegativeClickListener);
    }

    /**
     * This is the resource-id variant; both id-based showAlertDialog overloads build on it, and
     * the two-button one adds the negative button.
     */
    private AlertDialog.Builder buildAlertDialog(int positiveButton, int titleResource, int messageResource,
                                                 DialogInterface.OnClickListener onPositiveClickListener) {
        return new AlertDialog.Builder(this)
                .setTitle(titleResource)
                .setMessage(messageResource)
                .setCancelable(false)
                .setPositiveButton(positiveButton, onPositiveClickListener);
    }

    public void showAlertDialog(String title, String message, DialogInterface.OnClickListener onClickListener) {
        buildAlertDialog(title, message, onClickListener).show();
    }

    public void showAlertDialog(int positiveButton, int titleResource, int messageResource,
                                DialogInterface.OnClickListener onClickListener) {
        buildAlertDialog(positiveButton, titleResource, messageResource, onClickListener).show();
    }

    public void showAlertDialog(int positiveButton, int negativeButton, int titleResource, int messageResource,
                                DialogInterface.OnClickListener onPositiveClickListener,
                                DialogInterface.OnClickListener onNegativeClickListener) {
        buildAlertDialog(positiveButton, titleResource, messageResource, onPositiveClickListener)
                .setNegativeButton(negativeButton, onNegativeClickListener)
                .show();
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // A new View is used when nothing has focus, so getWindowToken is never called on null.
        if (view == null) view = new View(activity);
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    protected void startImagePicker(int limit) {
        // limit caps how many images can be picked; the result comes back to onActivityResult,
        // where ImagePicker.shouldHandle recognises it.
        ImagePicker.create(this)
                .limit(limit)
                .start();
    }

    protected void startVideoPicker() {
        final Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        // The chosen video returns with REQUEST_VIDEO and goes on to startVideoActivity.
        startActivityForResult(Intent.createChooser(intent, "Select Video"), REQUEST_VIDEO);
    }

    /**
     * Plays the picked or tapped video; screens that must check or trim it first override this.
     */
    protected void startVideoActivity(String path) {
        Intent intent = new Intent(this, VideoActivity.class);
        // VideoActivity reads these extra keys, and VType.VIEW sets the mode it opens in.
        intent.putExtra("com.tormevex.dalel.EXTRA_TEXT", path);
        intent.putExtra("com.tormevex.dalel.EXTRA_TYPE", VideoActivity.VType.VIEW);
        startActivity(intent);
    }

    protected boolean shouldHandleDocument(int requestCode, int resultCode, Intent data) {
        // A subclass can override this to accept its own request code; returning true sends the
        // result to the document branch of onActivityResult.
        return resultCode == Activity.RESULT_OK && requestCode == REQUEST_DOCUMENT && data != null;
    }

    /**
     * Picked images (compressed, listed under their original path) and documents go into the
     * FileAdapter; a picked video goes to startVideoActivity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            // A screen that lists no picked files takes one photo (an avatar, a logo): a new pick replaces it.
            if (!fileAdapter.hasObservers()) fileAdapter.clear();
            for (Image image : ImagePicker.getImages(data)) {
                String imagePath = image.getPath();
                // The compressed file lends only its name, which is used for the row and its
                // extension; the Document keeps imagePath.
                File compressed = new File(new CompressionUtil(this).compressImage(imagePath));
                loadDocument(new Document(compressed.getName(), imagePath, true), compressed.getName());
            }
        } else if (shouldHandleDocument(requestCode, resultCode, data)) {
            String path = RealPathUtil.getFilePathFromURI(this, data.getData());
            // A null path drops the pick, so nothing is added to the list.
            if (path != null) {
                File file = new File(path);
                loadDocument(new Document(file.getName(), path, false), file.getName());
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_VIDEO && data != null) {
            startVideoActivity(RealPathUtil.getFilePathFromURI(this, data.getData()));
        }
    }

    private void loadDocument(Document document, String fileName) {
        // item_file gives these Documents the generic file row in FileAdapter.
        document.setResourceId(R.layout.item_file);
        // Guava's getFileExtension takes the text after the last dot, so "scan.final.pdf" gives
        // "pdf"; for images the name used is the compressed file's.
        document.setExtension(Files.getFileExtension(fileName));
        fileAdapter.loadItem(document);
    }

    protected void setTempContentView(View view) {
        // hide and the two part-2 runnables set this view's system-UI flags; without it, only the
        // action bar hides.
        mContentView = view;
    }

    protected void hide() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.hide();
        mVisible = false;
        // A pending show is cancelled so that it cannot undo the hide.
        mHideHandler.removeCallbacks(mShowPart2Runnable);
        mHideHandler.postDelayed(mHidePart2Runnable, UI_ANIMATION_DELAY);
    }

    protected void delayedHide(int delayMillis) {
        // Each call restarts the countdown: a call at 0 ms with 3000 and another at 1000 ms with
        // 3000 hide at 4000 ms.
        mHideHandler.removeCallbacks(mHideRunnable);
        mHideHandler.postDelayed(mHideRunnable, delayMillis);
    }

    @Override
    public boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is null when there is no default network, and that counts as
        // offline.
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * These are no-op defaults for the BaseView callbacks; list screens override the progress and
     * refresh ones.
     */
    @Override
    public void show() {
    }

    @Override
    public void showProgressBar() {
    }

    @Override
    public void hideProgressBar() {
    }

    @Override
    public void startRefreshing() {
    }

    @Override
    public void stopRefreshing() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels subscriptions still pending, so their callbacks do not reach a destroyed screen.
        compositeDisposable.clear();
        // Null clears every pending hide or show post.
        mHideHandler.removeCallbacksAndMessages(null);
    }
}
