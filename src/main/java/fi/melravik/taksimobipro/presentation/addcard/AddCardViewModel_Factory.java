/*
 * Supplies AddCardViewModel objects to Dagger. The constructor stores the two providers. Each
 * get() asks both providers for a value, the app repository first, and hands the pair to
 * newInstance, which calls the view model constructor. create() is the static way to build the
 * factory from providers. newInstance serves callers that already hold both repositories.
 */
package fi.melravik.taksimobipro.presentation.addcard;

import dagger.internal.Factory;

import fi.melravik.taksimobipro.repository.AppRepository;
import fi.melravik.taksimobipro.repository.PaymentRepository;

import javax.inject.Provider;

public final class AddCardViewModel_Factory implements Factory<AddCardViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public AddCardViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public AddCardViewModel get() {
    return newInstance(appRepositoryProvider.get(), paymentRepositoryProvider.get());
  }

  public static AddCardViewModel_Factory create(Provider<AppRepository> appRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new AddCardViewModel_Factory(appRepositoryProvider, paymentRepositoryProvider);
  }

  public static AddCardViewModel newInstance(AppRepository appRepository,
      PaymentRepository paymentRepository) {
    return new AddCardViewModel(appRepository, paymentRepository);
  }
}
