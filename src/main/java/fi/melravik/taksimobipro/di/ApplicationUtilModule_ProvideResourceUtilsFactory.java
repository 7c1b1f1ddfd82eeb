/*
 * Supplies ResourceUtils by passing a Context from its provider to
 * ApplicationUtilModule.provideResourceUtils. No instance is kept, so each get call reaches the
 * module again.
 */
package fi.melravik.taksimobipro.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fi.melravik.taksimobipro.utils.ResourceUtils;

import javax.inject.Provider;

public final class ApplicationUtilModule_ProvideResourceUtilsFactory implements Factory<ResourceUtils> {
  private final Provider<Context> contextProvider;

  public ApplicationUtilModule_ProvideResourceUtilsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceUtils get() {
    return provideResourceUtils(contextProvider.get());
  }

  public static ApplicationUtilModule_ProvideResourceUtilsFactory create(Provider<Context> contextProvider) {
    return new ApplicationUtilModule_ProvideResourceUtilsFactory(contextProvider);
  }

  public static ResourceUtils provideResourceUtils(Context context) {
    // A null ResourceUtils from the module makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationUtilModule.INSTANCE.provideResourceUtils(context));
  }
}
