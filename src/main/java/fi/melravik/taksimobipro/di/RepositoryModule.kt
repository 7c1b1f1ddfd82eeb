/*
 * Tells Hilt how to build each data repository for the app-wide component, from the network
 * service THService, AppSettings, DAOs and named strings bound elsewhere. Every provider passes
 * its parameters straight to the repository constructor and does nothing else. Eleven of the
 * thirteen providers take the string bound as device_id, and all except the dispatch-info one take
 * AppSettings. Dagger resolves these parameters from other bindings, so a missing or misnamed
 * binding fails the build rather than the running app.
 */
package fi.melravik.taksimobipro.di

import android.content.Context

import com.here.sdk.routing.RoutingEngine
import com.here.sdk.search.SearchEngine

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import fi.melravik.taksimobipro.core.AppSettings
import fi.melravik.taksimobipro.database.address.SavedAddressDAO
import fi.melravik.taksimobipro.database.order.OrderDAO
import fi.melravik.taksimobipro.networking.THService
import fi.melravik.taksimobipro.repository.AppRepository
import fi.melravik.taksimobipro.repository.DispatchInfoRepository
import fi.melravik.taksimobipro.repository.ExtraServiceRepository
import fi.melravik.taksimobipro.repository.InfoAdvertRepository
import fi.melravik.taksimobipro.repository.LocationRepository
import fi.melravik.taksimobipro.repository.OrderDetailRepository
import fi.melravik.taksimobipro.repository.OrderListRepository
import fi.melravik.taksimobipro.repository.OrderRepository
import fi.melravik.taksimobipro.repository.PaymentRepository
import fi.melravik.taksimobipro.repository.PriceRepository
import fi.melravik.taksimobipro.repository.RatingRepository
import fi.melravik.taksimobipro.repository.SavedAddressRepository
import fi.melravik.taksimobipro.repository.UserRepository
import fi.melravik.taksimobipro.utils.CryptoUtil

import javax.inject.Named
import javax.inject.Singleton

/**
 * Installed in the singleton component; every provider is a singleton, so each
 * repository is built once per component and shared by all its injectors.
 */
@InstallIn(SingletonComponent::class)
@Module
object RepositoryModule {

    /**
     * Needs only local data, the settings and the saved-address DAO, with no network service or
     * device id.
     */
    @Provides
    @Singleton
    fun provideSavedAddressRepository(
        appSettings: AppSettings,
        savedAddressDAO: SavedAddressDAO
    ): SavedAddressRepository =

        SavedAddressRepository(appSettings, savedAddressDAO)

    /**
     * The constructor takes deviceId before cryptoUtil, which is the reverse of the parameter
     * order here. Arguments are positional, so keep the constructor's order when editing this
     * call.
     */
    @Provides
    @Singleton
    fun provideUserRepository(
        appSettings: AppSettings,
        thService: THService,
        cryptoUtil: CryptoUtil,
        @Named("device_id") deviceId: String
    ): UserRepository =

        UserRepository(appSettings, thService, deviceId, cryptoUtil)

    /**
     * The extra-service, price, info-advert, order-list and rating providers all take the same
     * three inputs.
     */
    @Provides
    @Singleton
    fun provideExtraServiceRepository(
        thService: THService,
        appSettings: AppSettings,
        @Named("device_id") deviceId: String
    ): ExtraServiceRepository =

        ExtraServiceRepository(thService, appSettings, deviceId)


    /**
     * Both qualified parameters are Strings, so swapping deviceId and payInTaxiString in the
     * constructor call would still compile but hand each value to the wrong field.
     */
    @Provides
    @Singleton
    fun providePaymentRepository(
        thService: THService,
        appSettings: AppSettings,
        @Named("device_id") deviceId: String,
        @Named("pay_in_taxi") payInTaxiString: String
    ): PaymentRepository =

        PaymentRepository(thService, appSettings, deviceId, payInTaxiString)

    @Provides
    @Singleton
    fun providePriceRepository(
        thService: THService,
        appSettings: AppSettings,
        @Named("device_id") deviceId: String
    ): PriceRepository =

        PriceRepository(thService, appSettings, deviceId)

    @Provides
    @Singleton
    fun provideInfoAdvertRepository(
        thService: THService,
        appSettings: AppSettings,
        @Named("device_id") deviceId: String
    ): InfoAdvertRepository =

        InfoAdvertRepository(thService, appSettings, deviceId)

    /**
     * Takes the same OrderDAO binding as provideOrderDetailRepository, so both repositories work
     * through whatever DAO the graph supplies for orders.
     */
    @Provides
    @Singleton
    fun provideOrderRepository(
        thService: THService,
        appSettings: AppSettings,
        orderDAO: OrderDAO,
        @Named("device_id") deviceId: String
    ): OrderRepository =

        OrderRepository(thService, appSettings, orderDAO, deviceId)

    /**
     * Depends on settings alone.
     */
    @Provides
    @Singleton
    fun provideAppRepository(appSettings: AppSettings): AppRepository =

        AppRepository(appSettings)

    /**
     * The only provider here without AppSettings; it gets just the service and the device id.
     */
    @Provides
    @Singleton
    fun provideDispatchInfoRepository(
        thService: THService,
        @Named("device_id") deviceId: String
    ): DispatchInfoRepository =

        DispatchInfoRepository(thService, deviceId)


    /**
     * The HERE SDK routing and search engines come from their own bindings and are passed on
     * together with the service, settings and device id.
     */
    @Provides
    @Singleton
    fun provideLocationRepository(
        @ApplicationContext context: Context,
        thService: THService,
        appSettings: AppSettings,
        routeEngine: RoutingEngine,
        searchEngine: SearchEngine,
        @Named("device_id") deviceId: String
    ): LocationRepository =

        LocationRepository(thService, appSettings, routeEngine, searchEngine, deviceId)

    @Provides
    @Singleton
    fun provideOrderListRepository(
        thService: THService,
        appSettings: AppSettings,
        @Named("device_id") deviceId: String
    ): OrderListRepository =

        OrderListRepository(thService, appSettings, deviceId)


    @Provides
    @Singleton
    fun provideOrderDetailRepository(
        thService: THService,
        appSettings: AppSettings,
        orderDAO: OrderDAO,
        @Named("device_id") deviceId: String
    ): OrderDetailRepository =

        OrderDetailRepository(thService, appSettings, orderDAO, deviceId)

    @Provides
    @Singleton
    fun provideRatingRepository(
        thService: THService,
        appSettings: AppSettings,
        @Named("device_id") deviceId: String
    ): RatingRepository =

        RatingRepository(thService, appSettings, deviceId)
}
