/*
 * The application component is built lazily by the manager through the supplier below;
 * generatedComponent reaches it through componentManager, and onCreate casts it to AppComponent to
 * inject this instance as MyApplication.
 */
package base;

import androidx.annotation.CallSuper;

import app.injection.AppComponent;
import app.injection.DaggerAppComponent;

import com.velledex.walletcodes.b2c.MyApplication;
import com.velledex.walletcodes.b2c.base.WalletApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of MyApplication: it owns the application component and injects
 * MyApplication before WalletApplication.onCreate reads its entry points.
 */
public abstract class BaseApplication extends WalletApplication implements GeneratedComponentManagerHolder {
  /**
   * Nothing is built here; the manager calls get when the component is first needed.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // The context module wraps this application, giving the graph its application context.
      return DaggerAppComponent.builder()
          .applicationContextModule(new ApplicationContextModule(BaseApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    ((AppComponent) generatedComponent()).injectMyApplication(UnsafeCasts.<MyApplication>unsafeCast(this));
    // Swapping these two lines would let super.onCreate run with uninjected fields.
    super.onCreate();
  }
}
