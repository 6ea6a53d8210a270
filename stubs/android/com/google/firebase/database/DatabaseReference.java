// Stand-in for com.google.firebase.database.DatabaseReference (firebase-database is not served):
// a location of the in-memory tree that can be written.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference extends Query {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static long lastPushTime;
    private static long pushCounter;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path, null, null, 0);
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                childPath.add(segment);
            }
        }
        return new DatabaseReference(database, childPath);
    }

    /** A child under a new key; keys made later sort after keys made earlier. */
    public DatabaseReference push() {
        return child(nextPushId());
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public Task<Void> setValue(Object value) {
        database.write(path, Mapper.toTree(value));
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    private static synchronized String nextPushId() {
        long now = System.currentTimeMillis();
        pushCounter = now == lastPushTime ? pushCounter + 1 : 0;
        lastPushTime = now;
        char[] id = new char[20];
        for (int i = 7; i >= 0; i--, now /= 64) {
            id[i] = PUSH_CHARS.charAt((int) (now % 64));
        }
        long counter = pushCounter;
        for (int i = 19; i >= 8; i--, counter /= 64) {
            id[i] = PUSH_CHARS.charAt((int) (counter % 64));
        }
        return new String(id);
    }
}
