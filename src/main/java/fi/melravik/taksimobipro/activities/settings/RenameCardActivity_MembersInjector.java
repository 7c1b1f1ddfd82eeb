/*
 * Fills RenameCardActivity's three @Inject fields from Dagger providers. The constructor, or
 * create, stores one provider per dependency. injectMembers then asks each provider for an
 * instance and passes it to the matching static setter, which assigns the package-visible field
 * directly. Each static setter can also be called alone to set one field.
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
public final class RenameCardActivity_MembersInjector implements MembersInjector<RenameCardActivity> {
  // The providers are queried on every injectMembers call, so whether activities share instances
  // depends on the scopes of the bindings, not on this class.
  private final Provider<BackendServerHandler> backendServerHandlerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public RenameCardActivity_MembersInjector(
      Provider<BackendServerHandler> backendServerHandlerProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.backendServerHandlerProvider = backendServerHandlerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  public static MembersInjector<RenameCardActivity> create(
      Provider<BackendServerHandler> backendServerHandlerProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    // Same as calling the constructor; it exists so callers can get the MembersInjector interface
    // type.
    return new RenameCardActivity_MembersInjector(backendServerHandlerProvider, appSettingsProvider, paymentRepositoryProvider);
  }

  @Override
  public void injectMembers(RenameCardActivity instance) {
    // Fields are set in the order handler, settings, repository, each get() coming just before its
    // assignment. A provider that throws leaves the later fields unset.
    injectBackendServerHandler(instance, backendServerHandlerProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
  }

  // The annotation names the fully qualified field that this setter writes.
  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.settings.RenameCardActivity.backendServerHandler")
  public static void injectBackendServerHandler(RenameCardActivity instance,
      BackendServerHandler backendServerHandler) {
    instance.backendServerHandler = backendServerHandler;
  }

  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.settings.RenameCardActivity.appSettings")
  public static void injectAppSettings(RenameCardActivity instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.settings.RenameCardActivity.paymentRepository")
  public static void injectPaymentRepository(RenameCardActivity instance,
      PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }
}
