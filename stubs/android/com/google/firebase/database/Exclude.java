// Stand-in for com.google.firebase.database.Exclude (firebase-database is not served): marks a
// field or getter that the in-memory database leaves out when it stores or reads an object.
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface Exclude {
}
