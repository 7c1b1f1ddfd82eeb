/*
 * Fills FaqActivity's injected appSettings field. The component creates this injector with a
 * provider, and injectMembers takes one AppSettings from it and writes it straight into the
 * activity.
 */
package fi.melravik.taksimobipro.activities.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fi.melravik.taksimobipro.core.AppSettings;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FaqActivity_MembersInjector implements MembersInjector<FaqActivity> {
  private final Provider<AppSettings> appSettingsProvider;

  public FaqActivity_MembersInjector(Provider<AppSettings> appSettingsProvider) {
    this.appSettingsProvider = appSettingsProvider;
  }

  public static MembersInjector<FaqActivity> create(Provider<AppSettings> appSettingsProvider) {
    return new FaqActivity_MembersInjector(appSettingsProvider);
  }

  @Override
  public void injectMembers(FaqActivity instance) {
    // A value is requested from the provider on each injectMembers call; this injector keeps none
    // itself.
    injectAppSettings(instance, appSettingsProvider.get());
  }

  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.settings.FaqActivity.appSettings")
  public static void injectAppSettings(FaqActivity instance, AppSettings appSettings) {
    // Because this is a direct field assignment, appSettings in FaqActivity cannot be private.
    instance.appSettings = appSettings;
  }
}
