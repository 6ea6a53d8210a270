/*
 * Checks read and write storage access together and asks for both when either is missing.
 */
package com.tormevex.dalel.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object CheckPermissions {
    private const val STORAGE_PERMISSION_REQUEST = 796
    private val STORAGE_PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * True when storage may be read and written already; otherwise asks for it with request code
     * 796, and the answer comes to the activity's onRequestPermissionsResult.
     */
    fun checkStoragePermissions(activity: Activity): Boolean {
        // Both must be granted for true; with one granted and one denied, the code still asks for
        // both again.
        if (STORAGE_PERMISSIONS.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            return true
        }
        ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, STORAGE_PERMISSION_REQUEST)
        // False says only that a request went out; the caller has to wait for the result callback
        // before touching storage.
        return false
    }
}
