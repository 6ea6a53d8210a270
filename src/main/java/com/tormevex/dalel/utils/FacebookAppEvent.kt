/*
 * Logs analytics events through the Facebook SDK's AppEventsLogger. Each method creates a new
 * logger from the given context and fills a Bundle of parameters. Ratings and registrations use
 * the SDK's standard event names, while category and search use custom names with their value
 * under "key".
 */
package com.tormevex.dalel.utils

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger

object FacebookAppEvent {

    fun logRateEvent(
        context: Context,
        contentType: String?,
        contentData: String?,
        contentId: String?, maxRatingValue: Int, ratingGiven: Double
    ) {

        val logger = AppEventsLogger.newLogger(context)
        val params = Bundle()

        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType)
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, contentData)
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId)
        params.putInt(AppEventsConstants.EVENT_PARAM_MAX_RATING_VALUE, maxRatingValue)
        // The given rating is passed as the event's value to sum, and the maximum rating goes in
        // the parameters.
        logger.logEvent(AppEventsConstants.EVENT_NAME_RATED, ratingGiven, params)
    }


    fun logCompleteRegistrationEvent(
            context: Context
    ) {
        val logger = AppEventsLogger.newLogger(context)
        val event = Bundle()
        // Data regarding the type of registration: email, Facebook, LinkedIn, etc.
        event.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, "Phone")
        logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, event)

    }

       fun logCategoryEvent(
            context: Context, category : String?
    ) {
        val logger = AppEventsLogger.newLogger(context)
        val event = Bundle()
        // A null category is stored as a null string parameter.
        event.putString("key", category)
        logger.logEvent("category", event)

    }

    fun logSearchEvent(
            context: Context, key : String?
    ) {
        val logger = AppEventsLogger.newLogger(context)
        val event = Bundle()
        // The search text goes under the same "key" parameter that category events use, so only
        // the event name tells the two apart.
        event.putString("key", key)
        logger.logEvent("search", event)

    }
}
