/*
 * Supplies CryptoUtil from ApplicationUtilModule.provideCryptoUtils, given a Context. CryptoUtil
 * is one of the three inputs the AppSettings factory asks for.
 */
package fi.melravik.taksimobipro.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fi.melravik.taksimobipro.utils.CryptoUtil;

import javax.inject.Provider;

public final class ApplicationUtilModule_ProvideCryptoUtilsFactory implements Factory<CryptoUtil> {
  private final Provider<Context> contextProvider;

  public ApplicationUtilModule_ProvideCryptoUtilsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CryptoUtil get() {
    return provideCryptoUtils(contextProvider.get());
  }

  public static ApplicationUtilModule_ProvideCryptoUtilsFactory create(Provider<Context> contextProvider) {
    return new ApplicationUtilModule_ProvideCryptoUtilsFactory(contextProvider);
  }

  public static CryptoUtil provideCryptoUtils(Context context) {
    // The module's result is checked for null, and a null throws NullPointerException instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(ApplicationUtilModule.INSTANCE.provideCryptoUtils(context));
  }
}
