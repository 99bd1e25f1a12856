/*
 * Supplies Android Resources for a Context. Dagger's provides check turns a null from
 * ResourcesProvider.provideResources into a NullPointerException.
 */
package app.di;

import android.content.Context;
import android.content.res.Resources;
import dagger.internal.Preconditions;

public final class ResourcesProvider_ProvideResourcesFactory {
    /**
     * Delegates to ResourcesProvider.provideResources with the given Context.
     */
    public static Resources provide(Context context) {
        return Preconditions.checkNotNullFromProvides(ResourcesProvider.INSTANCE.provideResources(context));
    }
}
