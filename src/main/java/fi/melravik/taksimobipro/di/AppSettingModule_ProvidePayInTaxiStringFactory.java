/*
 * Supplies the String built by AppSettingModule.providePayInTaxiString, fetching a Context from
 * its provider each time get is called.
 */
package fi.melravik.taksimobipro.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSettingModule_ProvidePayInTaxiStringFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public AppSettingModule_ProvidePayInTaxiStringFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return providePayInTaxiString(contextProvider.get());
  }

  public static AppSettingModule_ProvidePayInTaxiStringFactory create(Provider<Context> contextProvider) {
    return new AppSettingModule_ProvidePayInTaxiStringFactory(contextProvider);
  }

  public static String providePayInTaxiString(Context context) {
    // Fails with NullPointerException when the module returns null, so the injected String is
    // never null.
    return Preconditions.checkNotNullFromProvides(AppSettingModule.INSTANCE.providePayInTaxiString(context));
  }
}
