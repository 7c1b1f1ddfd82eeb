/*
 * Fills the three @Inject fields of OrderOptionsCarTypeActivity from providers, one provider per
 * field. create and the constructor only store the providers. Each call to injectMembers asks
 * every provider for an instance and assigns it through the matching static method, which writes
 * straight to the activity's package-private field.
 */
package fi.melravik.taksimobipro.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.model.AppModel;
import fi.melravik.taksimobipro.repository.ExtraServiceRepository;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderOptionsCarTypeActivity_MembersInjector implements MembersInjector<OrderOptionsCarTypeActivity> {
  // Providers are held instead of instances, so each injectMembers call asks them afresh; whether
  // that yields a shared object depends on the provider's binding.
  private final Provider<AppModel> appModelProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<ExtraServiceRepository> extraServiceRepositoryProvider;

  public OrderOptionsCarTypeActivity_MembersInjector(Provider<AppModel> appModelProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<ExtraServiceRepository> extraServiceRepositoryProvider) {
    this.appModelProvider = appModelProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.extraServiceRepositoryProvider = extraServiceRepositoryProvider;
  }

  public static MembersInjector<OrderOptionsCarTypeActivity> create(
      Provider<AppModel> appModelProvider, Provider<AppSettings> appSettingsProvider,
      Provider<ExtraServiceRepository> extraServiceRepositoryProvider) {
    return new OrderOptionsCarTypeActivity_MembersInjector(appModelProvider, appSettingsProvider, extraServiceRepositoryProvider);
  }

  @Override
  public void injectMembers(OrderOptionsCarTypeActivity instance) {
    // Assigns appModel, appSettings and then extraServiceRepository. The activity reads none of
    // them until after its super.onCreate call.
    injectAppModel(instance, appModelProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
    injectExtraServiceRepository(instance, extraServiceRepositoryProvider.get());
  }

  // Each InjectedFieldSignature names the exact field it writes, so renaming a field in the
  // activity must keep this string and method in step.
  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.OrderOptionsCarTypeActivity.appModel")
  public static void injectAppModel(OrderOptionsCarTypeActivity instance, AppModel appModel) {
    instance.appModel = appModel;
  }

  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.OrderOptionsCarTypeActivity.appSettings")
  public static void injectAppSettings(OrderOptionsCarTypeActivity instance,
      AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.OrderOptionsCarTypeActivity.extraServiceRepository")
  public static void injectExtraServiceRepository(OrderOptionsCarTypeActivity instance,
      ExtraServiceRepository extraServiceRepository) {
    instance.extraServiceRepository = extraServiceRepository;
  }
}
