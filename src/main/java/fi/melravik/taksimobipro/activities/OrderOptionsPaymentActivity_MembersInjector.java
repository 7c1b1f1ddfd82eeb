/*
 * Fills the four @Inject fields of OrderOptionsPaymentActivity from Dagger providers. The
 * constructor and create() keep one Provider per dependency. injectMembers then calls get() on
 * each at injection time and passes the value to the matching static inject method, which writes
 * straight into the activity field. The static methods can also be called alone to set a single
 * field, and each carries an @InjectedFieldSignature naming the field it writes.
 */
package fi.melravik.taksimobipro.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fi.melravik.taksimobipro.core.PaymentHandler;
import fi.melravik.taksimobipro.model.AppModel;
import fi.melravik.taksimobipro.repository.AppRepository;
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
public final class OrderOptionsPaymentActivity_MembersInjector implements MembersInjector<OrderOptionsPaymentActivity> {
  // Each provider is asked for a value every time injectMembers runs, so whether instances are
  // shared depends on that provider's scope.
  private final Provider<AppModel> appModelProvider;

  private final Provider<PaymentHandler> paymentHandlerProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public OrderOptionsPaymentActivity_MembersInjector(Provider<AppModel> appModelProvider,
      Provider<PaymentHandler> paymentHandlerProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.appModelProvider = appModelProvider;
    this.paymentHandlerProvider = paymentHandlerProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  public static MembersInjector<OrderOptionsPaymentActivity> create(
      Provider<AppModel> appModelProvider, Provider<PaymentHandler> paymentHandlerProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new OrderOptionsPaymentActivity_MembersInjector(appModelProvider, paymentHandlerProvider, paymentRepositoryProvider, appRepositoryProvider);
  }

  // All four fields must be set before the activity's setup methods run, since each of those
  // methods reads them.
  @Override
  public void injectMembers(OrderOptionsPaymentActivity instance) {
    injectAppModel(instance, appModelProvider.get());
    injectPaymentHandler(instance, paymentHandlerProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
    injectAppRepository(instance, appRepositoryProvider.get());
  }

  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.OrderOptionsPaymentActivity.appModel")
  public static void injectAppModel(OrderOptionsPaymentActivity instance, AppModel appModel) {
    instance.appModel = appModel;
  }

  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.OrderOptionsPaymentActivity.paymentHandler")
  public static void injectPaymentHandler(OrderOptionsPaymentActivity instance,
      PaymentHandler paymentHandler) {
    instance.paymentHandler = paymentHandler;
  }

  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.OrderOptionsPaymentActivity.paymentRepository")
  public static void injectPaymentRepository(OrderOptionsPaymentActivity instance,
      PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }

  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.OrderOptionsPaymentActivity.appRepository")
  public static void injectAppRepository(OrderOptionsPaymentActivity instance,
      AppRepository appRepository) {
    instance.appRepository = appRepository;
  }
}
