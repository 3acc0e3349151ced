/*
 * Wraps a request result as Success, Loading or Error; each may carry data, and Error adds a
 * message.
 */
package com.elvalia.toonartlib.data.network

sealed class NetworkResponse<T>(open var data: T?) {
    data class Success<T>(override var data: T?) : NetworkResponse<T>(data)
    class Loading<T>(override var data: T? = null) : NetworkResponse<T>(data)
    data class Error<T>(val message: String?, override var data: T? = null) : NetworkResponse<T>(data)
}
