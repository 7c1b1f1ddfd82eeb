/*
 * Produces a DispatchAreaHandler from the BackendServerHandler its provider yields, by passing it
 * to HandlerModule.INSTANCE. The only input is the backend handler, with no Context, so building
 * one never touches Android state directly.
 */
package fi.melravik.taksimobipro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fi.melravik.taksimobipro.core.BackendServerHandler;
import fi.melravik.taksimobipro.core.DispatchAreaHandler;

import javax.inject.Provider;

public final class HandlerModule_ProvideDispatchAreaHandlerFactory implements Factory<DispatchAreaHandler> {
  private final Provider<BackendServerHandler> backendServerHandlerProvider;

  public HandlerModule_ProvideDispatchAreaHandlerFactory(Provider<BackendServerHandler> backendServerHandlerProvider) {
    this.backendServerHandlerProvider = backendServerHandlerProvider;
  }

  @Override
  public DispatchAreaHandler get() {
    // The backend handler is fetched on every get() and this object keeps no result, so one
    // instance per call or a shared one depends on the module and on the provider passed in.
    return provideDispatchAreaHandler(backendServerHandlerProvider.get());
  }

  public static HandlerModule_ProvideDispatchAreaHandlerFactory create(Provider<BackendServerHandler> backendServerHandlerProvider) {
    return new HandlerModule_ProvideDispatchAreaHandlerFactory(backendServerHandlerProvider);
  }

  public static DispatchAreaHandler provideDispatchAreaHandler(BackendServerHandler backendServerHandler) {
    // A null from the module becomes a NullPointerException here rather than a null dependency
    // that fails later.
    return Preconditions.checkNotNullFromProvides(HandlerModule.INSTANCE.provideDispatchAreaHandler(backendServerHandler));
  }
}
