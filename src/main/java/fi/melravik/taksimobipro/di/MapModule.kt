/*
 * Provides one HERE SDK RoutingEngine and one SearchEngine for the whole app. Each is created on
 * first injection and then reused by every consumer.
 */
package fi.melravik.taksimobipro.di

import com.here.sdk.routing.RoutingEngine
import com.here.sdk.search.SearchEngine

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object MapModule {

    @Singleton
    @Provides
    fun provideRouteEngine(): RoutingEngine {
        return RoutingEngine()
    }

    @Singleton
    @Provides
    fun provideSearchEngine(): SearchEngine {
        return SearchEngine()
    }
}
