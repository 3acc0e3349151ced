/*
 * Converts a JSON string into an object of the configured class and reports the outcome as RxJava
 * Resource states. Each subscription sends loading, then one error or success, then completes.
 * Emissions stop once the subscriber is disposed, and the conversion runs again on every
 * subscription.
 */
package app.config

import common.Resource
import converter.JsonConverter
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class RemoteJsonParser<T>(
    private val gsonConverter: JsonConverter,
    private val dataClass: Class<out T>
) {

    fun parse(jsonString: String): Observable<Resource<T>> {
        return Observable.create { emitter ->
            emitJson(
                jsonString = jsonString,
                emitter = emitter
            )
        }
    }

    private fun emitJson(jsonString: String, emitter: ObservableEmitter<Resource<T>>) {

        if (!emitter.isDisposed) {
            emitter.onNext(Resource.loading(null))
        }

        // An empty string fails before the converter is called.
        if (jsonString.isEmpty()) {
            if (!emitter.isDisposed) {
                emitter.onNext(
                    Resource.error(
                        data = null,
                        error = Throwable("remote config json is empty")
                    )
                )
                emitter.onComplete()
            }
            return
        }

        // A null from the converter becomes an error state; apart from being non-empty, the string
        // is not checked beforehand.
        val remoteConfigModel = gsonConverter.fromJson(
            jsonString = jsonString,
            jsonClass = dataClass
        )

        if (!emitter.isDisposed) {
            if (remoteConfigModel != null) {
                emitter.onNext(Resource.success(remoteConfigModel))
            } else {
                emitter.onNext(
                    Resource.error(
                        data = null,
                        error = Throwable("remote config json can not converted")
                    )
                )
            }

            // Completion is sent only while still subscribed, after the single success or error
            // state.
            emitter.onComplete()
        }
    }
}
