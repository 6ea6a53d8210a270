/*
 * Shows one location and returns it to the caller together with a map image. onCreate builds the
 * view in code from the incoming LatLng extra. The confirm button passes that same location to
 * returnLocation, which packs it with the PNG bytes into the result and closes the screen.
 */
package com.tormevex.dalel.screen.location

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.tormevex.dalel.R
import java.io.ByteArrayOutputStream

/**
 * Stand-in for the Google Maps location picker (a map renderer and device location service that
 * is not rebuilt here): it shows the location it was given, or 0,0, and on confirm returns it with
 * a plain placeholder map image under result code 276, which the callers test.
 */
class LocationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to 0,0, so both the text and the returned result always carry
        // a location.
        val location = intent.getParcelableExtra<LatLng>("com.tormevex.dalel.EXTRA_USER_LOCATION") ?: LatLng(0.0, 0.0)
        val layout = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        layout.addView(TextView(this).apply { text = "${location.latitude},${location.longitude}" })
        layout.addView(Button(this).apply {
            setText(R.string.confirm)
            setOnClickListener { returnLocation(location) }
        })
        setContentView(layout)
    }

    private fun returnLocation(location: LatLng) {
        // The image is a 300 by 200 bitmap filled with one colour; PNG is lossless, so the quality
        // value of 100 has no effect on the bytes.
        val map = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)
        map.eraseColor(ContextCompat.getColor(this, R.color.light_green))
        val image = ByteArrayOutputStream()
        map.compress(Bitmap.CompressFormat.PNG, 100, image)
        setResult(276, Intent()
            .putExtra("com.tormevex.dalel.EXTRA_USER_LOCATION", location)
            .putExtra("com.tormevex.dalel.EXTRA_MAP_IMAGE", image.toByteArray()))
        finish()
    }
}
