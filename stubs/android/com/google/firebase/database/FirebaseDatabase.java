// Stand-in for com.google.firebase.database.FirebaseDatabase (firebase-database is not served):
// one in-memory tree per process, shared by every reference, with its listeners.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final List<Registration> registrations = new CopyOnWriteArrayList<>();
    private Object root;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** The tree lives only as long as the process, whatever is asked here. */
    public void setPersistenceEnabled(boolean isEnabled) {
    }

    /**
     * The level is ignored in this stub, while Firebase uses it to set how much the database
     * client logs.
     */
    public void setLogLevel(Logger.Level logLevel) {
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.emptyList());
    }

    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return Mapper.copy(node);
    }

    void write(List<String> path, Object value) {
        synchronized (this) {
            root = set(root, path, 0, value);
        }
        for (Registration registration : registrations) {
            registration.refresh();
        }
    }

    void addRegistration(Registration registration) {
        registrations.add(registration);
        registration.refresh();
    }

    void removeRegistrations(Object listener) {
        registrations.removeIf(registration -> registration.listener() == listener);
    }

    void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }

    @SuppressWarnings("unchecked")
    private static Object set(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            return value;
        }
        Map<String, Object> map = node instanceof Map ? (Map<String, Object>) node : Mapper.newNode();
        String key = path.get(index);
        Object child = set(map.get(key), path, index + 1, value);
        if (child == null) {
            map.remove(key);
        } else {
            map.put(key, child);
        }
        return map.isEmpty() ? null : map;
    }

    interface Registration {
        Object listener();

        void refresh();
    }
}
