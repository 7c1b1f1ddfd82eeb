package fi.melravik.taksimobipro.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fi.melravik.taksimobipro.utils.DateDeserializer;

import javax.inject.Provider;

public final class NetworkModule_ProvideGsonBuilderFactory implements Factory<Gson> {
  private final Provider<DateDeserializer> dateDeserializerProvider;

  public NetworkModule_ProvideGsonBuilderFactory(Provider<DateDeserializer> dateDeserializerProvider) {
    this.dateDeserializerProvider = dateDeserializerProvider;
  }

  @Override
  public Gson get() {
    return provideGsonBuilder(dateDeserializerProvider.get());
  }

  public static NetworkModule_ProvideGsonBuilderFactory create(Provider<DateDeserializer> dateDeserializerProvider) {
    return new NetworkModule_ProvideGsonBuilderFactory(dateDeserializerProvider);
  }

  public static Gson provideGsonBuilder(DateDeserializer dateDeserializer) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGsonBuilder(dateDeserializer));
  }
}
