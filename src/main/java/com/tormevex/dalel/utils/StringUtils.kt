package com.tormevex.dalel.utils

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

object StringUtils {
	/**
	 * Add comma between separate String of the given List.
	 *
	 * @param names List of String that you want to separate by add comma then add to one String.
	 *
	 * @return String, element of the given list separated by comma.
	 *
	 * @example separate ({car, bicycle, airplane}) returns "car,bicycle,airplane"
	 */
	fun separateString(names: List<String>): String {
		val s = StringBuilder()
		var delimiter = ""
		for (i in names) {
			// The delimiter is empty for the first item only, so no comma leads or trails; an
			// empty list gives "".
			s.append(delimiter).append(i)
			delimiter = ","
		}
		return s.toString()
	}

	/**
	 * Change the color of any text to the desired color
	 *
	 * @param message : String to change its color
	 * @param color : Color
	 *
	 * @return SpannableString
	 */
	fun getSpannableString(message: String, color: Int): SpannableString? {
		val spannableString = SpannableString(message)
		// The span covers the whole message; flag 0 is taken as the default span behaviour.
		spannableString.setSpan(ForegroundColorSpan(color), 0, message.length, 0)
		return spannableString
	}

	/**
	 * Check if Uri is a YouTube url.
	 *
	 * @param youtubeUrl the string url.
	 * @return true if the string url is YouTube url, otherwise false
	 */
	fun isYoutubeUrl(youtubeUrl: String?): Boolean {
		return if (youtubeUrl != null && youtubeUrl.isNotEmpty()) {
			// The dots here are unescaped and match any character, so this check is loose; the id
			// check after it must also pass.
			val pattern = "^(http(s)?://)?((w){3}.)?youtu(be|.be)?(\\.com)?/.+"
			// getYouTubeId returns "error" rather than "" when nothing matches, so the isNotEmpty
			// check passes on its own.
			youtubeUrl.matches(pattern.toRegex()) && getYouTubeId(youtubeUrl).isNotEmpty()
		} else {
			false
		}
	}

	/**
	 * Return the id of the YouTube video in the given url.
	 *
	 * @param youTubeUrl the string url.
	 * @return The video id, or "error" if none is found.
	 */
	fun getYouTubeId(youTubeUrl: String?): String {
		// The lookbehind leaves the marker out of the match; the id ends at the first #, & or ?.
		// For "youtu.be/abc?t=5" it gives "abc".
		val pattern = "(?<=youtu.be/|watch\\?v=|/videos/|embed/)[^#&?]*"
		val compiledPattern = Pattern.compile(pattern)
		// A null url becomes the text "null", which does not match, so the result is "error".
		val matcher = compiledPattern.matcher(youTubeUrl.toString())
		return if (matcher.find()) {
			matcher.group()
		} else {
			"error"
		}
	}

	/**
	 * Returns the extension of file name, without
	 * the period (.). For example, <tt>getFileExtension("test.png")</tt> will
	 * return "png"..
	 *
	 * @param fileName file name
	 */
	@JvmStatic
	fun getFileExtension(fileName: String): String {
		val pos = fileName.lastIndexOf(".")

		// With no dot, lastIndexOf returns -1 and the whole name comes back; for "a.tar.gz" the
		// result is "gz".
		val ext = fileName.substring(pos + 1)
		return ext
	}

	/**
	 *
	 * This method is to check the media file type, either it's type is video or not.
	 *
	 * @param extension is the media's file extension.
	 * @return a boolean value that represent either the file is video or other extension.
	 */
	fun isVideo(extension: String): Boolean {
		// Only lower-case "mp4" counts; "MP4" or other video extensions give false.
		return when (extension) {
			"mp4" -> true
			else -> false
		}
	}

}
