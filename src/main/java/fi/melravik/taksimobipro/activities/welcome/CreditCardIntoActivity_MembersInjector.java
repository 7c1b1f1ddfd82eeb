/*
 * Dagger members injector for CreditCardIntoActivity. Each injectMembers call takes one
 * PaymentHandler and one PaymentRepository from their providers and assigns them to the activity's
 * package-visible fields. The static helpers write a single field on a given instance, so a field
 * can also be set alone.
 */
package fi.melravik.taksimobipro.activities.welcome;

import dagger.MembersInjector;

import fi.melravik.taksimobipro.core.PaymentHandler;
import fi.melravik.taksimobipro.repository.PaymentRepository;

import javax.inject.Provider;

public final class CreditCardIntoActivity_MembersInjector implements MembersInjector<CreditCardIntoActivity> {
  private final Provider<PaymentHandler> paymentHandlerProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public CreditCardIntoActivity_MembersInjector(Provider<PaymentHandler> paymentHandlerProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentHandlerProvider = paymentHandlerProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  public static MembersInjector<CreditCardIntoActivity> create(
      Provider<PaymentHandler> paymentHandlerProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new CreditCardIntoActivity_MembersInjector(paymentHandlerProvider, paymentRepositoryProvider);
  }

  @Override
  public void injectMembers(CreditCardIntoActivity instance) {
    // Fields are filled one after the other, handler first, and each provider is asked once per
    // injection. A failing provider stops the call and leaves the later field unset.
    injectPaymentHandler(instance, paymentHandlerProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
  }

  /**
   * Plain assignment with no null check: whatever is passed ends up in the field.
   */
  public static void injectPaymentHandler(CreditCardIntoActivity instance,
      PaymentHandler paymentHandler) {
    instance.paymentHandler = paymentHandler;
  }

  public static void injectPaymentRepository(CreditCardIntoActivity instance,
      PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }
}
