/*
 * Calls go to the in-memory database; setValue writes and returns a finished task, unlike
 * Firebase, whose task finishes once the server accepts the write.
 */
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Firebase Realtime Database's DatabaseReference (see {@link FirebaseDatabase}). */
public class DatabaseReference {
    private final FirebaseDatabase db;
    private final String path;

    DatabaseReference(FirebaseDatabase db, String path) {
        this.db = db;
        this.path = path;
    }

    @NonNull
    public ValueEventListener addValueEventListener(@NonNull ValueEventListener listener) {
        db.addListener(new Registration(path, listener, false));
        return listener;
    }

    public void addListenerForSingleValueEvent(@NonNull ValueEventListener listener) {
        db.addListener(new Registration(path, listener, true));
    }

    public void removeEventListener(@NonNull ValueEventListener listener) {
        db.removeListener(path, listener);
    }

    /** Stores value (a String, Boolean, number, Map, List or plain object; null deletes). */
    @NonNull
    public Task<Void> setValue(@Nullable Object value) {
        db.write(path, value);
        return Tasks.forResult(null);
    }

    static final class Registration {
        final String path;
        final ValueEventListener listener;
        final boolean once;

        Registration(String path, ValueEventListener listener, boolean once) {
            this.path = path;
            this.listener = listener;
            this.once = once;
        }

        String key() {
            return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
        }
    }
}
