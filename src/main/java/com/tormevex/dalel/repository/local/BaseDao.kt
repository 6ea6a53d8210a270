/*
 * Shared insert methods: list inserts fail on a conflict, while single inserts replace the
 * existing row.
 */
package com.tormevex.dalel.repository.local

import androidx.room.Insert
import androidx.room.OnConflictStrategy

import io.reactivex.Maybe

interface BaseDao<T> {

    @Insert
    fun insertAll(ads: List<T>): Maybe<List<Long>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg obj: T)

}
