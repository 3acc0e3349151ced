/*
 * Provider that builds the Retrofit instance. get pulls the application, the HTTP client and the
 * header interceptor from their providers, in that order, and hands them to
 * ToonArtDataModule.INSTANCE.provideRetrofit, rejecting a null result. Every get call asks all
 * three providers again, so any reuse of those objects depends on the providers themselves.
 */
package app.inject;

import android.app.Application;

import com.elvalia.toonartlib.data.network.toonart.ToonArtHeaderInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class RetrofitFactory implements Provider {
    /**
     * Supplies the Application passed first to provideRetrofit.
     */
    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

    private final javax.inject.Provider<ToonArtHeaderInterceptor> headerInterceptorProvider;

    public RetrofitFactory(javax.inject.Provider<Application> applicationProvider,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<ToonArtHeaderInterceptor> headerInterceptorProvider) {
        this.applicationProvider = applicationProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.headerInterceptorProvider = headerInterceptorProvider;
    }

    @Override
    public Retrofit get() {
        // Java evaluates arguments left to right, so the application provider is queried first and
        // the interceptor provider last.
        return provideRetrofit(applicationProvider.get(), okHttpClientProvider.get(), headerInterceptorProvider.get());
    }

    /** Proxies {@link ToonArtDataModule#provideRetrofit(Application, OkHttpClient, ToonArtHeaderInterceptor)}. */
    public static Retrofit provideRetrofit(Application application, OkHttpClient okHttpClient,
                                 ToonArtHeaderInterceptor headerInterceptor) {
        // Static so a caller already holding the three objects can skip the providers; a null from
        // the module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                ToonArtDataModule.INSTANCE.provideRetrofit(application, okHttpClient, headerInterceptor));
    }
}
