/*
 * Abstract application-wide Hilt component that joins the singleton component with the service,
 * fragment-context and retained-component entry points. Beyond those it declares two member
 * injectors and one accessor, which the generated implementation fills in.
 */
package app.injection;

import app.settings.SettingsStore;

import com.velledex.walletcodes.b2c.MyApplication;
import com.velledex.walletcodes.b2c.util.AlarmReceiver;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import di.ServiceEntryPoint;

/** The application component: what DaggerAppComponent's AppComponentImpl implements. */
public abstract class AppComponent implements SingletonComponent,
    injection.AppComponent,
    ServiceEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    GeneratedComponent {
  /**
   * Fills the injected fields of an AlarmReceiver instance that already exists, as
   * AlarmReceiverFields does for its prefManager.
   */
  public abstract void injectAlarmReceiver(AlarmReceiver alarmReceiver);

  /**
   * Exposes the SettingsStore binding for lookup through the component itself.
   */
  public abstract SettingsStore settingsStore();

  public abstract void injectMyApplication(MyApplication myApplication);
}
