/*
 * Builds a Retrofit client for the health-check API. createHealthCheckApi chains the other three
 * methods: an OkHttp client with one-minute connect, read and write timeouts and a logging
 * interceptor, then a Retrofit instance with the JSON converter and the base URL for the
 * environment, then the HealthCheckApi proxy. AppEnvironment is read on every call, so each new
 * client follows the current environment.
 */
package app.healthcheck

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit

import appenvironment.AppEnvironment
import converter.JsonConverterProvider

class HealthCheckApiProvider {
  fun createOkHttpClient(): OkHttpClient {
    val builder = OkHttpClient.Builder()
      .connectTimeout(1L, TimeUnit.MINUTES)
      .readTimeout(1L, TimeUnit.MINUTES)
      .writeTimeout(1L, TimeUnit.MINUTES)

    // Dev builds log full request and response bodies, and all other builds log nothing.
    builder.addInterceptor(HttpLoggingInterceptor().apply {
      level = if (AppEnvironment.get().isDev) {
        HttpLoggingInterceptor.Level.BODY
      } else {
        HttpLoggingInterceptor.Level.NONE
      }
    })

    return builder.build()
  }

  fun createRetrofit(okHttpClient: OkHttpClient): Retrofit {
    return Retrofit.Builder()
      .addConverterFactory(JsonConverterProvider.create())
      .baseUrl(
        if (AppEnvironment.get().isDev) {
          "https://subscription-api-dev.app-vendor.example/"
        } else {
          "https://subscription-api.app-vendor.example/"
        }
      )
      .client(okHttpClient)
      .build()
  }

  fun createHealthCheckApi(): HealthCheckApi {
    val retrofit = createRetrofit(createOkHttpClient())
    return createHealthCheckAPI(retrofit)
  }

  /**
   * Lets a caller create the API from a Retrofit instance it already configured.
   */
  fun createHealthCheckAPI(retrofit: Retrofit): HealthCheckApi {
    return retrofit.create(HealthCheckApi::class.java)
  }
}
