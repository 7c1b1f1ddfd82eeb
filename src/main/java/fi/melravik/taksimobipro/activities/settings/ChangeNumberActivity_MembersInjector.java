/*
 * Sets ChangeNumberActivity's userRepository field. injectMembers asks the held Provider for a
 * UserRepository and hands it to the static injectUserRepository. That method writes it straight
 * into the package-visible field.
 */
package fi.melravik.taksimobipro.activities.settings;

import dagger.MembersInjector;

import fi.melravik.taksimobipro.repository.UserRepository;

import javax.inject.Provider;

public final class ChangeNumberActivity_MembersInjector implements MembersInjector<ChangeNumberActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ChangeNumberActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ChangeNumberActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ChangeNumberActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(ChangeNumberActivity instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(ChangeNumberActivity instance,
      UserRepository userRepository) {
    // Plain assignment: the value is stored exactly as passed, with no check or copy.
    instance.userRepository = userRepository;
  }
}
