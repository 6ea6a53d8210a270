/*
 * Map key annotation for worker classes. Placed on a binding method, its value becomes that
 * entry's key in a Dagger map of ListenableWorker subclasses. RUNTIME retention keeps it visible
 * to reflection.
 */
package com.tormevex.dalel.basic.di;

import androidx.work.ListenableWorker;

import dagger.MapKey;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MapKey
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@interface WorkerKey {
    Class<? extends ListenableWorker> value();
}
