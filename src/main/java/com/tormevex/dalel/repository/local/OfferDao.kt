/*
 * Room access for offers, inheriting the list insert and the replacing single insert from BaseDao.
 * updateList swaps the whole table in one transaction.
 */
package com.tormevex.dalel.repository.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import com.tormevex.dalel.objects.Offer

import io.reactivex.Completable
import io.reactivex.Flowable

@Dao
interface OfferDao: BaseDao<Offer> {

    @Query("SELECT * FROM table_offers")
    fun getAll(): Flowable<List<Offer>>

    @Transaction
    @Query("SELECT * FROM table_offers where offer_end_date  LIKE :search OR " + "offer_title LIKE :search OR " + "offer_desc LIKE :search OR " + "offer_large_desc LIKE :search")
    fun findOffers(search: String): Flowable<List<Offer>>

    @Query("DELETE  FROM table_offers")
    fun deleteAll(): Completable

    @Query("DELETE  FROM table_offers where offer_id = :offerId")
    fun deleteOffer(offerId: String): Completable

    @Transaction
    @Insert
    fun updateList(list: List<Offer>) {
        // The Rx results are lazy; they have to be run for the changes to happen
        deleteAll().blockingAwait()
        // insertAll aborts on a duplicate key. The exception then rolls back the transaction,
        // including the delete.
        insertAll(list).blockingGet()
    }
}
