/*
 * Static member injector that writes a SettingsStore into an AlarmReceiver's prefManager field.
 */
package app.main;

import app.settings.SettingsStore;

import com.velledex.walletcodes.b2c.util.AlarmReceiver;

public final class AlarmReceiverFields {
  public static void injectConfigRepository(AlarmReceiver instance, SettingsStore prefManager) {
    instance.prefManager = prefManager;
  }
}
