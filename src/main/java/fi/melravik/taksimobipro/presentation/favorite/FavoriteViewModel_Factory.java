/*
 * Supplies FavoriteViewModel objects to Dagger from three stored providers: an app model, a
 * saved-address repository and a location repository. Each get() asks every provider for a value
 * and forwards the results to newInstance, which calls the view model constructor. create() builds
 * the factory, and newInstance serves callers that already hold the values.
 */
package fi.melravik.taksimobipro.presentation.favorite;

import dagger.internal.Factory;

import fi.melravik.taksimobipro.model.AppModel;
import fi.melravik.taksimobipro.repository.LocationRepository;
import fi.melravik.taksimobipro.repository.SavedAddressRepository;

import javax.inject.Provider;

public final class FavoriteViewModel_Factory implements Factory<FavoriteViewModel> {
  private final Provider<AppModel> appModelProvider;

  private final Provider<SavedAddressRepository> savedAddressRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public FavoriteViewModel_Factory(Provider<AppModel> appModelProvider,
      Provider<SavedAddressRepository> savedAddressRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.appModelProvider = appModelProvider;
    this.savedAddressRepositoryProvider = savedAddressRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public FavoriteViewModel get() {
    // Java evaluates the arguments left to right, so the app model is resolved before either
    // repository. If any provider throws, no view model is built.
    return newInstance(appModelProvider.get(), savedAddressRepositoryProvider.get(), locationRepositoryProvider.get());
  }

  public static FavoriteViewModel_Factory create(Provider<AppModel> appModelProvider,
      Provider<SavedAddressRepository> savedAddressRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new FavoriteViewModel_Factory(appModelProvider, savedAddressRepositoryProvider, locationRepositoryProvider);
  }

  /**
   * The parameter order must follow the FavoriteViewModel constructor, since newInstance passes
   * its arguments straight through.
   */
  public static FavoriteViewModel newInstance(AppModel appModel,
      SavedAddressRepository savedAddressRepository, LocationRepository locationRepository) {
    return new FavoriteViewModel(appModel, savedAddressRepository, locationRepository);
  }
}
