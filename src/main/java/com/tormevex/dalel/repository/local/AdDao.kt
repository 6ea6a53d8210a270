/*
 * Room access for the ad table. Three overloaded queries stream ads for all categories, for one
 * category, or for a category plus subcategory; writes insert lists or delete rows.
 */
package com.tormevex.dalel.repository.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.tormevex.dalel.objects.Ad

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe

@Dao
interface AdDao {
    @Query("SELECT * FROM table_ad")
    fun getAll(): Flowable<List<Ad>>

    @Query("SELECT * FROM table_ad where main_cat_id = :categoryId")
    fun getAll(categoryId: String): Flowable<List<Ad>>

    @Query("SELECT * FROM table_ad where main_cat_id = :categoryId and sub_cat_id = :subcategoryId")
    fun getAll(categoryId: String, subcategoryId: String): Flowable<List<Ad>>

    @Insert
    fun insertAll(ads: List<Ad>): Maybe<List<Long>>

    @Query("DELETE  FROM table_ad")
    fun deleteAll(): Completable

    /**
     * The argument is matched against main_cat_id, so this removes every ad of one category rather
     * than a single ad.
     */
    @Query("DELETE  FROM table_ad where main_cat_id = :adId")
    fun deleteCategory(adId: String): Completable
}
