/*
 * Keeps name and email under fixed keys; asMap copies them.
 */
package com.smartlook.sdk.smartlook.core.session.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Smartlook's user properties (see com.smartlook.sdk.smartlook.SmartlookBase). */
public class UserProperties {
    private final Map<String, String> values = new HashMap<>();

    public void putEmail(@Nullable String email) {
        if (email != null) values.put("email", email);
    }

    public void putName(@Nullable String name) {
        if (name != null) values.put("name", name);
    }

    @NonNull
    public Map<String, String> asMap() {
        return new HashMap<>(values);
    }
}
