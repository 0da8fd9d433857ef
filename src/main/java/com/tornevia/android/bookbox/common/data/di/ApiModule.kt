/*
 * Wires the network layer for injection by building OkHttp clients with a fixed interceptor chain,
 * wrapping them in Retrofit builders with Moshi conversion, and creating the API interfaces from
 * those builders. BookApi, VideoApi and CommonApi come from the shared unscoped builder and
 * client, so they share one interceptor set and base URL. TmdbApi builds its own client with its
 * own authentication and response-status interceptors and uses a separate base URL. The four APIs
 * are singletons, while the builders, clients and logging interceptor are created anew for each
 * injection.
 */
package com.tornevia.android.bookbox.common.data.di

import com.tornevia.android.bookbox.common.data.api.BookApi
import com.tornevia.android.bookbox.common.data.api.CommonApi
import com.tornevia.android.bookbox.common.data.api.TmdbApi
import com.tornevia.android.bookbox.common.data.api.VideoApi
import com.tornevia.android.bookbox.common.data.api.interceptors.AuthenticationInterceptor
import com.tornevia.android.bookbox.common.data.api.interceptors.LoggingInterceptor
import com.tornevia.android.bookbox.common.data.api.interceptors.NetworkStatusInterceptor
import com.tornevia.android.bookbox.common.data.api.interceptors.ResponseStatusInterceptor
import com.tornevia.android.bookbox.common.data.api.interceptors.TmdbAuthenticationInterceptor
import com.tornevia.android.bookbox.common.data.api.interceptors.TmdbResponseStatusInterceptor
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object ApiModule {

    /**
     * The base URLs are the code's own unless the system properties "bookbox.api.baseUrl" and
     * "bookbox.tmdb.baseUrl" point them elsewhere (the stand-in server of stubs/server).
     */
    private val apiBaseUrl: String get() = System.getProperty("bookbox.api.baseUrl") ?: "https://api.readinghub.example/v2/"

    /**
     * Like apiBaseUrl, this is a getter, so the system property is read when the provider runs
     * rather than once at class load.
     */
    private val tmdbBaseUrl: String get() = System.getProperty("bookbox.tmdb.baseUrl") ?: "https://api.themoviedb.org/3/"

    /**
     * Relies on provideRetrofit being unscoped: baseUrl mutates the injected builder, and a shared
     * builder would let one API's URL carry over into another.
     */
    @Provides
    @Singleton
    fun provideBookApi(builder: Retrofit.Builder): BookApi = builder
        .baseUrl(apiBaseUrl)
        .build()
        .create(BookApi::class.java)

    @Provides
    @Singleton
    fun provideVideoApi(builder: Retrofit.Builder): VideoApi = builder
        .baseUrl(apiBaseUrl)
        .build()
        .create(VideoApi::class.java)

    @Provides
    @Singleton
    fun provideCommonApi(builder: Retrofit.Builder): CommonApi = builder
        .baseUrl(apiBaseUrl)
        .build()
        .create(CommonApi::class.java)

    /**
     * Builds its own OkHttpClient instead of taking the injected one, so the TMDB interceptors
     * replace the main API's authentication and status handling while keeping the same order.
     */
    @Provides
    @Singleton
    fun provideTmdbApi(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        networkStatusInterceptor: NetworkStatusInterceptor,
        authenticationInterceptor: TmdbAuthenticationInterceptor,
        responseStatusInterceptor: TmdbResponseStatusInterceptor
    ): TmdbApi {
        // Application interceptors run in the order added, so the network check runs before any
        // request goes out. Logging is added last, so it sees the request after authentication has
        // changed it and sees the response before the status interceptor handles it.
        val httpClient = OkHttpClient.Builder()
            .addInterceptor(networkStatusInterceptor)
            .addInterceptor(authenticationInterceptor)
            .addInterceptor(responseStatusInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .build()
        val authenticatedRetrofit : Retrofit.Builder = Retrofit.Builder()
            .client(httpClient)
            .addConverterFactory(MoshiConverterFactory.create())
        return authenticatedRetrofit
            .baseUrl(tmdbBaseUrl)
            .build()
            .create(TmdbApi::class.java)
    }

    /**
     * Unscoped, so every injection gets a fresh builder and a fresh client from
     * provideOkHttpClient.
     */
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit.Builder =
        Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create())

    @Provides
    fun provideOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        networkStatusInterceptor: NetworkStatusInterceptor,
        authenticationInterceptor: AuthenticationInterceptor,
        responseStatusInterceptor: ResponseStatusInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(networkStatusInterceptor)
        .addInterceptor(authenticationInterceptor)
        .addInterceptor(responseStatusInterceptor)
        .addInterceptor(httpLoggingInterceptor)
        .build()

    @Provides
    fun provideHttpLoggingInterceptor(loggingInterceptor: LoggingInterceptor): HttpLoggingInterceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor(loggingInterceptor)
        // BODY logs request and response lines, headers and bodies, and passes each line to the
        // injected LoggingInterceptor.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return httpLoggingInterceptor
    }
}
