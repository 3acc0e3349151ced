/*
 * Provider functions that chain in order: the header interceptor goes into provideRetrofit, that
 * Retrofit builds the API service, and the helper interface is served by its implementation.
 */
package app.inject

import android.app.Application
import com.elvalia.toonartlib.R
import com.elvalia.toonartlib.data.network.toonart.ToonArtApiHelper
import com.elvalia.toonartlib.data.network.toonart.ToonArtApiHelperImpl
import com.elvalia.toonartlib.data.network.toonart.ToonArtApiService
import com.elvalia.toonartlib.data.network.toonart.ToonArtHeaderInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/** The cartoon server's HTTP stack; its address is the toonart_base_url setting. */
object ToonArtDataModule {

    /**
     * newBuilder shares the given client's pool and dispatcher but adds the interceptor only to
     * the copy, so other users of that client skip it. Retrofit requires the base URL string to
     * end in a slash, or the build throws.
     */
    fun provideRetrofit(application: Application, okHttpClient: OkHttpClient, headerInterceptor: ToonArtHeaderInterceptor): Retrofit =
        Retrofit.Builder()
            .baseUrl(application.getString(R.string.toonart_base_url))
            .client(okHttpClient.newBuilder().addInterceptor(headerInterceptor).build())
            .build()

    fun provideApiService(retrofit: Retrofit): ToonArtApiService = retrofit.create(ToonArtApiService::class.java)

    fun provideApiHelper(impl: ToonArtApiHelperImpl): ToonArtApiHelper = impl

    fun provideHeaderInterceptor(application: Application) = ToonArtHeaderInterceptor(application)
}
