/*
 * Sets AboutActivity's appSettings field: injectMembers takes a value from the held Provider and
 * passes it to the static injectAppSettings.
 */
package fi.melravik.taksimobipro.activities.settings;

import dagger.MembersInjector;

import fi.melravik.taksimobipro.core.AppSettings;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<AppSettings> appSettingsProvider;

  public AboutActivity_MembersInjector(Provider<AppSettings> appSettingsProvider) {
    this.appSettingsProvider = appSettingsProvider;
  }

  public static MembersInjector<AboutActivity> create(Provider<AppSettings> appSettingsProvider) {
    return new AboutActivity_MembersInjector(appSettingsProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    injectAppSettings(instance, appSettingsProvider.get());
  }

  /**
   * Assigns the package-visible field directly and passes the value through unchanged. Being
   * static, it can be called without an injector instance.
   */
  public static void injectAppSettings(AboutActivity instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }
}
