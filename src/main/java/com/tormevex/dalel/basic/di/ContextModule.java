/*
 * Binds Context to the application context of the bound BaseApplication, not to any activity.
 */
package com.tormevex.dalel.basic.di;

import android.content.Context;

import com.tormevex.dalel.basic.base.BaseApplication;

import dagger.Module;
import dagger.Provides;

@Module
public class ContextModule {

    @Provides
    Context getContext(BaseApplication application) {
        return application.getApplicationContext();
    }

}
