/*
 * Injects the six fields PaymentActivity takes from the dependency graph: backend server handler,
 * app model, settings, payment handler, payment repository and user repository. The component
 * builds this injector with one provider per field. injectMembers asks every provider for a value
 * in that order and passes each value to a static helper that assigns the field directly. A helper
 * can also be called on its own to set a single field.
 */
package fi.melravik.taksimobipro.activities.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.core.BackendServerHandler;
import fi.melravik.taksimobipro.core.PaymentHandler;
import fi.melravik.taksimobipro.model.AppModel;
import fi.melravik.taksimobipro.repository.PaymentRepository;
import fi.melravik.taksimobipro.repository.UserRepository;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
  // Each provider is final and set once in the constructor. A fresh get call is made on every
  // injectMembers run.
  private final Provider<BackendServerHandler> backendServerHandlerProvider;

  private final Provider<AppModel> appModelProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<PaymentHandler> paymentHandlerProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // Parameters arrive in the same order as the fields are declared and injected. All six provider
  // types differ, so two arguments passed in the wrong order fail to compile.
  public PaymentActivity_MembersInjector(Provider<BackendServerHandler> backendServerHandlerProvider,
      Provider<AppModel> appModelProvider, Provider<AppSettings> appSettingsProvider,
      Provider<PaymentHandler> paymentHandlerProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.backendServerHandlerProvider = backendServerHandlerProvider;
    this.appModelProvider = appModelProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.paymentHandlerProvider = paymentHandlerProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  // Static factory that forwards all six providers unchanged to the constructor.
  public static MembersInjector<PaymentActivity> create(
      Provider<BackendServerHandler> backendServerHandlerProvider,
      Provider<AppModel> appModelProvider, Provider<AppSettings> appSettingsProvider,
      Provider<PaymentHandler> paymentHandlerProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PaymentActivity_MembersInjector(backendServerHandlerProvider, appModelProvider, appSettingsProvider, paymentHandlerProvider, paymentRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(PaymentActivity instance) {
    // Fields are set in declaration order. Each helper only assigns, so none depends on another
    // being set first.
    injectBackendServerHandler(instance, backendServerHandlerProvider.get());
    injectAppModel(instance, appModelProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
    injectPaymentHandler(instance, paymentHandlerProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  // The full field path in the annotation names the target. Because the helper uses plain
  // assignment, backendServerHandler in PaymentActivity must be visible to this package.
  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.settings.PaymentActivity.backendServerHandler")
  public static void injectBackendServerHandler(PaymentActivity instance,
      BackendServerHandler backendServerHandler) {
    instance.backendServerHandler = backendServerHandler;
  }

  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.settings.PaymentActivity.appModel")
  public static void injectAppModel(PaymentActivity instance, AppModel appModel) {
    instance.appModel = appModel;
  }

  // Sets appSettings; the helper makes no check, so a null value is stored as it is.
  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.settings.PaymentActivity.appSettings")
  public static void injectAppSettings(PaymentActivity instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.settings.PaymentActivity.paymentHandler")
  public static void injectPaymentHandler(PaymentActivity instance,
      PaymentHandler paymentHandler) {
    instance.paymentHandler = paymentHandler;
  }

  // Writes paymentRepository the same way; injectMembers calls this helper fifth, after the
  // payment handler.
  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.settings.PaymentActivity.paymentRepository")
  public static void injectPaymentRepository(PaymentActivity instance,
      PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }

  // Last helper in the injection order, called after the payment repository is set.
  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.settings.PaymentActivity.userRepository")
  public static void injectUserRepository(PaymentActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
