/*
 * Builds the HTTP stack in dependency order. First comes a Gson that parses Date fields through
 * DateDeserializer, then an OkHttpClient with request logging. Next is a Retrofit builder that
 * combines both with the saved endpoint and ResponseAdapterFactory. Last, the THService interface
 * is created from that builder. Every step is @Singleton, so THService is created once, and a
 * later change to the endpoint in AppSettings does not reach it.
 */
package fi.melravik.taksimobipro.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fi.melravik.taksimobipro.core.AppSettings
import fi.melravik.taksimobipro.networking.ResponseAdapterFactory
import fi.melravik.taksimobipro.networking.THService
import fi.melravik.taksimobipro.utils.DateDeserializer

import java.util.Date

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@InstallIn(SingletonComponent::class)
@Module
object NetworkModule {
    @Singleton
    @Provides
    fun provideDateDeserializer(): DateDeserializer {
        return DateDeserializer()
    }

    @Singleton
    @Provides
    fun provideGson(dateDeserializer: DateDeserializer): Gson {
        // Only java.util.Date gets custom handling; all other types use Gson's default reflective
        // mapping.
        return GsonBuilder().registerTypeAdapter(Date::class.java, dateDeserializer).create()
    }

    @Singleton
    @Provides
    fun provideOkHttpClient(): OkHttpClient {
        val interceptor = HttpLoggingInterceptor()
        // Headers and bodies are not logged since they may carry credentials
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC)
        return OkHttpClient.Builder().addInterceptor(interceptor).build();
    }


    /**
     * A builder is provided, not a Retrofit; the base URL is the endpoint saved in AppSettings,
     * read once at startup.
     */
    @Singleton
    @Provides
    fun provideRetrofit(gson: Gson, okHttpClient: OkHttpClient, appSettings: AppSettings):Retrofit.Builder {
            // Retrofit tries converter and call adapter factories in the order added, so
            // ResponseAdapterFactory decides how THService return types are wrapped.
            return Retrofit.Builder().baseUrl(appSettings.selectedEndpoint)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(ResponseAdapterFactory())
    }

    @Singleton
    @Provides
    fun provideTHService(retrofit: Retrofit.Builder):THService{
           // Because this provider is a singleton, build() runs once here, and every injection
           // gets the same THService proxy.
           return retrofit.build().create(THService::class.java)
    }
}
