/*
 * Builds the HTTP client with a 45-second limit on a whole call and 30-second limits each on
 * connecting, reading and writing.
 */
package app.inject;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

/**
 * The network module
 */
public final class NetworkModule {

    @Singleton
    public final OkHttpClient createOkHttpClient() {
        return new OkHttpClient.Builder()
                .callTimeout(45, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

}
