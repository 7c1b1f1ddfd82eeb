/*
 * Builds OrderOptionsViewModel instances for Dagger from two stored providers. Each get() call
 * resolves the AppModel provider first and then the ExtraServiceRepository provider, and hands
 * both to newInstance, which calls the constructor. create is a static wrapper around the factory
 * constructor.
 */
package fi.melravik.taksimobipro.presentation.orderoptions;

import dagger.internal.Factory;

import fi.melravik.taksimobipro.model.AppModel;
import fi.melravik.taksimobipro.repository.ExtraServiceRepository;

import javax.inject.Provider;

public final class OrderOptionsViewModel_Factory implements Factory<OrderOptionsViewModel> {
  private final Provider<AppModel> appModelProvider;

  private final Provider<ExtraServiceRepository> extraServiceRepositoryProvider;

  /**
   * Stores both providers without calling either one.
   */
  public OrderOptionsViewModel_Factory(Provider<AppModel> appModelProvider,
      Provider<ExtraServiceRepository> extraServiceRepositoryProvider) {
    this.appModelProvider = appModelProvider;
    this.extraServiceRepositoryProvider = extraServiceRepositoryProvider;
  }

  @Override
  public OrderOptionsViewModel get() {
    return newInstance(appModelProvider.get(), extraServiceRepositoryProvider.get());
  }

  public static OrderOptionsViewModel_Factory create(Provider<AppModel> appModelProvider,
      Provider<ExtraServiceRepository> extraServiceRepositoryProvider) {
    return new OrderOptionsViewModel_Factory(appModelProvider, extraServiceRepositoryProvider);
  }

  public static OrderOptionsViewModel newInstance(AppModel appModel,
      ExtraServiceRepository extraServiceRepository) {
    // Argument order follows the OrderOptionsViewModel constructor: AppModel first, then
    // ExtraServiceRepository.
    return new OrderOptionsViewModel(appModel, extraServiceRepository);
  }
}
