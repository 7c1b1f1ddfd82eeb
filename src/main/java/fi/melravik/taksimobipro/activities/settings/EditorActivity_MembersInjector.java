/*
 * Sets EditorActivity's three injected fields: appSettings, userRepository and
 * backendServerHandler. It keeps one Provider for each, taken in the constructor or through the
 * static create method. injectMembers asks each Provider for a value and passes it to the matching
 * static setter. Each setter only assigns the package-visible field.
 */
package fi.melravik.taksimobipro.activities.settings;

import dagger.MembersInjector;

import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.core.BackendServerHandler;
import fi.melravik.taksimobipro.repository.UserRepository;

import javax.inject.Provider;

public final class EditorActivity_MembersInjector implements MembersInjector<EditorActivity> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BackendServerHandler> backendServerHandlerProvider;

  /**
   * The argument order must match the order used in create; swapping two Providers of different
   * types would not compile, but their order still pairs each Provider with its field.
   */
  public EditorActivity_MembersInjector(Provider<AppSettings> appSettingsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BackendServerHandler> backendServerHandlerProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.backendServerHandlerProvider = backendServerHandlerProvider;
  }

  public static MembersInjector<EditorActivity> create(Provider<AppSettings> appSettingsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BackendServerHandler> backendServerHandlerProvider) {
    return new EditorActivity_MembersInjector(appSettingsProvider, userRepositoryProvider, backendServerHandlerProvider);
  }

  /**
   * Fields are set one after another in declaration order; if a Provider throws, the fields set
   * before it keep their values and the later ones stay unset.
   */
  @Override
  public void injectMembers(EditorActivity instance) {
    injectAppSettings(instance, appSettingsProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectBackendServerHandler(instance, backendServerHandlerProvider.get());
  }

  /**
   * Static setters let a single field be set without building the whole injector, for example in a
   * test.
   */
  public static void injectAppSettings(EditorActivity instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectUserRepository(EditorActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectBackendServerHandler(EditorActivity instance,
      BackendServerHandler backendServerHandler) {
    instance.backendServerHandler = backendServerHandler;
  }
}
