/*
 * Dagger-generated injector that puts a UserHandler into UnconfirmedRegisterActivity. A Provider
 * is held from construction, and injectMembers asks it for an instance on each call. That instance
 * is passed to the static injectUserHandler, which assigns the activity's field directly.
 */
package fi.melravik.taksimobipro.activities.welcome;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fi.melravik.taksimobipro.core.UserHandler;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UnconfirmedRegisterActivity_MembersInjector implements MembersInjector<UnconfirmedRegisterActivity> {
  private final Provider<UserHandler> userHandlerProvider;

  public UnconfirmedRegisterActivity_MembersInjector(Provider<UserHandler> userHandlerProvider) {
    this.userHandlerProvider = userHandlerProvider;
  }

  public static MembersInjector<UnconfirmedRegisterActivity> create(
      Provider<UserHandler> userHandlerProvider) {
    return new UnconfirmedRegisterActivity_MembersInjector(userHandlerProvider);
  }

  @Override
  public void injectMembers(UnconfirmedRegisterActivity instance) {
    // A new get() is made on every injection, so whether instances are shared depends on the
    // provider's binding.
    injectUserHandler(instance, userHandlerProvider.get());
  }

  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.welcome.UnconfirmedRegisterActivity.userHandler")
  public static void injectUserHandler(UnconfirmedRegisterActivity instance,
      UserHandler userHandler) {
    // This direct assignment requires the field to be non-private and in the same package.
    instance.userHandler = userHandler;
  }
}
