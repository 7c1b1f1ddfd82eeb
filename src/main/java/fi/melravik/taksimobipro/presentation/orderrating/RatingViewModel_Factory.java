/*
 * Builds RatingViewModel instances for Dagger from an OrderDetailRepository provider and a
 * RatingRepository provider. On every get() call both providers are resolved, in that order, and
 * passed to newInstance, which invokes the RatingViewModel constructor. create only wraps the
 * factory constructor and returns a new factory each time.
 */
package fi.melravik.taksimobipro.presentation.orderrating;

import dagger.internal.Factory;

import fi.melravik.taksimobipro.repository.OrderDetailRepository;
import fi.melravik.taksimobipro.repository.RatingRepository;

import javax.inject.Provider;

public final class RatingViewModel_Factory implements Factory<RatingViewModel> {
  private final Provider<OrderDetailRepository> orderDetailRepositoryProvider;

  private final Provider<RatingRepository> ratingRepositoryProvider;

  /**
   * Keeps both providers unresolved until get() is called.
   */
  public RatingViewModel_Factory(Provider<OrderDetailRepository> orderDetailRepositoryProvider,
      Provider<RatingRepository> ratingRepositoryProvider) {
    this.orderDetailRepositoryProvider = orderDetailRepositoryProvider;
    this.ratingRepositoryProvider = ratingRepositoryProvider;
  }

  @Override
  public RatingViewModel get() {
    return newInstance(orderDetailRepositoryProvider.get(), ratingRepositoryProvider.get());
  }

  public static RatingViewModel_Factory create(
      Provider<OrderDetailRepository> orderDetailRepositoryProvider,
      Provider<RatingRepository> ratingRepositoryProvider) {
    return new RatingViewModel_Factory(orderDetailRepositoryProvider, ratingRepositoryProvider);
  }

  public static RatingViewModel newInstance(OrderDetailRepository orderDetailRepository,
      RatingRepository ratingRepository) {
    // Parameter order matches the RatingViewModel constructor.
    return new RatingViewModel(orderDetailRepository, ratingRepository);
  }
}
