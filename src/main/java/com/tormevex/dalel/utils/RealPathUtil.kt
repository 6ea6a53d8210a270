/*
 * Turns a picked document's URI into a readable file path. When the data is not a plain file, the
 * content is copied into the cache's documents folder.
 */
package com.tormevex.dalel.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.IOException

object RealPathUtil {

    /**
     * A file path for a picked document: the path itself for a file:// URI, otherwise a copy of
     * the content in the app's cache folder under its display name. Null when it cannot be read.
     */
    @JvmStatic
    fun getFilePathFromURI(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        // The display name comes from the provider's first row. Without a cursor or a row, the
        // URI's last segment is used, and with neither the method returns null.
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: return null
        // File(name).name keeps only the last path segment, so the copy lands directly in the
        // documents folder. A later copy with the same name overwrites it.
        val target = File(File(context.cacheDir, "documents").apply { mkdirs() }, File(name).name)
        return try {
            // A null stream ends with null like a read failure. Both streams are closed by use
            // even when the copy throws.
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { stream -> target.outputStream().use { stream.copyTo(it) } }
            target.absolutePath
        } catch (e: IOException) {
            null
        }
    }
}
