/*
 * Nothing reaches a server: writes change only this process's tree and are never synced, and
 * onCancelled is never called, unlike Firebase, where a denied read cancels the listener with an
 * error.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.firebase.FirebaseApp;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which the Maven
 * registry here does not serve. One in-memory JSON tree per FirebaseApp, seeded from the class-path
 * file {@value #SEED} (stubs/data), changed by {@link DatabaseReference#setValue}; value listeners get
 * the current value at once and again after every change under or above their path, on the main thread.
 */
public class FirebaseDatabase {
    static final String SEED = "firebase-database.json";
    private static final Map<FirebaseApp, FirebaseDatabase> INSTANCES = new java.util.IdentityHashMap<>();

    /** Firebase's key order: keys that are whole numbers first, by value, then the rest as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Long x = asIndex(a), y = asIndex(b);
        if (x != null && y != null) return x.compareTo(y);
        if (x != null) return -1;
        if (y != null) return 1;
        return a.compareTo(b);
    };

    private final Map<String, Object> root = new TreeMap<>(KEY_ORDER);
    private final List<DatabaseReference.Registration> listeners = new ArrayList<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    private FirebaseDatabase() {
        try (InputStream in = FirebaseDatabase.class.getClassLoader().getResourceAsStream(SEED)) {
            if (in != null) {
                Object seed = fromJson(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
                if (seed instanceof Map) root.putAll(castMap(seed));
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Cannot read " + SEED, e);
        }
    }

    @NonNull
    public static FirebaseDatabase getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    @NonNull
    public static synchronized FirebaseDatabase getInstance(@NonNull FirebaseApp app) {
        FirebaseDatabase db = INSTANCES.get(app);
        if (db == null) {
            db = new FirebaseDatabase();
            INSTANCES.put(app, db);
        }
        return db;
    }

    @NonNull
    public DatabaseReference getReference(@NonNull String path) {
        return new DatabaseReference(this, normalize(path));
    }

    // ----- the tree -----

    static String normalize(String path) {
        StringBuilder out = new StringBuilder();
        for (String part : path.split("/")) {
            if (part.isEmpty()) continue;
            if (out.length() > 0) out.append('/');
            out.append(part);
        }
        return out.toString();
    }

    private static String[] parts(String path) {
        return path.isEmpty() ? new String[0] : path.split("/");
    }

    /** The stored node at path: a Map, a leaf (String, Long, Double, Boolean) or null. */
    synchronized Object read(String path) {
        Object node = root;
        for (String part : parts(path)) {
            if (!(node instanceof Map)) return null;
            node = castMap(node).get(part);
        }
        return copy(node);
    }

    void write(String path, @Nullable Object value) {
        Map<DatabaseReference.Registration, Object> before = new HashMap<>();
        synchronized (this) {
            for (DatabaseReference.Registration r : listeners) before.put(r, read(r.path));
            // Plain objects are turned into JSON by Gson, which reads their fields, unlike
            // Firebase, which maps public getters and public fields.
            Object node = fromJson(JsonParser.parseString(new com.google.gson.Gson().toJson(value)));
            String[] parts = parts(path);
            if (parts.length == 0) {
                root.clear();
                if (node instanceof Map) root.putAll(castMap(node));
            } else {
                Map<String, Object> parent = root;
                for (int i = 0; i < parts.length - 1; i++) {
                    Object child = parent.get(parts[i]);
                    if (!(child instanceof Map)) {
                        child = new TreeMap<String, Object>(KEY_ORDER);
                        parent.put(parts[i], child);
                    }
                    parent = castMap(child);
                }
                if (node == null) parent.remove(parts[parts.length - 1]);
                else parent.put(parts[parts.length - 1], node);
                prune(root);
            }
        }
        for (Map.Entry<DatabaseReference.Registration, Object> e : before.entrySet()) {
            if (!Objects.equals(e.getValue(), read(e.getKey().path))) deliver(e.getKey());
        }
    }

    synchronized void addListener(DatabaseReference.Registration registration) {
        listeners.add(registration);
        deliver(registration);
    }

    synchronized void removeListener(String path, ValueEventListener listener) {
        listeners.removeIf(r -> r.path.equals(path) && r.listener == listener);
    }

    private void deliver(DatabaseReference.Registration registration) {
        mainThread.post(() -> {
            synchronized (this) {
                if (!listeners.contains(registration)) return;
                if (registration.once) listeners.remove(registration);
            }
            registration.listener.onDataChange(new DataSnapshot(registration.key(), read(registration.path)));
        });
    }

    /** Drops empty objects, as the database keeps no node without a value. */
    private static boolean prune(Map<String, Object> node) {
        node.values().removeIf(v -> v instanceof Map && prune(castMap(v)));
        return node.isEmpty();
    }

    // ----- values -----

    @SuppressWarnings("unchecked")
    static Map<String, Object> castMap(Object o) {
        return (Map<String, Object>) o;
    }

    static Long asIndex(String key) {
        if (key.isEmpty() || key.length() > 10) return null;
        for (int i = 0; i < key.length(); i++) if (!Character.isDigit(key.charAt(i))) return null;
        return Long.parseLong(key);
    }

    private static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> out = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<String, Object> e : castMap(node).entrySet()) out.put(e.getKey(), copy(e.getValue()));
        return out;
    }

    /** JSON to stored form: objects and arrays become maps (array index = key), whole numbers Long. */
    private static Object fromJson(JsonElement json) {
        if (json == null || json.isJsonNull()) return null;
        if (json.isJsonObject() || json.isJsonArray()) {
            Map<String, Object> out = new TreeMap<>(KEY_ORDER);
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    Object v = fromJson(e.getValue());
                    if (v != null) out.put(e.getKey(), v);
                }
            } else {
                for (int i = 0; i < json.getAsJsonArray().size(); i++) {
                    Object v = fromJson(json.getAsJsonArray().get(i));
                    if (v != null) out.put(String.valueOf(i), v);
                }
            }
            return out.isEmpty() ? null : out;
        }
        com.google.gson.JsonPrimitive p = json.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isString()) return p.getAsString();
        java.math.BigDecimal n = p.getAsBigDecimal();
        try {
            return n.longValueExact();
        } catch (ArithmeticException notWhole) {
            return n.doubleValue();
        }
    }
}
