/*
 * Supplies the HERE SDK RoutingEngine from MapModule.INSTANCE with no inputs. One shared factory
 * object is reached through create().
 */
package fi.melravik.taksimobipro.di;

import com.here.sdk.routing.RoutingEngine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapModule_ProvideRouteEngineFactory implements Factory<RoutingEngine> {
  @Override
  public RoutingEngine get() {
    return provideRouteEngine();
  }

  public static MapModule_ProvideRouteEngineFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoutingEngine provideRouteEngine() {
    return Preconditions.checkNotNullFromProvides(MapModule.INSTANCE.provideRouteEngine());
  }

  /**
   * The nested holder class is initialized only on first access to INSTANCE, so the single factory
   * is created lazily and once, with the language's class-initialization guarantees.
   */
  private static final class InstanceHolder {
    private static final MapModule_ProvideRouteEngineFactory INSTANCE = new MapModule_ProvideRouteEngineFactory();
  }
}
