/*
 * Supplies the HERE SDK SearchEngine from MapModule.INSTANCE, with no inputs. create() always
 * returns the same factory object.
 */
package fi.melravik.taksimobipro.di;

import com.here.sdk.search.SearchEngine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapModule_ProvideSearchEngineFactory implements Factory<SearchEngine> {
  @Override
  public SearchEngine get() {
    return provideSearchEngine();
  }

  public static MapModule_ProvideSearchEngineFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchEngine provideSearchEngine() {
    // Each call asks the module again and throws NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(MapModule.INSTANCE.provideSearchEngine());
  }

  private static final class InstanceHolder {
    private static final MapModule_ProvideSearchEngineFactory INSTANCE = new MapModule_ProvideSearchEngineFactory();
  }
}
