package app.di;

import dagger.internal.Preconditions;
import com.google.gson.Gson;

public final class JsonParserProvider {
    public static Gson provide() {
        // Returns Gson from createGson; the ConfigRepository and both Retrofit providers take Gson.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createGson());
    }
}
