/*
 * Injects four fields of MyAccountActivity: the user handler, payment handler, app model and user
 * repository. The component creates this injector with one provider per field. injectMembers
 * fetches a value from each provider and writes it through a separate static helper for each
 * field, so a helper can also be called on its own to set one field.
 */
package fi.melravik.taksimobipro.activities.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fi.melravik.taksimobipro.core.PaymentHandler;
import fi.melravik.taksimobipro.core.UserHandler;
import fi.melravik.taksimobipro.model.AppModel;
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
public final class MyAccountActivity_MembersInjector implements MembersInjector<MyAccountActivity> {
  // Providers are stored unchanged and are read only when injectMembers runs.
  private final Provider<UserHandler> userHandlerProvider;

  private final Provider<PaymentHandler> paymentHandlerProvider;

  private final Provider<AppModel> appModelProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MyAccountActivity_MembersInjector(Provider<UserHandler> userHandlerProvider,
      Provider<PaymentHandler> paymentHandlerProvider, Provider<AppModel> appModelProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.userHandlerProvider = userHandlerProvider;
    this.paymentHandlerProvider = paymentHandlerProvider;
    this.appModelProvider = appModelProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  // Factory with the same four-provider signature as the constructor; it forwards them without
  // checks.
  public static MembersInjector<MyAccountActivity> create(Provider<UserHandler> userHandlerProvider,
      Provider<PaymentHandler> paymentHandlerProvider, Provider<AppModel> appModelProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MyAccountActivity_MembersInjector(userHandlerProvider, paymentHandlerProvider, appModelProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(MyAccountActivity instance) {
    // Fields are assigned in the order the providers are declared. Each helper only assigns, so no
    // field depends on another being set first.
    injectUserHandler(instance, userHandlerProvider.get());
    injectPaymentHandler(instance, paymentHandlerProvider.get());
    injectAppModel(instance, appModelProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  // Each static helper writes one field by plain assignment. That requires userHandler and the
  // other target fields in MyAccountActivity to be visible from this package.
  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.settings.MyAccountActivity.userHandler")
  public static void injectUserHandler(MyAccountActivity instance, UserHandler userHandler) {
    instance.userHandler = userHandler;
  }

  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.settings.MyAccountActivity.paymentHandler")
  public static void injectPaymentHandler(MyAccountActivity instance,
      PaymentHandler paymentHandler) {
    instance.paymentHandler = paymentHandler;
  }

  // As with the other helpers, the argument is stored as it is, with no null check.
  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.settings.MyAccountActivity.appModel")
  public static void injectAppModel(MyAccountActivity instance, AppModel appModel) {
    instance.appModel = appModel;
  }

  // This is the last of the four helpers; injectMembers calls it after the app model is set.
  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.settings.MyAccountActivity.userRepository")
  public static void injectUserRepository(MyAccountActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
