/*
 * Turns an Android Bundle into JSON. getJson copies each entry into an org.json object after wrap
 * converts the value to a JSON-compatible form. getJsonObject parses that text with Gson and
 * returns it only when the top level is an object.
 */
package com.tormevex.dalel.utils

import android.os.Bundle
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object BundleUtils {
    fun getJsonObject(bundle: Bundle?): JsonObject? {
        // A null bundle makes getJson return null, in which case null is returned.
        val elem: JsonElement = JsonParser().parse(getJson(bundle) ?: return null)
        // getJson always serialises a JSONObject, so the null branch is reached only for a null
        // bundle.
        return if (elem is JsonObject) elem else null
    }

    fun getJson(bundle: Bundle?): String? {
        if (bundle == null) return null
        val json = JSONObject()
        for (key in bundle.keySet()) {
            bundle[key]
            try {
                // When wrap returns null, org.json's put removes the key, so that entry is dropped
                // from the output.
                json.put(key, wrap(bundle[key]))
            } catch (e: JSONException) {
                // A failing key is logged and skipped, and the loop continues with the remaining
                // keys.
                e.printStackTrace()
            }
        }
        return json.toString()
    }

    private fun wrap(`object`: Any?): Any? {
        if (`object` == null) {
            // A null bundle value becomes an explicit JSON null rather than being dropped.
            return JSONObject.NULL
        }
        if (`object` is JSONArray || `object` is JSONObject) {
            return `object`
        }
        if (`object` == JSONObject.NULL) {
            return `object` // no wrap necessary
        }
        try {
            if (`object` is Collection<*>) {
                return JSONArray(`object`)
            } else if (`object`.javaClass.isArray) {
                // Arrays are not converted, so bundle entries holding arrays end up missing from
                // the JSON.
                return null
            }
            if (`object` is Map<*, *>) {
                return JSONObject(`object`)
            }
            if (`object` is Boolean ||
                `object` is Byte ||
                `object` is Char ||
                `object` is Double ||
                `object` is Float ||
                `object` is Int ||
                `object` is Long ||
                `object` is Short ||
                `object` is String
            ) {
                return `object`
            }
            // Other java.* types such as BigDecimal become their toString text, and everything
            // else (nested Bundles, app classes) falls through to null.
            if (`object`.javaClass.getPackage().name.startsWith("java.")) {
                return `object`.toString()
            }
        } catch (ignored: java.lang.Exception) {
        }
        return null
    }
}
