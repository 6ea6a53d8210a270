// Stand-in for com.esafirm.imagepicker.features.ImagePicker (android-image-picker), which no
// registry serves. Instead of the library's own gallery screen it asks the system for images with
// ACTION_GET_CONTENT and reads the picked URIs back from the result.
package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.esafirm.imagepicker.model.Image;

import java.util.ArrayList;
import java.util.List;

public abstract class ImagePicker {
    private static final int RC_IMAGE_PICKER = 553;
    private int limit;

    public static ImagePicker create(Activity activity) {
        return new ImagePicker() {
            @Override
            void startForResult(Intent intent) {
                activity.startActivityForResult(intent, RC_IMAGE_PICKER);
            }
        };
    }

    public static ImagePicker create(Fragment fragment) {
        return new ImagePicker() {
            @Override
            void startForResult(Intent intent) {
                fragment.startActivityForResult(intent, RC_IMAGE_PICKER);
            }
        };
    }

    abstract void startForResult(Intent intent);

    public ImagePicker limit(int limit) {
        this.limit = limit;
        return this;
    }

    /**
     * Without a limit, or with one above 1, several images may be picked at once.
     */
    public void start() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit != 1);
        startForResult(intent);
    }

    public static boolean shouldHandle(int requestCode, int resultCode, Intent data) {
        return requestCode == RC_IMAGE_PICKER && resultCode == Activity.RESULT_OK && data != null;
    }

    public static List<Image> getImages(Intent data) {
        List<Image> images = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++)
                images.add(toImage(clipData.getItemAt(i).getUri()));
        } else if (data.getData() != null) {
            images.add(toImage(data.getData()));
        }
        return images;
    }

    private static Image toImage(Uri uri) {
        return new Image(ContentResolver.SCHEME_FILE.equals(uri.getScheme()) ? uri.getPath() : uri.toString());
    }
}
