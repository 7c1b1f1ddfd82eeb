/*
 * Wires the app's core handlers into one singleton graph. BackendServerHandler is built from
 * AppSettings and is handed to the info, order, user, payment and dispatch-area handlers, so all
 * of them share it. A single AppModel goes to both OrdersHandler and PaymentHandler, so they
 * operate on the same object. UserHandler takes OrdersHandler, so Dagger builds the order handler
 * first. A dependency back from OrdersHandler to UserHandler would form a cycle that Dagger
 * rejects at compile time.
 */
package fi.melravik.taksimobipro.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import fi.melravik.taksimobipro.core.AppSettings
import fi.melravik.taksimobipro.core.BackendServerHandler
import fi.melravik.taksimobipro.core.CalendarHandler
import fi.melravik.taksimobipro.core.DispatchAreaHandler
import fi.melravik.taksimobipro.core.InfoAndAdvertHandler
import fi.melravik.taksimobipro.core.OrdersHandler
import fi.melravik.taksimobipro.core.PaymentHandler
import fi.melravik.taksimobipro.core.UserHandler
import fi.melravik.taksimobipro.database.order.OrderDAO
import fi.melravik.taksimobipro.model.AppModel
import fi.melravik.taksimobipro.model.FixedPrice
import fi.melravik.taksimobipro.repository.UserRepository

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object HandlerModule {
    @Singleton
    @Provides
    fun provideAppModel(): AppModel {
        return AppModel()
    }

    @Singleton
    @Provides
    fun provideCalendarHandler(@ApplicationContext context: Context): CalendarHandler {
        return CalendarHandler(context)
    }

    @Singleton
    @Provides
    fun provideBackendServerHandler(
        @ApplicationContext context: Context,
        appSettings: AppSettings
    ): BackendServerHandler {
        // Holds AppSettings directly in addition to the context, and is itself shared by every
        // handler below.
        return BackendServerHandler(context, appSettings)
    }

    @Singleton
    @Provides
    fun provideInfoAndAdvertHandler(
        backendServerHandler: BackendServerHandler,
        appSettings: AppSettings
    ): InfoAndAdvertHandler {
        return InfoAndAdvertHandler(backendServerHandler, appSettings)
    }

    @Singleton
    @Provides
    fun provideOrderHandler(
        @ApplicationContext context: Context,
        backendServerHandler: BackendServerHandler,
        appModel: AppModel,
        appSettings: AppSettings,
        orderDAO: OrderDAO
    ): OrdersHandler {
        // orderDAO is the singleton from DatabaseModule, the same one DatabaseHelper wraps.
        return OrdersHandler(context, backendServerHandler, appModel, appSettings, orderDAO)
    }

    @Singleton
    @Provides
    fun provideUserHandler(
        @ApplicationContext context: Context,
        appSettings: AppSettings,
        backendServerHandler: BackendServerHandler,
        ordersHandler: OrdersHandler,
        userRepository: UserRepository
    ): UserHandler {
        // ordersHandler here is the singleton returned by provideOrderHandler, so the user and
        // order handlers share one instance.
        return UserHandler(context, appSettings, backendServerHandler, ordersHandler, userRepository)
    }

    @Singleton
    @Provides
    fun providePaymentHandler(
        @ApplicationContext context: Context,
        backendServerHandler: BackendServerHandler,
        appSettings: AppSettings,
        appModel: AppModel
    ): PaymentHandler {
        return PaymentHandler(context, backendServerHandler, appSettings, appModel)
    }

    @Singleton
    @Provides
    fun provideDispatchAreaHandler(
        backendServerHandler: BackendServerHandler
    ): DispatchAreaHandler {
        // Needs only the backend handler, unlike the others, which also take AppSettings or a
        // context.
        return DispatchAreaHandler(backendServerHandler)
    }

    @Singleton
    @Provides
    fun provideFixedPrice(): FixedPrice {
        // Built with no arguments and kept for the life of the process.
        return FixedPrice()
    }
}
