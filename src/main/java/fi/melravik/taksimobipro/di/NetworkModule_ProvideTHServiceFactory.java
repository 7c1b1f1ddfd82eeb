/*
 * Produces the THService by passing the Retrofit.Builder from its provider to
 * NetworkModule.INSTANCE.provideTHService. Every repository factory in this package takes that
 * service as an input.
 */
package fi.melravik.taksimobipro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fi.melravik.taksimobipro.networking.THService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideTHServiceFactory implements Factory<THService> {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public NetworkModule_ProvideTHServiceFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public THService get() {
    // The builder is fetched again on each call and nothing is kept here, so the number of service
    // instances depends on how the providers passed in are scoped.
    return provideTHService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideTHServiceFactory create(Provider<Retrofit.Builder> retrofitProvider) {
    return new NetworkModule_ProvideTHServiceFactory(retrofitProvider);
  }

  public static THService provideTHService(Retrofit.Builder retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTHService(retrofit));
  }
}
