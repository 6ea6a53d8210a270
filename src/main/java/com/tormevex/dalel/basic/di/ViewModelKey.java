/*
 * Annotation whose value Dagger uses as the map key when a method contributes a ViewModel into a
 * map. RUNTIME retention and a METHOD target let it mark provider methods.
 */
package com.tormevex.dalel.basic.di;

import androidx.lifecycle.ViewModel;

import dagger.MapKey;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Map key for multibinding view models by class, read by ViewModelFactory2.
 */
@MapKey
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@interface ViewModelKey {
    Class<? extends ViewModel> value();
}
