/*
 * Dagger members injector that fills the appSettings field of SetFeedbackEmailActivity. create and
 * the constructor only store the Provider; injectMembers takes one AppSettings from it and passes
 * it to the static injectAppSettings, which assigns the field directly, so the field must stay
 * non-private.
 */
package fi.melravik.taksimobipro.activities;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fi.melravik.taksimobipro.core.AppSettings;

import javax.inject.Provider;

@QualifierMetadata
public final class SetFeedbackEmailActivity_MembersInjector implements MembersInjector<SetFeedbackEmailActivity> {
  private final Provider<AppSettings> appSettingsProvider;

  public SetFeedbackEmailActivity_MembersInjector(Provider<AppSettings> appSettingsProvider) {
    this.appSettingsProvider = appSettingsProvider;
  }

  public static MembersInjector<SetFeedbackEmailActivity> create(
      Provider<AppSettings> appSettingsProvider) {
    return new SetFeedbackEmailActivity_MembersInjector(appSettingsProvider);
  }

  @Override
  public void injectMembers(SetFeedbackEmailActivity instance) {
    // The provider is asked on every call, so whether activities share one AppSettings depends on
    // that provider's scope.
    injectAppSettings(instance, appSettingsProvider.get());
  }

  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.SetFeedbackEmailActivity.appSettings")
  public static void injectAppSettings(SetFeedbackEmailActivity instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }
}
