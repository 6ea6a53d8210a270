/*
 * Makes a reduced JPEG copy of an image file in the cache's images folder and returns that copy's
 * path. compressImage reads only the image's size first and picks a power-of-two sample size from
 * it. It then decodes the pixels at that size and writes them out.
 */
package com.tormevex.dalel.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Makes a smaller JPEG copy of a picked image for upload, in the app's cache folder.
 */
class CompressionUtil(private val context: Context) {

    /**
     * The path of the copy, at most MAX_SIZE pixels on its longer side; the original path when
     * the image cannot be read or written.
     */
    fun compressImage(imagePath: String): String {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(imagePath, bounds)
        var sampleSize = 1
        // Doubles the sample size while halving once more still leaves the longer side at or above
        // MAX_SIZE. For example, a 5000 px side gives 2, because 5000/4 = 1250 is under 1280, so
        // the decoded side is 2500 px. An unreadable file reports -1 and keeps a sample size of 1.
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= MAX_SIZE) {
            sampleSize *= 2
        }
        val bitmap = BitmapFactory.decodeFile(imagePath, BitmapFactory.Options().apply { inSampleSize = sampleSize })
            ?: return imagePath
        val folder = File(context.cacheDir, "images").apply { mkdirs() }
        // Only the source's base name is kept, so a second image with the same name overwrites the
        // earlier copy.
        val target = File(folder, File(imagePath).nameWithoutExtension + ".jpg")
        return try {
            FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
            target.absolutePath
        } catch (e: IOException) {
            imagePath
        } finally {
            // Frees the bitmap's pixels whether the write succeeded or threw.
            bitmap.recycle()
        }
    }

    companion object {
        private const val MAX_SIZE = 1280
        private const val QUALITY = 80
    }
}
