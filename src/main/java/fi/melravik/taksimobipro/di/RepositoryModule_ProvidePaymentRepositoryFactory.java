/*
 * Produces a PaymentRepository from a THService, AppSettings and two Strings, a device id and a
 * pay-in-taxi string, through RepositoryModule.INSTANCE.providePaymentRepository. It is the only
 * factory here with two String inputs, so their order is set only by position.
 */
package fi.melravik.taksimobipro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.networking.THService;
import fi.melravik.taksimobipro.repository.PaymentRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePaymentRepositoryFactory implements Factory<PaymentRepository> {
  private final Provider<THService> thServiceProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<String> deviceIdProvider;

  /**
   * This has the same type as deviceIdProvider. Swapping the two in the constructor or in create
   * would still compile and pass each value in the other's place.
   */
  private final Provider<String> payInTaxiStringProvider;

  public RepositoryModule_ProvidePaymentRepositoryFactory(Provider<THService> thServiceProvider, Provider<AppSettings> appSettingsProvider, Provider<String> deviceIdProvider, Provider<String> payInTaxiStringProvider) {
    this.thServiceProvider = thServiceProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.payInTaxiStringProvider = payInTaxiStringProvider;
  }

  @Override
  public PaymentRepository get() {
    // The device id is fetched before the pay-in-taxi string, and both come after the service and
    // settings. The positions here must line up with the module method's parameters.
    return providePaymentRepository(thServiceProvider.get(), appSettingsProvider.get(), deviceIdProvider.get(), payInTaxiStringProvider.get());
  }

  public static RepositoryModule_ProvidePaymentRepositoryFactory create(Provider<THService> thServiceProvider, Provider<AppSettings> appSettingsProvider, Provider<String> deviceIdProvider, Provider<String> payInTaxiStringProvider) {
    return new RepositoryModule_ProvidePaymentRepositoryFactory(thServiceProvider, appSettingsProvider, deviceIdProvider, payInTaxiStringProvider);
  }

  public static PaymentRepository providePaymentRepository(THService thService, AppSettings appSettings, String deviceId, String payInTaxiString) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePaymentRepository(thService, appSettings, deviceId, payInTaxiString));
  }
}
