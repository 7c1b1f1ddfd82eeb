/*
 * Builds the Gson instance, feeding it the DateDeserializer taken from its provider through
 * NetworkModule.INSTANCE.provideGson. This Gson is then an input to the Retrofit builder factory.
 */
package fi.melravik.taksimobipro.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fi.melravik.taksimobipro.utils.DateDeserializer;

import javax.inject.Provider;

public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  private final Provider<DateDeserializer> dateDeserializerProvider;

  public NetworkModule_ProvideGsonFactory(Provider<DateDeserializer> dateDeserializerProvider) {
    this.dateDeserializerProvider = dateDeserializerProvider;
  }

  @Override
  public Gson get() {
    // The deserializer is fetched on every get() and no Gson is kept here, so whether callers
    // share one Gson depends on the providers and scoping around this factory.
    return provideGson(dateDeserializerProvider.get());
  }

  public static NetworkModule_ProvideGsonFactory create(Provider<DateDeserializer> dateDeserializerProvider) {
    return new NetworkModule_ProvideGsonFactory(dateDeserializerProvider);
  }

  public static Gson provideGson(DateDeserializer dateDeserializer) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGson(dateDeserializer));
  }
}
