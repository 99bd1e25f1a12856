// Stand-in for com.yariksoffice.lingver.Lingver (the Lingver locale library, not served on Maven
// Central): only the members LocaleManager calls. It sets the default Locale and the locale of the
// application's and the given context's resource configuration.
package com.yariksoffice.lingver;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import java.util.Locale;

public final class Lingver {
  private static Lingver instance;

  private final Application application;

  private Lingver(Application application) {
    this.application = application;
  }

  /** Starts the library with the default language, which becomes the current locale. */
  public static Lingver init(Application application, String defaultLanguage) {
    instance = new Lingver(application);
    instance.setLocale(application, new Locale(defaultLanguage));
    return instance;
  }

  public static Lingver getInstance() {
    if (instance == null) {
      throw new IllegalStateException("Lingver should be initialized first");
    }
    return instance;
  }

  /** Makes the locale the default and applies it to the context's and the app's resources. */
  public void setLocale(Context context, Locale locale) {
    Locale.setDefault(locale);
    update(context.getResources(), locale);
    if (context.getApplicationContext() != null) {
      update(context.getApplicationContext().getResources(), locale);
    }
    update(application.getResources(), locale);
  }

  @SuppressWarnings("deprecation")
  private static void update(Resources resources, Locale locale) {
    Configuration configuration = new Configuration(resources.getConfiguration());
    configuration.setLocale(locale);
    configuration.setLayoutDirection(locale);
    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
  }
}
