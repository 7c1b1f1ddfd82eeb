/*
 * Supplies the DateDeserializer from NetworkModule.INSTANCE with no inputs. The Gson factory takes
 * it as an input.
 */
package fi.melravik.taksimobipro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fi.melravik.taksimobipro.utils.DateDeserializer;

public final class NetworkModule_ProvideDateDeserializerFactory implements Factory<DateDeserializer> {
  @Override
  public DateDeserializer get() {
    return provideDateDeserializer();
  }

  public static NetworkModule_ProvideDateDeserializerFactory create() {
    // The factory has no state, so create() always hands out the one lazily built holder instance
    // instead of a new object.
    return InstanceHolder.INSTANCE;
  }

  public static DateDeserializer provideDateDeserializer() {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDateDeserializer());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideDateDeserializerFactory INSTANCE = new NetworkModule_ProvideDateDeserializerFactory();
  }
}
