/*
 * Room type converters that store subcategory lists, offer photos, comments, replies and single
 * ads as JSON text columns and read them back with Gson. Each pair builds a TypeToken so Gson
 * keeps the generic element type; without it, lists would come back holding plain maps. A new Gson
 * instance is created on every call.
 */
package com.tormevex.dalel.repository.local

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tormevex.dalel.objects.Ad
import com.tormevex.dalel.objects.OfferComment
import com.tormevex.dalel.objects.OfferPhoto
import com.tormevex.dalel.objects.OfferReply
import com.tormevex.dalel.objects.Subcategory

class Converter {

    @TypeConverter
    fun categoryToString(subCatList: List<Subcategory>): String {
        return Gson().toJson(subCatList, object : TypeToken<List<Subcategory>>() {

        }.type)
    }

    @TypeConverter
    fun categoryToList(string: String): List<Subcategory> {
        return Gson().fromJson(string, object : TypeToken<List<Subcategory>>() {

        }.type)
    }

    @TypeConverter
    fun photoListToString(photoList: List<OfferPhoto>?): String {
        // A null list is written as the JSON text null, and photoStringToList turns that text back
        // into null. The comment and reply pairs behave the same way.
        return Gson().toJson(photoList, object : TypeToken<List<OfferPhoto>>() {

        }.type)
    }

    @TypeConverter
    fun photoStringToList(string: String): List<OfferPhoto>? {
        return Gson().fromJson(string, object : TypeToken<List<OfferPhoto>>() {

        }.type)
    }

    @TypeConverter
    fun commentListToString(commentList: List<OfferComment>?): String {
        return Gson().toJson(commentList, object : TypeToken<List<OfferComment>>() {

        }.type)
    }

    @TypeConverter
    fun commentStringToList(string: String): List<OfferComment>? {
        return Gson().fromJson(string, object : TypeToken<List<OfferComment>>() {

        }.type)
    }

    @TypeConverter
    fun adToString(ad: Ad?): String {
        // An Ad field is kept as a JSON copy inside the owning row, not as a link to rows in
        // table_ad.
        return Gson().toJson(ad, object : TypeToken<Ad>() {

        }.type)
    }

    @TypeConverter
    fun adStringToAd(string: String): Ad? {
        return Gson().fromJson(string, object : TypeToken<Ad>() {

        }.type)
    }

    @TypeConverter
    fun replyListToString(replyList: List<OfferReply>?): String {
        return Gson().toJson(replyList, object : TypeToken<List<OfferReply>>() {

        }.type)
    }

    @TypeConverter
    fun replyStringToList(string: String): List<OfferReply>? {
        return Gson().fromJson(string, object : TypeToken<List<OfferReply>>() {

        }.type)
    }
}
