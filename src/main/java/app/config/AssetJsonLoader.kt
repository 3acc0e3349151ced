/*
 * Reads a JSON file from the app's assets and converts it into an object of the configured class,
 * reporting progress as RxJava Observable Resource states. Each subscription runs emitAsset, which
 * sends loading, then exactly one error or success, then completes. Every emission is guarded by
 * an isDisposed check, so a disposed subscriber receives nothing further. The checks run in order:
 * empty path, unreadable or empty file, then failed conversion.
 */
package app.config

import android.content.Context
import common.Resource
import converter.JsonConverter
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.IOException

class AssetJsonLoader<T>(
    appContext: Context,
    private val gsonConverter: JsonConverter,
    private val dataClass: Class<out T>
) {

    private val assetManager = appContext.assets

    fun load(assetPath: String): Observable<Resource<T>> {
        return Observable.create { emitter ->
            emitAsset(
                assetPath = assetPath,
                emitter = emitter
            )
        }
    }

    private fun emitAsset(assetPath: String, emitter: ObservableEmitter<Resource<T>>) {

        if (!emitter.isDisposed) {
            emitter.onNext(Resource.loading(null))
        }

        // An empty path is rejected before the asset manager is touched.
        if (assetPath.isEmpty()) {
            if (!emitter.isDisposed) {
                emitter.onNext(
                    Resource.error(
                        data = null,
                        error = Throwable("local json path is empty")
                    )
                )
                emitter.onComplete()
            }
            return
        }

        // readAsset returns null on any IOException, such as a missing asset, printing the stack
        // trace instead of passing it on. That case and an empty file both end here.
        val localJson = readAsset(assetPath)
        if (localJson == null || localJson.isEmpty()) {
            if (!emitter.isDisposed) {
                emitter.onNext(
                    Resource.error(
                        data = null,
                        error = Throwable("local json is null or empty")
                    )
                )
                emitter.onComplete()
            }
            return
        }

        // A null from the converter counts as failure. Any exception it throws is not caught here,
        // so Observable.create passes it to onError.
        val remoteConfigModel = gsonConverter.fromJson(
            jsonString = localJson,
            jsonClass = dataClass
        )

        if (!emitter.isDisposed) {
            if (remoteConfigModel != null) {
                emitter.onNext(Resource.success(remoteConfigModel))
            } else {
                emitter.onNext(
                    Resource.error(
                        data = null,
                        error = Throwable("local asset json can not converted")
                    )
                )
            }

            emitter.onComplete()
        }
    }

    private fun readAsset(jsonFilePath: String): String? {
        try {
            val inputStream = assetManager.open(jsonFilePath)
            // available() is taken as the full length, so the buffer is sized once and filled by a
            // single read. The bytes are then decoded as UTF-8.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.use { it.read(buffer) }
            return String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }
    }
}
