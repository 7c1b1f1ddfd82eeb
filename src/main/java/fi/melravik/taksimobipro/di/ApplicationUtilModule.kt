/*
 * Supplies CryptoUtil and ResourceUtils as app-wide singletons. Each is built from the application
 * context rather than an activity, so keeping them for the process lifetime holds no screen alive.
 * CryptoUtil is the one passed into AppSettings.
 */
package fi.melravik.taksimobipro.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import fi.melravik.taksimobipro.utils.CryptoUtil
import fi.melravik.taksimobipro.utils.ResourceUtils

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object ApplicationUtilModule {

    @Singleton
    @Provides
    fun provideCryptoUtils(@ApplicationContext context: Context): CryptoUtil {
        return CryptoUtil(context)
    }

    @Singleton
    @Provides
    fun provideResourceUtils(@ApplicationContext context: Context): ResourceUtils {
        return ResourceUtils(context)
    }
}
