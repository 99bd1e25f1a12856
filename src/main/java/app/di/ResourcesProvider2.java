package app.di;

import android.content.Context;
import android.content.res.Resources;
import fi.a_2;
import hh.d_2;

public final class ResourcesProvider2 implements a_2 {
    /**
     * Delegates to ResourcesProvider.provideResources with the given Context.
     */
    public static Resources provide(Context context) {
        return d_2.d(ResourcesProvider.INSTANCE.provideResources(context));
    }
}
