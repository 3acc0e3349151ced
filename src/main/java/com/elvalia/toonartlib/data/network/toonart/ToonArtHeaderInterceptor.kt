/*
 * Stamps identifying headers onto each outgoing OkHttp request before it is sent. These are a
 * fixed user agent, platform, client version and OS tag, the device's preferred language, the
 * app's package name and a token from SecurityLib. header() replaces any value already set under
 * the same name rather than adding a second one.
 */
package com.elvalia.toonartlib.data.network.toonart

import android.app.Application
import com.elvalia.securitylib.SecurityLib
import androidx.core.os.LocaleListCompat
import okhttp3.Interceptor
import okhttp3.Response

class ToonArtHeaderInterceptor(
    private val application: Application
) : Interceptor {

    companion object {
        private const val UserAgent = "User-Agent"
        private const val AcceptLanguage = "Accept-Language"
        private const val Platform = "X-FaceLab-Platform"
        private const val ClientVersion = "X-FaceLab-ClientVersion"
        private const val Token = "X-FaceLab-Token"
        private const val Os = "X-Client-OS"
        private const val PackageName = "X-Package-Name"
    }

    /**
     * The locale and the token are read again on every request, so a change takes effect without
     * rebuilding the client. When the default locale list is empty, get(0) gives null and the
     * language falls back to "en".
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain
            .request()
            .newBuilder()

            .header(UserAgent, "lyrebird")
            .header(
                AcceptLanguage,
                LocaleListCompat.getDefault().get(0)?.toLanguageTag() ?: "en"
            )
            .header(
                Platform,
                "android"
            )
            .header(
                ClientVersion,
                "1.0.0.0"
            )
            .header(
                Os,
                "google"
            ).header(
                PackageName,
                application.applicationContext.packageName
            ).header(
                Token,
                SecurityLib.getToken(application.applicationContext)
            )
            .build()

        return chain.proceed(newRequest)
    }
}
