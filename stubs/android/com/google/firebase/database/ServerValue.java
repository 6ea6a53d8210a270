// Stand-in for com.google.firebase.database.ServerValue (firebase-database is not served): the
// placeholder that the in-memory database replaces with the write time in milliseconds.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");
}
