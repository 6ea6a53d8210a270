// Stand-in for com.esafirm.imagepicker.model.Image (android-image-picker), which no registry serves.
package com.esafirm.imagepicker.model;

/**
 * A picked image, known by its path.
 */
public class Image {
    private final String path;

    public Image(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
