/*
 * Dagger members injector for OnboardingVerifiedActivity. Each injectMembers call takes one
 * AppSettings and one UserHandler from their providers and assigns them to the activity's
 * package-visible fields. The static helpers assign a single field on a given instance.
 */
package fi.melravik.taksimobipro.activities.welcome;

import dagger.MembersInjector;

import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.core.UserHandler;

import javax.inject.Provider;

public final class OnboardingVerifiedActivity_MembersInjector implements MembersInjector<OnboardingVerifiedActivity> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<UserHandler> userHandlerProvider;

  public OnboardingVerifiedActivity_MembersInjector(Provider<AppSettings> appSettingsProvider,
      Provider<UserHandler> userHandlerProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.userHandlerProvider = userHandlerProvider;
  }

  public static MembersInjector<OnboardingVerifiedActivity> create(
      Provider<AppSettings> appSettingsProvider, Provider<UserHandler> userHandlerProvider) {
    return new OnboardingVerifiedActivity_MembersInjector(appSettingsProvider, userHandlerProvider);
  }

  @Override
  public void injectMembers(OnboardingVerifiedActivity instance) {
    // AppSettings is filled before UserHandler, and each provider is asked once per call; if the
    // first get throws, the second field is not set.
    injectAppSettings(instance, appSettingsProvider.get());
    injectUserHandler(instance, userHandlerProvider.get());
  }

  public static void injectAppSettings(OnboardingVerifiedActivity instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectUserHandler(OnboardingVerifiedActivity instance,
      UserHandler userHandler) {
    instance.userHandler = userHandler;
  }
}
