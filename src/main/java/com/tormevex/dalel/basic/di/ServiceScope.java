/*
 * Custom scope annotation. CLASS retention keeps it in class files for annotation processing but
 * not at runtime.
 */
package com.tormevex.dalel.basic.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface ServiceScope {
}
