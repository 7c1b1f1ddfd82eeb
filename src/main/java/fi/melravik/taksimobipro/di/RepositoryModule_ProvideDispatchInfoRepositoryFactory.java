/*
 * Produces a DispatchInfoRepository from a THService and a device id String, both fetched from
 * providers in get() and forwarded to RepositoryModule.INSTANCE. Building the service first
 * resolves the Retrofit builder and its Gson, client and settings.
 */
package fi.melravik.taksimobipro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fi.melravik.taksimobipro.networking.THService;
import fi.melravik.taksimobipro.repository.DispatchInfoRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideDispatchInfoRepositoryFactory implements Factory<DispatchInfoRepository> {
  private final Provider<THService> thServiceProvider;

  /**
   * This is a plain String provider, so the id it supplies is whatever String binding is passed in
   * to the constructor. Passing the wrong String provider would compile without complaint.
   */
  private final Provider<String> deviceIdProvider;

  public RepositoryModule_ProvideDispatchInfoRepositoryFactory(Provider<THService> thServiceProvider, Provider<String> deviceIdProvider) {
    this.thServiceProvider = thServiceProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public DispatchInfoRepository get() {
    // The service is resolved before the device id. If the network chain throws, the id provider
    // is never asked.
    return provideDispatchInfoRepository(thServiceProvider.get(), deviceIdProvider.get());
  }

  public static RepositoryModule_ProvideDispatchInfoRepositoryFactory create(Provider<THService> thServiceProvider, Provider<String> deviceIdProvider) {
    return new RepositoryModule_ProvideDispatchInfoRepositoryFactory(thServiceProvider, deviceIdProvider);
  }

  public static DispatchInfoRepository provideDispatchInfoRepository(THService thService, String deviceId) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDispatchInfoRepository(thService, deviceId));
  }
}
