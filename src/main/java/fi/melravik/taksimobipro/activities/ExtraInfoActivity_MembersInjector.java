/*
 * Fills ExtraInfoActivity's injected appModel field from a provider. The constructor or create
 * stores the provider. injectMembers fetches one AppModel from it on each call and assigns it
 * through the static injectAppModel, which can also be called on its own with a ready value.
 */
package fi.melravik.taksimobipro.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fi.melravik.taksimobipro.model.AppModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExtraInfoActivity_MembersInjector implements MembersInjector<ExtraInfoActivity> {
  private final Provider<AppModel> appModelProvider;

  public ExtraInfoActivity_MembersInjector(Provider<AppModel> appModelProvider) {
    this.appModelProvider = appModelProvider;
  }

  public static MembersInjector<ExtraInfoActivity> create(Provider<AppModel> appModelProvider) {
    return new ExtraInfoActivity_MembersInjector(appModelProvider);
  }

  @Override
  public void injectMembers(ExtraInfoActivity instance) {
    // Calls get() once per injection. Whether repeated calls return the same AppModel depends on
    // how the provider is bound.
    injectAppModel(instance, appModelProvider.get());
  }

  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.ExtraInfoActivity.appModel")
  public static void injectAppModel(ExtraInfoActivity instance, AppModel appModel) {
    // A direct field write, so the field must stay at least package-visible in ExtraInfoActivity.
    instance.appModel = appModel;
  }
}
