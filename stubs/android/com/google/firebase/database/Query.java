// Stand-in for com.google.firebase.database.Query (firebase-database is not served): ordering,
// filtering and listeners over the in-memory tree. Listeners are called on the main looper, as
// Firebase calls them.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    private final String orderByChild;
    private final String equalTo;
    private final int limitToLast;

    Query(FirebaseDatabase database, List<String> path, String orderByChild, String equalTo, int limitToLast) {
        this.database = database;
        this.path = path;
        this.orderByChild = orderByChild;
        this.equalTo = equalTo;
        this.limitToLast = limitToLast;
    }

    /** Every location is always held in memory, so there is nothing to keep in sync. */
    public void keepSynced(boolean keepSynced) {
    }

    public Query orderByKey() {
        return new Query(database, path, null, equalTo, limitToLast);
    }

    public Query orderByChild(String path) {
        return new Query(database, this.path, path, equalTo, limitToLast);
    }

    public Query equalTo(String value) {
        return new Query(database, path, orderByChild, value, limitToLast);
    }

    public Query limitToLast(int limit) {
        // A limit of zero or less means no limit in this stub, while Firebase's limitToLast throws
        // IllegalArgumentException for it.
        return new Query(database, path, orderByChild, equalTo, limit);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        DataSnapshot snapshot = snapshot();
        database.post(() -> listener.onDataChange(snapshot));
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addRegistration(new FirebaseDatabase.Registration() {
            private boolean fired;
            private Object last;

            @Override
            public Object listener() {
                return listener;
            }

            @Override
            public synchronized void refresh() {
                DataSnapshot snapshot = snapshot();
                if (!fired || !Objects.equals(last, snapshot.value)) {
                    fired = true;
                    last = snapshot.value;
                    database.post(() -> listener.onDataChange(snapshot));
                }
            }
        });
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.addRegistration(new FirebaseDatabase.Registration() {
            private Map<String, Object> last = Collections.emptyMap();

            @Override
            public Object listener() {
                return listener;
            }

            @Override
            public synchronized void refresh() {
                Map<String, Object> now = snapshot().childMap();
                String previous = null;
                // onChildMoved is never called here, while Firebase calls it when a child's place
                // in the query order changes.
                for (Map.Entry<String, Object> entry : now.entrySet()) {
                    DataSnapshot child = new DataSnapshot(entry.getKey(), entry.getValue());
                    String previousName = previous;
                    if (!last.containsKey(entry.getKey())) {
                        database.post(() -> listener.onChildAdded(child, previousName));
                    } else if (!Objects.equals(last.get(entry.getKey()), entry.getValue())) {
                        database.post(() -> listener.onChildChanged(child, previousName));
                    }
                    previous = entry.getKey();
                }
                for (Map.Entry<String, Object> entry : last.entrySet()) {
                    if (!now.containsKey(entry.getKey())) {
                        DataSnapshot removed = new DataSnapshot(entry.getKey(), entry.getValue());
                        database.post(() -> listener.onChildRemoved(removed));
                    }
                }
                last = now;
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeRegistrations(listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.removeRegistrations(listener);
    }

    DataSnapshot snapshot() {
        String key = path.isEmpty() ? null : path.get(path.size() - 1);
        DataSnapshot whole = new DataSnapshot(key, database.read(path));
        if (!(whole.value instanceof Map) || (orderByChild == null && equalTo == null && limitToLast == 0)) {
            return whole;
        }
        List<Map.Entry<String, Object>> children = new ArrayList<>(whole.childMap().entrySet());
        if (orderByChild != null) {
            children.sort((a, b) -> compare(childValue(a.getValue()), childValue(b.getValue())));
        }
        if (equalTo != null) {
            // Without orderByChild the key is matched, which is Firebase's behaviour only after
            // orderByKey; with no ordering call, Firebase matches priorities instead.
            children.removeIf(entry -> !equalTo.equals(orderByChild == null ? entry.getKey() : childValue(entry.getValue())));
        }
        if (limitToLast > 0 && children.size() > limitToLast) {
            children = children.subList(children.size() - limitToLast, children.size());
        }
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : children) {
            result.put(entry.getKey(), entry.getValue());
        }
        return new DataSnapshot(key, result);
    }

    private Object childValue(Object node) {
        for (String segment : orderByChild.split("/")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(segment) : null;
        }
        return node;
    }

    /** Firebase value order: null, false, true, numbers, strings, then objects. */
    private static int compare(Object a, Object b) {
        int rank = Integer.compare(rank(a), rank(b));
        if (rank != 0) {
            return rank;
        }
        if (a instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return a instanceof String ? ((String) a).compareTo((String) b) : 0;
    }

    private static int rank(Object value) {
        if (value == null) return 0;
        if (Boolean.FALSE.equals(value)) return 1;
        if (Boolean.TRUE.equals(value)) return 2;
        if (value instanceof Number) return 3;
        return value instanceof String ? 4 : 5;
    }
}
