package fi.melravik.taksimobipro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideLoggingFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideLogging();
  }

  public static NetworkModule_ProvideLoggingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideLogging() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLogging());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideLoggingFactory INSTANCE = new NetworkModule_ProvideLoggingFactory();
  }
}
