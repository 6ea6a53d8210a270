package me.zentarex

import android.app.Application
import android.os.Build
import android.provider.Settings

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
    }

    fun getLocal(): String {
        return resources.configuration.locale.toString()
    }

    /* get deviceId */
    fun getDeviceId_2(): String {
        return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    }

    /* get device Model */
    fun getDeviceModel(): String {
        return Build.MANUFACTURER + " " + Build.MODEL
    }

    /* get OS version code name */
    fun getOSVersion(): String {
        val fields = Build.VERSION_CODES::class.java.fields
        // Picks the VERSION_CODES field whose value equals the API level; when none matches,
        // the API level number is returned instead.
        val codeName = fields.firstOrNull { it.getInt(null) == Build.VERSION.SDK_INT }?.name
            ?: Build.VERSION.SDK_INT.toString()
        return codeName
    }

    /* get device Model And OSVersion */
    fun getDeviceModelNameAndOS(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val version = Build.VERSION.RELEASE
        val fields = Build.VERSION_CODES::class.java.fields
        val field = fields.firstOrNull { it.getInt(null) == Build.VERSION.SDK_INT }
        // Four space-separated parts: manufacturer, model, release string, then the code name
        // found by the same lookup as getOSVersion.
        return manufacturer + " " + model + " " + version + " " + (field?.name ?: Build.VERSION.SDK_INT.toString())
    }

}
