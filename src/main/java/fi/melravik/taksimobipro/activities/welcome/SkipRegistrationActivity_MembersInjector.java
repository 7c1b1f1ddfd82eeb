/*
 * Assigns SkipRegistrationActivity's only injected field, userHandler, from a javax.inject
 * Provider. injectMembers calls get once per call and passes the value to the static helper, which
 * writes the package-private field directly.
 */
package fi.melravik.taksimobipro.activities.welcome;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fi.melravik.taksimobipro.core.UserHandler;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SkipRegistrationActivity_MembersInjector implements MembersInjector<SkipRegistrationActivity> {
  private final Provider<UserHandler> userHandlerProvider;

  public SkipRegistrationActivity_MembersInjector(Provider<UserHandler> userHandlerProvider) {
    this.userHandlerProvider = userHandlerProvider;
  }

  public static MembersInjector<SkipRegistrationActivity> create(
      Provider<UserHandler> userHandlerProvider) {
    return new SkipRegistrationActivity_MembersInjector(userHandlerProvider);
  }

  @Override
  public void injectMembers(SkipRegistrationActivity instance) {
    injectUserHandler(instance, userHandlerProvider.get());
  }

  // The annotation names the field this method writes; the method can be called alone to set just
  // that field.
  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.welcome.SkipRegistrationActivity.userHandler")
  public static void injectUserHandler(SkipRegistrationActivity instance, UserHandler userHandler) {
    instance.userHandler = userHandler;
  }
}
