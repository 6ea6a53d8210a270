/*
 * Room access for categories. updateData replaces the whole table inside one transaction, so
 * observers of getAll see either the old rows or the new rows.
 */
package com.tormevex.dalel.repository.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import com.tormevex.dalel.objects.Category

import io.reactivex.Completable
import io.reactivex.Flowable

@Dao
abstract class CategoryDao{

    @Query("SELECT * FROM table_categories")
    abstract fun getAll(): Flowable<List<Category>>

    @Query("DELETE  FROM table_categories")
    abstract fun deleteAll(): Completable

    @Insert
    abstract fun insertAll(cars: List<Category>)

    @Query("DELETE  FROM table_categories where main_cat_id = :mainCatId")
    abstract fun deleteCategory(mainCatId: String)

    @Transaction
    @Insert
    open fun updateData(categories: List<Category>) {
        // The Completable is lazy; it has to be run for the rows to be deleted
        deleteAll().blockingAwait()
        // Plain insert aborts on a duplicate key. The exception rolls the transaction back, so the
        // delete above is undone too.
        insertAll(categories)
    }
}
