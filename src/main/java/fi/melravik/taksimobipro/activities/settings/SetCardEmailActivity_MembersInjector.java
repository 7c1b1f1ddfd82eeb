/*
 * Fills SetCardEmailActivity's three @Inject fields from Dagger providers. The constructor, or
 * create, stores one provider per dependency. injectMembers then asks each provider for an
 * instance and passes it to the matching static setter, which assigns the package-visible field
 * directly. Each static setter can also be used alone to set one field.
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
    "KotlinInternalInJava",
    "cast"
})
public final class SetCardEmailActivity_MembersInjector implements MembersInjector<SetCardEmailActivity> {
  // The providers are queried on every injectMembers call, so whether activities share instances
  // depends on the scopes of the bindings, not on this class.
  private final Provider<BackendServerHandler> backendServerHandlerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public SetCardEmailActivity_MembersInjector(
      Provider<BackendServerHandler> backendServerHandlerProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.backendServerHandlerProvider = backendServerHandlerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  public static MembersInjector<SetCardEmailActivity> create(
      Provider<BackendServerHandler> backendServerHandlerProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    // Same as calling the constructor; it exists so callers can get the MembersInjector interface
    // type.
    return new SetCardEmailActivity_MembersInjector(backendServerHandlerProvider, appSettingsProvider, paymentRepositoryProvider);
  }

  @Override
  public void injectMembers(SetCardEmailActivity instance) {
    // Fields are set in the order handler, settings, repository, each get() coming just before its
    // assignment. A provider that throws leaves the later fields unset.
    injectBackendServerHandler(instance, backendServerHandlerProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
  }

  // The annotation names the fully qualified field that this setter writes.
  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.settings.SetCardEmailActivity.backendServerHandler")
  public static void injectBackendServerHandler(SetCardEmailActivity instance,
      BackendServerHandler backendServerHandler) {
    instance.backendServerHandler = backendServerHandler;
  }

  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.settings.SetCardEmailActivity.appSettings")
  public static void injectAppSettings(SetCardEmailActivity instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.settings.SetCardEmailActivity.paymentRepository")
  public static void injectPaymentRepository(SetCardEmailActivity instance,
      PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }
}
