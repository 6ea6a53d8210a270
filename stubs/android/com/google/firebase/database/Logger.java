// Stand-in for com.google.firebase.database.Logger (firebase-database is not served): only the
// log levels that FirebaseDatabase.setLogLevel takes.
package com.google.firebase.database;

public interface Logger {
    enum Level {
        DEBUG,
        INFO,
        WARN,
        ERROR,
        NONE
    }
}
