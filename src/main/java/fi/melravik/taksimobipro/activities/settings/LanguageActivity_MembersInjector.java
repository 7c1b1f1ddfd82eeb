/*
 * Fills LanguageActivity's three injected fields from providers that the component supplies.
 * injectMembers asks each provider for a value and hands it to a static helper that writes the
 * matching field. The order is settings, then backend handler, then payment repository.
 */
package fi.melravik.taksimobipro.activities.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.core.BackendServerHandler;
import fi.melravik.taksimobipro.repository.PaymentRepository;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LanguageActivity_MembersInjector implements MembersInjector<LanguageActivity> {
  // One provider per injected field. The providers are kept for the injector's lifetime and
  // queried again on each injectMembers call.
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<BackendServerHandler> backendServerHandlerProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public LanguageActivity_MembersInjector(Provider<AppSettings> appSettingsProvider,
      Provider<BackendServerHandler> backendServerHandlerProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.backendServerHandlerProvider = backendServerHandlerProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  // Static factory that only forwards to the constructor; its arguments go to the constructor in
  // the same order.
  public static MembersInjector<LanguageActivity> create(
      Provider<AppSettings> appSettingsProvider,
      Provider<BackendServerHandler> backendServerHandlerProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new LanguageActivity_MembersInjector(appSettingsProvider, backendServerHandlerProvider, paymentRepositoryProvider);
  }

  @Override
  public void injectMembers(LanguageActivity instance) {
    // All three fields are set before injectMembers returns, so the activity can use any of them
    // once injection is done.
    injectAppSettings(instance, appSettingsProvider.get());
    injectBackendServerHandler(instance, backendServerHandlerProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
  }

  // The signature string names the target field by its full path. The helper assigns that field
  // directly, so the field cannot be private.
  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.settings.LanguageActivity.appSettings")
  public static void injectAppSettings(LanguageActivity instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.settings.LanguageActivity.backendServerHandler")
  public static void injectBackendServerHandler(LanguageActivity instance,
      BackendServerHandler backendServerHandler) {
    instance.backendServerHandler = backendServerHandler;
  }

  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.settings.LanguageActivity.paymentRepository")
  public static void injectPaymentRepository(LanguageActivity instance,
      PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }
}
