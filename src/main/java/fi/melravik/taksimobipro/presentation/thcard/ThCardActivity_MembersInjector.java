/*
 * Sets ThCardActivity's two @Inject fields. injectMembers takes one value from each provider and
 * assigns it through the static setters, which can also be called directly with a chosen value.
 */
package fi.melravik.taksimobipro.presentation.thcard;

import dagger.MembersInjector;

import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.core.BackendServerHandler;

import javax.inject.Provider;

public final class ThCardActivity_MembersInjector implements MembersInjector<ThCardActivity> {
  /**
   * Each provider is asked on every injectMembers call, so each injection gets whatever the
   * binding supplies at that time.
   */
  private final Provider<BackendServerHandler> backendServerHandlerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public ThCardActivity_MembersInjector(Provider<BackendServerHandler> backendServerHandlerProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.backendServerHandlerProvider = backendServerHandlerProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  public static MembersInjector<ThCardActivity> create(
      Provider<BackendServerHandler> backendServerHandlerProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new ThCardActivity_MembersInjector(backendServerHandlerProvider, appSettingsProvider);
  }

  @Override
  public void injectMembers(ThCardActivity instance) {
    injectBackendServerHandler(instance, backendServerHandlerProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
  }

  public static void injectBackendServerHandler(ThCardActivity instance,
      BackendServerHandler backendServerHandler) {
    // Assigns the field directly; a Kotlin lateinit property exposes its backing field with the
    // property's visibility.
    instance.backendServerHandler = backendServerHandler;
  }

  public static void injectAppSettings(ThCardActivity instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }
}
