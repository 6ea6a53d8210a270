/*
 * Dagger scope annotation, retained in class files, not at runtime.
 */
package com.tormevex.dalel.basic.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface ActivityScope {
}
