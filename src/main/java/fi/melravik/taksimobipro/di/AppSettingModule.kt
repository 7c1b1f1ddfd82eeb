/*
 * Provides storage and device values as app-wide singletons. These are the private
 * SharedPreferences file, the ContentResolver, and AppSettings built on those preferences with
 * CryptoUtil and Gson. Two plain String values are told apart by @Named qualifiers. AppSettings
 * receives the SharedPreferences from the provider above it, so every consumer of either reads the
 * same file.
 */
package fi.melravik.taksimobipro.di

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings

import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import fi.melravik.taksimobipro.R
import fi.melravik.taksimobipro.core.AppSettings
import fi.melravik.taksimobipro.utils.CryptoUtil

import javax.inject.Named
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object AppSettingModule {
    @Singleton
    @Provides
    fun provideSharedPreference(@ApplicationContext context: Context): SharedPreferences {
        // MODE_PRIVATE keeps the file readable only by this app; the name comes from
        // SHARED_PREFERENCE_NAME.
        return context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
    }

    @Singleton
    @Provides
    fun provideContentResolver(@ApplicationContext context: Context): ContentResolver {
        return context.contentResolver
    }

    @Singleton
    @Provides
    fun provideAppSettings(
        sharedPreferences: SharedPreferences,
        cryptoUtil: CryptoUtil,
        gson: Gson
    ): AppSettings {
        return AppSettings(sharedPreferences, cryptoUtil, gson)
    }

    @Named("device_id")
    @Singleton
    @Provides
    fun provideDeviceId(contentResolver: ContentResolver): String {
        // Because of @Singleton, this is read once, and the same id is handed out for the life of
        // the process.
        return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    }

    @Singleton
    @Named("pay_in_taxi")
    @Provides
    fun providePayInTaxiString(@ApplicationContext context: Context): String {
        // The string is resolved in the locale active at first injection and then cached, so a
        // later locale change does not update it.
        return context.getString(R.string.pay_in_taxi)
    }
}
