/*
 * Reads a tree of nested maps, but offers far less than the library's DataSnapshot: there is no
 * getRef, hasChild, getChildrenCount, getPriority or typed getValue(Class), so values come back
 * only as raw objects.
 */
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Firebase Realtime Database's DataSnapshot (see {@link FirebaseDatabase}). */
public class DataSnapshot {
    private final String key;
    private final Object node;

    DataSnapshot(String key, Object node) {
        this.key = key;
        this.node = node;
    }

    @Nullable
    public String getKey() {
        return key;
    }

    public boolean exists() {
        return node != null;
    }

    @NonNull
    public DataSnapshot child(@NonNull String path) {
        Object at = node;
        String normalized = FirebaseDatabase.normalize(path);
        String last = null;
        for (String part : normalized.isEmpty() ? new String[0] : normalized.split("/")) {
            at = at instanceof Map ? FirebaseDatabase.castMap(at).get(part) : null;
            last = part;
        }
        return new DataSnapshot(last, at);
    }

    /** The children in key order. */
    @NonNull
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> out = new ArrayList<>();
        if (node instanceof Map) {
            for (Map.Entry<String, Object> e : FirebaseDatabase.castMap(node).entrySet()) {
                out.add(new DataSnapshot(e.getKey(), e.getValue()));
            }
        }
        return out;
    }

    /**
     * String, Boolean, Long, Double, a Map (HashMap) for an object, or a List for an object whose keys
     * are mostly the indexes 0..n; null when nothing is stored here.
     */
    @Nullable
    public Object getValue() {
        return toValue(node);
    }

    private static Object toValue(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> map = FirebaseDatabase.castMap(node);
        long max = -1;
        boolean indexed = true;
        for (String k : map.keySet()) {
            Long i = FirebaseDatabase.asIndex(k);
            if (i == null) {
                indexed = false;
                break;
            }
            max = Math.max(max, i);
        }
        if (indexed && max < 2L * map.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) list.add(toValue(map.get(String.valueOf(i))));
            return list;
        }
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<String, Object> e : map.entrySet()) out.put(e.getKey(), toValue(e.getValue()));
        return out;
    }

    @NonNull
    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + getValue() + " }";
    }
}
