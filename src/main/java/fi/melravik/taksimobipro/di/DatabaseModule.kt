/*
 * Builds the single Room database and exposes its two DAOs, plus a DatabaseHelper that wraps both.
 * Each DAO is taken from the one AppDatabase instance, so every consumer works against the same
 * database.
 */
package fi.melravik.taksimobipro.di

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import fi.melravik.taksimobipro.database.AppDatabase
import fi.melravik.taksimobipro.database.address.SavedAddressDAO
import fi.melravik.taksimobipro.database.order.OrderDAO
import fi.melravik.taksimobipro.model.database.DatabaseHelper

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object DatabaseModule {

    @Singleton
    @Provides
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase {
        // allowMainThreadQueries lets DAO calls run on the UI thread without Room throwing.
        // fallbackToDestructiveMigration drops and recreates the tables when a schema version
        // change has no migration, losing all saved rows.
        return Room.databaseBuilder(context, AppDatabase::class.java, "th.db")
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
    }

    @Singleton
    @Provides
    fun provideSavedAddressDAO(appDatabase: AppDatabase): SavedAddressDAO {
        return appDatabase.savedAddressDAO()
    }

    @Singleton
    @Provides
    fun provideOrderDAO(appDatabase: AppDatabase): OrderDAO {
        return appDatabase.orderDAO()
    }

    @Singleton
    @Provides
    fun provideDatabaseHelper(
        @ApplicationContext context: Context,
        savedAddressDAO: SavedAddressDAO,
        orderDAO: OrderDAO
    ): DatabaseHelper {
        // The same OrderDAO instance is also passed to OrdersHandler in HandlerModule, so both
        // work on one DAO.
        return DatabaseHelper(context, savedAddressDAO, orderDAO)
    }

}
