/*
 * Produces a CalendarHandler by taking a Context from its provider and passing it to
 * HandlerModule.INSTANCE.provideCalendarHandler.
 */
package fi.melravik.taksimobipro.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fi.melravik.taksimobipro.core.CalendarHandler;

import javax.inject.Provider;

public final class HandlerModule_ProvideCalendarHandlerFactory implements Factory<CalendarHandler> {
  private final Provider<Context> contextProvider;

  public HandlerModule_ProvideCalendarHandlerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CalendarHandler get() {
    // Nothing is cached here, so each get() asks the provider for a Context again and runs the
    // module method again.
    return provideCalendarHandler(contextProvider.get());
  }

  public static HandlerModule_ProvideCalendarHandlerFactory create(Provider<Context> contextProvider) {
    return new HandlerModule_ProvideCalendarHandlerFactory(contextProvider);
  }

  public static CalendarHandler provideCalendarHandler(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // handler never reaches callers.
    return Preconditions.checkNotNullFromProvides(HandlerModule.INSTANCE.provideCalendarHandler(context));
  }
}
