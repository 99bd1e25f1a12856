package com.google.android.gms.safetynet;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

/** Stand-in for Play services SafetyNet's client (see {@link SafetyNet}). */
public class SafetyNetClient {
    SafetyNetClient() {
    }

    /** A passed check: the token names the site key and is new each time. */
    @NonNull
    public Task<SafetyNetApi.RecaptchaTokenResponse> verifyWithRecaptcha(@NonNull String siteKey) {
        return Tasks.forResult(new SafetyNetApi.RecaptchaTokenResponse(siteKey + "." + UUID.randomUUID()));
    }
}
