package com.smartlook.sdk.smartlook;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.smartlook.sdk.smartlook.core.session.model.UserProperties;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for Smartlook session recording (com.smartlook.sdk.smartlook 1.x, not served here): nothing is
 * recorded or uploaded; it keeps the set-up key, the recording switch, the session and the user's
 * identifier and properties.
 */
public class SmartlookBase {
    static String apiKey;
    static boolean recording;
    static String sessionId;
    static String userIdentifier;
    static final Map<String, String> userProperties = new HashMap<>();

    /** Sets up with the project key and starts recording. */
    public static void setup(@NonNull String key) {
        apiKey = key;
        resetSession(true);
        recording = true;
    }

    public static boolean isRecording() {
        return recording;
    }

    public static void startRecording() {
        recording = apiKey != null;
    }

    public static void stopRecording() {
        recording = false;
    }

    /** Starts a new session; resetUser also forgets the user's identifier and properties. */
    public static void resetSession(boolean resetUser) {
        sessionId = UUID.randomUUID().toString();
        if (resetUser) {
            userIdentifier = null;
            userProperties.clear();
        }
    }

    public static void setUserIdentifier(@Nullable String identifier) {
        userIdentifier = identifier;
    }

    public static void setUserProperties(@NonNull UserProperties properties) {
        userProperties.putAll(properties.asMap());
    }

    /** An immutable property keeps its first value. */
    public static void setUserProperty(@NonNull String name, @NonNull String value, boolean immutable) {
        if (immutable) userProperties.putIfAbsent(name, value);
        else userProperties.put(name, value);
    }
}
