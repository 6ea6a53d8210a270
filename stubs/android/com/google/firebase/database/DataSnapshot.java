// Stand-in for com.google.firebase.database.DataSnapshot (firebase-database is not served): an
// immutable copy of a location of the in-memory tree.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        for (Map.Entry<String, Object> entry : childMap().entrySet()) {
            children.add(new DataSnapshot(entry.getKey(), entry.getValue()));
        }
        return children;
    }

    public <T> T getValue(Class<T> valueType) {
        return Mapper.convert(value, valueType);
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> childMap() {
        return value instanceof Map ? (Map<String, Object>) value : Collections.emptyMap();
    }
}
