package com.smartlook.sdk.smartlook;

import androidx.annotation.NonNull;
import com.smartlook.sdk.smartlook.integration.model.Integration;
import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for Smartlook's main entry (see {@link SmartlookBase}); integrations are only listed. */
public class Smartlook extends SmartlookBase {
    static final Set<String> integrations = new LinkedHashSet<>();

    public static void enableIntegration(@NonNull Integration integration) {
        integrations.add(integration.name());
    }
}
