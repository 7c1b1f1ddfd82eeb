/*
 * Supplies EditNumberViewModel objects to Dagger. The user repository provider is kept from
 * construction. Each get() asks it for a value and passes that to newInstance, which calls the
 * view model constructor. create() builds the factory from a provider, and newInstance suits
 * callers that already hold a repository.
 */
package fi.melravik.taksimobipro.presentation.editnumber;

import dagger.internal.Factory;

import fi.melravik.taksimobipro.repository.UserRepository;

import javax.inject.Provider;

public final class EditNumberViewModel_Factory implements Factory<EditNumberViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public EditNumberViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public EditNumberViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static EditNumberViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new EditNumberViewModel_Factory(userRepositoryProvider);
  }

  public static EditNumberViewModel newInstance(UserRepository userRepository) {
    return new EditNumberViewModel(userRepository);
  }
}
