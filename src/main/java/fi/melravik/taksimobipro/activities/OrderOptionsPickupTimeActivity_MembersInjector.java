package fi.melravik.taksimobipro.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.model.AppModel;
import fi.melravik.taksimobipro.repository.DispatchInfoRepository;
import fi.melravik.taksimobipro.repository.ExtraServiceRepository;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderOptionsPickupTimeActivity_MembersInjector implements MembersInjector<OrderOptionsPickupTimeActivity> {
  private final Provider<AppModel> appModelProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<DispatchInfoRepository> dispatchInfoRepositoryProvider;

  private final Provider<ExtraServiceRepository> extraServiceHandlerProvider;

  public OrderOptionsPickupTimeActivity_MembersInjector(Provider<AppModel> appModelProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<DispatchInfoRepository> dispatchInfoRepositoryProvider,
      Provider<ExtraServiceRepository> extraServiceHandlerProvider) {
    this.appModelProvider = appModelProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.dispatchInfoRepositoryProvider = dispatchInfoRepositoryProvider;
    this.extraServiceHandlerProvider = extraServiceHandlerProvider;
  }

  public static MembersInjector<OrderOptionsPickupTimeActivity> create(
      Provider<AppModel> appModelProvider, Provider<AppSettings> appSettingsProvider,
      Provider<DispatchInfoRepository> dispatchInfoRepositoryProvider,
      Provider<ExtraServiceRepository> extraServiceHandlerProvider) {
    return new OrderOptionsPickupTimeActivity_MembersInjector(appModelProvider, appSettingsProvider, dispatchInfoRepositoryProvider, extraServiceHandlerProvider);
  }

  @Override
  public void injectMembers(OrderOptionsPickupTimeActivity instance) {
    injectAppModel(instance, appModelProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
    injectDispatchInfoRepository(instance, dispatchInfoRepositoryProvider.get());
    injectExtraServiceHandler(instance, extraServiceHandlerProvider.get());
  }

  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.OrderOptionsPickupTimeActivity.appModel")
  public static void injectAppModel(OrderOptionsPickupTimeActivity instance, AppModel appModel) {
    instance.appModel = appModel;
  }

  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.OrderOptionsPickupTimeActivity.appSettings")
  public static void injectAppSettings(OrderOptionsPickupTimeActivity instance,
      AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.OrderOptionsPickupTimeActivity.dispatchInfoRepository")
  public static void injectDispatchInfoRepository(OrderOptionsPickupTimeActivity instance,
      DispatchInfoRepository dispatchInfoRepository) {
    instance.dispatchInfoRepository = dispatchInfoRepository;
  }

  @InjectedFieldSignature("fi.melravik.taksimobipro.activities.OrderOptionsPickupTimeActivity.extraServiceHandler")
  public static void injectExtraServiceHandler(OrderOptionsPickupTimeActivity instance,
      ExtraServiceRepository extraServiceHandler) {
    instance.extraServiceHandler = extraServiceHandler;
  }
}
