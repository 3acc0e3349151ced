/*
 * Pairs a Status with optional data and an optional error, built through three factory methods,
 * each fixing the status.
 */
package common

import com.elvalia.toonartlib.data.Status

/** A value on its way: loading, then a success with data or an error. */
class Resource<out T>(val status: Status, val data: T?, val error: Throwable?) {

    /**
     * JvmName renames the JVM getters, for example to isLoadingState(), so they don't clash with
     * the isLoading() functions declared below.
     */
    val isLoading: Boolean @JvmName("isLoadingState") get() = status == Status.LOADING
    val isSuccess: Boolean @JvmName("isSuccessState") get() = status == Status.SUCCESS
    val isError: Boolean @JvmName("isErrorState") get() = status == Status.ERROR

    fun isLoading() = isLoading
    fun isSuccess() = isSuccess
    fun isError() = isError

    companion object {
        @JvmStatic
        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)

        @JvmStatic
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        @JvmStatic
        fun <T> error(data: T?, error: Throwable?): Resource<T> = Resource(Status.ERROR, data, error)
    }
}
