/*
 * Sets MenuFragment's appSettings field. injectMembers takes a value from the provider on each
 * call and passes it to the static injectAppSettings, which assigns the field directly, so that
 * field cannot be private. create only wraps the provider.
 */
package fi.melravik.taksimobipro.presentation.home.menu;

import dagger.MembersInjector;

import fi.melravik.taksimobipro.core.AppSettings;

import javax.inject.Provider;

public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<AppSettings> appSettingsProvider;

  public MenuFragment_MembersInjector(Provider<AppSettings> appSettingsProvider) {
    this.appSettingsProvider = appSettingsProvider;
  }

  public static MembersInjector<MenuFragment> create(Provider<AppSettings> appSettingsProvider) {
    return new MenuFragment_MembersInjector(appSettingsProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    injectAppSettings(instance, appSettingsProvider.get());
  }

  public static void injectAppSettings(MenuFragment instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }
}
