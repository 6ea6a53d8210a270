/*
 * Defines the Room database that holds categories, ads and offers, storing list and ad fields
 * through Converter. The companion keeps one process-wide instance, built on the first call to
 * initializeDataBase and returned unchanged after that.
 */
package com.tormevex.dalel.repository.local

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.tormevex.dalel.objects.Ad
import com.tormevex.dalel.objects.Category
import com.tormevex.dalel.objects.Offer

@Database(entities = [Category::class, Ad::class, Offer::class], version = 9, exportSchema = false)
@TypeConverters(Converter::class)
abstract class AppDatabase : RoomDatabase() {

    abstract val categoryDao: CategoryDao

    abstract val adDao: AdDao

    abstract val offerDao: OfferDao

    companion object {

        /**
         * Stays null until initializeDataBase has run, so readers must call that first.
         */
        var instance: AppDatabase? = null
            private set

        private val LOCK = Any()

        private const val DATABASE_NAME = "city_guide.db"

        private const val TAG = "AppDatabase"

        @JvmStatic
        fun initializeDataBase(context: Context?): AppDatabase? {
            if (instance == null) {
                synchronized(LOCK) {
                    // context must be non-null on the first call or !! throws; later calls never
                    // use it. With destructive fallback, a schema version change that has no
                    // migration drops and recreates the tables, so all cached rows are lost.
                    instance = Room.databaseBuilder(context!!,
                        AppDatabase::class.java, DATABASE_NAME)
                        .fallbackToDestructiveMigration()
                        .build()
                }
            }
            return instance
        }

    }
}
