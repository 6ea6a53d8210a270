/*
 * Gson-mapped cost reply with a status, a message, all-city labels and cost, the user's points and
 * a list of Cost entries.
 */
package com.tormevex.dalel.objects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CostResponse {

    @SerializedName("status")
    @Expose
    var status: Boolean = false
    @SerializedName("all_city_en")
    @Expose
    var allCityEn: String? = null
    @SerializedName("msg")
    @Expose
    var msg: String? = null
    @SerializedName("all_city")
    @Expose
    var allCity: String? = null
    /**
     * These Int fields stay 0 when their keys are missing, so a real 0 cannot be told apart from
     * an absent value.
     */
    @SerializedName("all_city_cost")
    @Expose
    var allCityCost: Int = 0
    @SerializedName("user_points")
    @Expose
    var userPoints: Int = 0
    @SerializedName("costs")
    @Expose
    var costs: List<Cost>? = null

}
