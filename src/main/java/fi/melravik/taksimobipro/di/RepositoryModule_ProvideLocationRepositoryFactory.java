/*
 * Produces a LocationRepository from six inputs: a Context, the THService, AppSettings, the HERE
 * RoutingEngine and SearchEngine, and a device id String. These come from the map, network and
 * settings providers and are passed to RepositoryModule.INSTANCE.provideLocationRepository. It is
 * the only repository factory here that joins the map engines with the network service, so
 * resolving it pulls in both chains.
 */
package fi.melravik.taksimobipro.di;

import android.content.Context;

import com.here.sdk.routing.RoutingEngine;
import com.here.sdk.search.SearchEngine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.networking.THService;
import fi.melravik.taksimobipro.repository.LocationRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLocationRepositoryFactory implements Factory<LocationRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<THService> thServiceProvider;

  private final Provider<AppSettings> appSettingsProvider;

  /**
   * The field is named route engine but holds a RoutingEngine provider, matching the name used by
   * MapModule's provider method.
   */
  private final Provider<RoutingEngine> routeEngineProvider;

  private final Provider<SearchEngine> searchEngineProvider;

  private final Provider<String> deviceIdProvider;

  /**
   * All six parameters are distinct types apart from the single String id, so a reordering mistake
   * among the others fails to compile. create must keep the same order as the constructor.
   */
  public RepositoryModule_ProvideLocationRepositoryFactory(Provider<Context> contextProvider, Provider<THService> thServiceProvider, Provider<AppSettings> appSettingsProvider, Provider<RoutingEngine> routeEngineProvider, Provider<SearchEngine> searchEngineProvider, Provider<String> deviceIdProvider) {
    this.contextProvider = contextProvider;
    this.thServiceProvider = thServiceProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.routeEngineProvider = routeEngineProvider;
    this.searchEngineProvider = searchEngineProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public LocationRepository get() {
    // Arguments are evaluated left to right: Context, service (which builds the Retrofit chain),
    // settings, routing engine, search engine, then id. If an earlier provider throws, the map
    // engines are never requested.
    return provideLocationRepository(contextProvider.get(), thServiceProvider.get(), appSettingsProvider.get(), routeEngineProvider.get(), searchEngineProvider.get(), deviceIdProvider.get());
  }

  public static RepositoryModule_ProvideLocationRepositoryFactory create(Provider<Context> contextProvider, Provider<THService> thServiceProvider, Provider<AppSettings> appSettingsProvider, Provider<RoutingEngine> routeEngineProvider, Provider<SearchEngine> searchEngineProvider, Provider<String> deviceIdProvider) {
    return new RepositoryModule_ProvideLocationRepositoryFactory(contextProvider, thServiceProvider, appSettingsProvider, routeEngineProvider, searchEngineProvider, deviceIdProvider);
  }

  public static LocationRepository provideLocationRepository(Context context, THService thService, AppSettings appSettings, RoutingEngine routeEngine, SearchEngine searchEngine, String deviceId) {
    // A null from the module is turned into a NullPointerException, so callers never receive a
    // null repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideLocationRepository(context, thService, appSettings, routeEngine, searchEngine, deviceId));
  }
}
