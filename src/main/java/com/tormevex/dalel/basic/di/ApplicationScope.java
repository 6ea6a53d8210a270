/*
 * Dagger scope annotation with class-file retention, so reflection cannot see it.
 */
package com.tormevex.dalel.basic.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface ApplicationScope {
}
