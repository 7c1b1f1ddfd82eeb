/*
 * Dagger members injector for VipInfoActivity: it takes one AppSettings from its provider on each
 * injectMembers call and assigns it straight to the activity's appSettings field. The static
 * injectAppSettings helper writes a given instance directly, so that field must stay visible to
 * this package.
 */
package fi.melravik.taksimobipro.activities.settings;

import dagger.MembersInjector;

import fi.melravik.taksimobipro.core.AppSettings;

import javax.inject.Provider;

public final class VipInfoActivity_MembersInjector implements MembersInjector<VipInfoActivity> {
  private final Provider<AppSettings> appSettingsProvider;

  public VipInfoActivity_MembersInjector(Provider<AppSettings> appSettingsProvider) {
    this.appSettingsProvider = appSettingsProvider;
  }

  public static MembersInjector<VipInfoActivity> create(Provider<AppSettings> appSettingsProvider) {
    return new VipInfoActivity_MembersInjector(appSettingsProvider);
  }

  @Override
  public void injectMembers(VipInfoActivity instance) {
    // The provider is asked anew on every injection, so whether activities share an instance
    // depends on the binding's scope.
    injectAppSettings(instance, appSettingsProvider.get());
  }

  public static void injectAppSettings(VipInfoActivity instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }
}
