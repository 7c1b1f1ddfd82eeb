/*
 * Assigns the three injected fields of OnboardingVerifyNumberActivity, each from its own
 * javax.inject Provider. injectMembers calls get on each provider at that moment and stores the
 * values in the order userHandler, backendServerHandler, appSettings. The static per-field methods
 * write the package-private fields directly, so any one of them can also be used alone.
 */
package fi.melravik.taksimobipro.activities.welcome;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.core.BackendServerHandler;
import fi.melravik.taksimobipro.core.UserHandler;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingVerifyNumberActivity_MembersInjector implements MembersInjector<OnboardingVerifyNumberActivity> {
  // Providers are kept rather than values, so every injectMembers call asks for its values afresh.
  private final Provider<UserHandler> userHandlerProvider;

  private final Provider<BackendServerHandler> backendServerHandlerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  // All three providers are stored unchanged for later use by injectMembers.
  public OnboardingVerifyNumberActivity_MembersInjector(Provider<UserHandler> userHandlerProvider,
      Provider<BackendServerHandler> backendServerHandlerProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.userHandlerProvider = userHandlerProvider;
    this.backendServerHandlerProvider = backendServerHandlerProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  // Static factory that does the same as the constructor.
  public static MembersInjector<OnboardingVerifyNumberActivity> create(
      Provider<UserHandler> userHandlerProvider,
      Provider<BackendServerHandler> backendServerHandlerProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new OnboardingVerifyNumberActivity_MembersInjector(userHandlerProvider, backendServerHandlerProvider, appSettingsProvider);
  }

  @Override
  public void injectMembers(OnboardingVerifyNumberActivity instance) {
    injectUserHandler(instance, userHandlerProvider.get());
    injectBackendServerHandler(instance, backendServerHandlerProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
  }

  // The annotation records the fully qualified field that this method fills.
  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.welcome.OnboardingVerifyNumberActivity.userHandler")
  public static void injectUserHandler(OnboardingVerifyNumberActivity instance,
      UserHandler userHandler) {
    instance.userHandler = userHandler;
  }

  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.welcome.OnboardingVerifyNumberActivity.backendServerHandler")
  public static void injectBackendServerHandler(OnboardingVerifyNumberActivity instance,
      BackendServerHandler backendServerHandler) {
    instance.backendServerHandler = backendServerHandler;
  }

  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.welcome.OnboardingVerifyNumberActivity.appSettings")
  public static void injectAppSettings(OnboardingVerifyNumberActivity instance,
      AppSettings appSettings) {
    instance.appSettings = appSettings;
  }
}
