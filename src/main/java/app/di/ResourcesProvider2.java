package app.di;

import android.content.Context;
import android.content.res.Resources;
import dagger.internal.Preconditions;

public final class ResourcesProvider2 {
    /**
     * Delegates to ResourcesProvider.provideResources with the given Context.
     */
    public static Resources provide(Context context) {
        return Preconditions.checkNotNullFromProvides(ResourcesProvider.INSTANCE.provideResources(context));
    }
}
