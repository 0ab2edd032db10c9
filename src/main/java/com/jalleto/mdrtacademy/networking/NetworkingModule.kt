package com.jalleto.mdrtacademy.networking

import android.app.Application
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.jalleto.mdrtacademy.BuildConfig
import com.jalleto.mdrtacademy.app.AppSharedPrefs
import com.jalleto.mdrtacademy.auth.AuthService
import com.jalleto.mdrtacademy.util.LanguageMapper
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import javax.inject.Singleton

/**
 * Builds the Retrofit NetworkingService against BuildConfig.BASE_URL. Every request carries the
 * app language, and the API key once the user has logged in.
 */
@Module
class NetworkingModule(private val application: Application) {

    @Provides
    @Singleton
    fun provideNetworkingService(authService: AuthService, appSharedPrefs: AppSharedPrefs): NetworkingService {
        val client = OkHttpClient.Builder()
            .addInterceptor(Interceptor { chain ->
                val builder = chain.request().newBuilder()
                // Read on every request: the key changes on login/logout, the language in settings.
                val apiKey: String? = authService.getAPIKey()
                if (apiKey != null) {
                    builder.header(API_KEY_HEADER, apiKey)
                }
                builder.header(LANGUAGE_HEADER, LanguageMapper.convertToServerHeaderSymbol(appSharedPrefs.getAppLanguage()))
                chain.proceed(builder.build())
            })
            .build()

        // Request bodies are written under their @JsonRootName; responses are read as they come.
        val objectMapper = ObjectMapper()
            .enable(SerializationFeature.WRAP_ROOT_VALUE)
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
            .registerKotlinModule()

        return Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL)
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            // Scalars first, so @Body String texts go out as they are.
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .build()
            .create(NetworkingService::class.java)
    }

    companion object {
        const val API_KEY_HEADER = "X-Api-Key"
        const val LANGUAGE_HEADER = "Accept-Language"
    }
}
