/*
 * Supplies SharedPreferences from AppSettingModule.provideSharedPreference, given a Context. This
 * is the same type the AppSettings factory takes as its first input.
 */
package fi.melravik.taksimobipro.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSettingModule_ProvideSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public AppSettingModule_ProvideSharedPreferenceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreference(contextProvider.get());
  }

  public static AppSettingModule_ProvideSharedPreferenceFactory create(Provider<Context> contextProvider) {
    return new AppSettingModule_ProvideSharedPreferenceFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreference(Context context) {
    // Turns a null result from the module into a NullPointerException at the point of injection.
    return Preconditions.checkNotNullFromProvides(AppSettingModule.INSTANCE.provideSharedPreference(context));
  }
}
