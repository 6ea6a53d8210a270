/*
 * Formats and parses the date strings exchanged with the server and turns them into display text,
 * countdowns and relative spans. Every read goes through parse, which yields null instead of
 * throwing, so callers fall back to an empty string or 0. Each call builds its own
 * SimpleDateFormat, so no formatter is shared between threads. Locale.ENGLISH keeps digits and
 * month names in the server's form.
 */
package com.tormevex.dalel.utils

import android.text.format.DateUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Dates travel as "yyyy-MM-dd HH:mm:ss" (the server's format) and times of day as "H:m".
 */
object TimeUtil {

    private const val DATE_TIME = "yyyy-MM-dd HH:mm:ss"

    /**
     * Current local time in the server's layout, with ASCII digits whatever the device language.
     */
    @JvmStatic
    fun getCurrentDateTime(): String = format(DATE_TIME, Date())

    /**
     * 24-hour clock with two-digit fields, for example 21:05.
     */
    @JvmStatic
    fun getCurrentTime(): String = format("HH:mm", Date())

    /**
     * The date and time hours from now.
     */
    @JvmStatic
    fun getExpirationDate(hours: Int): String =
        format(DATE_TIME, Date(System.currentTimeMillis() + TimeUnit.HOURS.toMillis(hours.toLong())))

    /**
     * Milliseconds left until date, 0 when it has passed or cannot be read.
     */
    @JvmStatic
    fun getExpirationDate(date: String): Long =
        parse(date)?.let { maxOf(0L, it.time - System.currentTimeMillis()) } ?: 0L

    /**
     * A time of day "H:m" as the clock shows it, e.g. "09:05 PM"; other text is returned as is.
     */
    @JvmStatic
    fun getTime(time: String): String {
        return try {
            // Reads the input as 24-hour H:m in English and writes it as 12-hour with AM/PM in the
            // device locale, so 21:5 gives 09:05 PM. Text that does not start with a time throws
            // ParseException.
            SimpleDateFormat("hh:mm a", Locale.getDefault()).format(SimpleDateFormat("H:m", Locale.ENGLISH).parse(time)!!)
        } catch (e: ParseException) {
            time
        }
    }

    /**
     * How long ago (or how far ahead) date is, e.g. "5 minutes ago"; empty when it cannot be read.
     */
    @JvmStatic
    fun getTimeSpanString(date: String?): String = getTimeSpanString(date?.let { parse(it) }?.time)

    @JvmStatic
    fun getTimeSpanString(time: Long?): String {
        // A null time, as from an unreadable date, gives empty text rather than a span.
        if (time == null) return ""
        // Minutes are the smallest unit reported, so spans under a minute are shown in minutes,
        // not seconds.
        return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()
    }

    /**
     * The time between now and date as days, hours and minutes, e.g. "2d 3h 15m".
     */
    @JvmStatic
    fun difference(date: String): String {
        // abs makes past and future dates read alike; an unreadable date gives an empty string.
        val millis = parse(date)?.let { Math.abs(it.time - System.currentTimeMillis()) } ?: return ""
        // Hours are taken modulo a day and minutes modulo an hour, while days are not capped. For
        // example, 98,100,000 ms gives 1d 3h 15m.
        return "${TimeUnit.MILLISECONDS.toDays(millis)}d ${TimeUnit.MILLISECONDS.toHours(millis) % 24}h " +
                "${TimeUnit.MILLISECONDS.toMinutes(millis) % 60}m"
    }

    /**
     * The day of date as "dd/MM/yyyy"; empty when there is none.
     */
    @JvmStatic
    fun formatDateString(date: String?): String =
        date?.let { parse(it) }?.let { format("dd/MM/yyyy", it) } ?: ""

    private fun format(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.ENGLISH).format(date)

    private fun parse(date: String): Date? {
        return try {
            // SimpleDateFormat is lenient by default and parses from the start without needing the
            // whole string, so trailing text after the seconds is ignored.
            SimpleDateFormat(DATE_TIME, Locale.ENGLISH).parse(date)
        } catch (e: ParseException) {
            null
        }
    }
}
