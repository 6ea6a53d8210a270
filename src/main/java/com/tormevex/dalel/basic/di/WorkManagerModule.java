/*
 * Provides WorkManager from the injected Context through WorkManager.getInstance. The method has
 * no scope, so each injection calls getInstance again.
 */
package com.tormevex.dalel.basic.di;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.Provides;

@dagger.Module
public class WorkManagerModule {

  @Provides
  WorkManager getWorkManger(Context context) {
    return WorkManager.getInstance(context);
  }
}
