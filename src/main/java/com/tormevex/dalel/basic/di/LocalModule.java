/*
 * Supplies AppDatabase and the three DAOs taken from it. It includes ContextModule so the Context
 * needed to open the database is available wherever this module is used.
 */
package com.tormevex.dalel.basic.di;

import android.content.Context;

import com.tormevex.dalel.repository.local.AdDao;
import com.tormevex.dalel.repository.local.AppDatabase;
import com.tormevex.dalel.repository.local.CategoryDao;
import com.tormevex.dalel.repository.local.OfferDao;

import dagger.Module;
import dagger.Provides;

@Module(includes = {
        ContextModule.class
})
public class LocalModule {

    @Provides
    AppDatabase getDatabase(Context context){
        // Opening is delegated to AppDatabase.initializeDataBase, which is called on each request.
        return AppDatabase.initializeDataBase(context);
    }

    @Provides
    CategoryDao getCategoryDao(AppDatabase database){
        return database.getCategoryDao();
    }

    @Provides
    AdDao getAdsDao(AppDatabase database){
        return database.getAdDao();
    }

    @Provides
    OfferDao getOfferDao(AppDatabase database){
        return database.getOfferDao();
    }
}
