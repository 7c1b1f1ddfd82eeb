/*
 * Assembles a Retrofit.Builder, not a finished Retrofit, from the Gson, OkHttpClient and
 * AppSettings supplied by providers, through NetworkModule.INSTANCE.provideRetrofit. The THService
 * factory takes this builder as its input. Through that chain, a THService request resolves the
 * DateDeserializer, then Gson, then the client and settings.
 */
package fi.melravik.taksimobipro.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fi.melravik.taksimobipro.core.AppSettings;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit.Builder> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<AppSettings> appSettingsProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Arguments are resolved left to right, in the order Gson, client, settings. Getting Gson in
    // turn pulls a DateDeserializer from that factory's provider.
    return provideRetrofit(gsonProvider.get(), okHttpClientProvider.get(), appSettingsProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<AppSettings> appSettingsProvider) {
    return new NetworkModule_ProvideRetrofitFactory(gsonProvider, okHttpClientProvider, appSettingsProvider);
  }

  public static Retrofit.Builder provideRetrofit(Gson gson, OkHttpClient okHttpClient, AppSettings appSettings) {
    // Since the result is a builder, each get() that reaches the module can return a different
    // builder object. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(gson, okHttpClient, appSettings));
  }
}
