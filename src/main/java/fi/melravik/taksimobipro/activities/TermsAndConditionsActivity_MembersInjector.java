/*
 * Dagger members injector that fills the appSettings and userHandler fields of
 * TermsAndConditionsActivity. Both Providers are stored at construction; injectMembers takes one
 * instance from each and hands them to the static field setters, which assign the non-private
 * fields directly. The activity's onCreate uses both fields, so this injection has to run before
 * it.
 */
package fi.melravik.taksimobipro.activities;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.core.UserHandler;

import javax.inject.Provider;

@QualifierMetadata
public final class TermsAndConditionsActivity_MembersInjector implements MembersInjector<TermsAndConditionsActivity> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<UserHandler> userHandlerProvider;

  public TermsAndConditionsActivity_MembersInjector(Provider<AppSettings> appSettingsProvider,
      Provider<UserHandler> userHandlerProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.userHandlerProvider = userHandlerProvider;
  }

  public static MembersInjector<TermsAndConditionsActivity> create(
      Provider<AppSettings> appSettingsProvider, Provider<UserHandler> userHandlerProvider) {
    return new TermsAndConditionsActivity_MembersInjector(appSettingsProvider, userHandlerProvider);
  }

  @Override
  public void injectMembers(TermsAndConditionsActivity instance) {
    // AppSettings is set before UserHandler; each get happens on every injection, so sharing
    // depends on the providers' scopes.
    injectAppSettings(instance, appSettingsProvider.get());
    injectUserHandler(instance, userHandlerProvider.get());
  }

  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.TermsAndConditionsActivity.appSettings")
  public static void injectAppSettings(TermsAndConditionsActivity instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.TermsAndConditionsActivity.userHandler")
  public static void injectUserHandler(TermsAndConditionsActivity instance,
      UserHandler userHandler) {
    instance.userHandler = userHandler;
  }
}
