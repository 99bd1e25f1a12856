package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashSet;

/**
 * Stand-in for Google Sign-In (com.google.android.gms:play-services-auth; its GoogleSignInOptions and
 * GoogleSignInAccount come with the served play-services-base): no Google account can sign
 * in here. The sign-in Intent ({@link GoogleSignInClient#getSignInIntent}) opens nothing; whoever plays
 * the account chooser (a test) answers with a result Intent whose extras {@link #EXTRA_ID_TOKEN},
 * {@link #EXTRA_ID} and {@link #EXTRA_EMAIL} describe the account.
 */
public final class GoogleSignIn {
    public static final String EXTRA_ID_TOKEN = "googleSignInIdToken";
    public static final String EXTRA_ID = "googleSignInId";
    public static final String EXTRA_EMAIL = "googleSignInEmail";
    /** Google Sign-In's status code for a cancelled sign-in. */
    static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    @NonNull
    public static GoogleSignInClient getClient(@NonNull Activity activity, @NonNull GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    @NonNull
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(@Nullable Intent data) {
        String idToken = data == null ? null : data.getStringExtra(EXTRA_ID_TOKEN);
        if (idToken == null) {
            return Tasks.forException(new ApiException(new Status(data == null
                    ? CommonStatusCodes.INTERNAL_ERROR : SIGN_IN_CANCELLED)));
        }
        // play-services-base's account factory (id, idToken, email, displayName, givenName, familyName,
        // photoUrl, expirationTime, obfuscatedIdentifier, grantedScopes)
        return Tasks.forResult(GoogleSignInAccount.zab(data.getStringExtra(EXTRA_ID), idToken,
                data.getStringExtra(EXTRA_EMAIL), null, null, null, null,
                System.currentTimeMillis() / 1000 + 3600, idToken, new HashSet<>()));
    }
}
