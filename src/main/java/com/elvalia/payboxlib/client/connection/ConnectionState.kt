/*
 * Describes the states the store connection can report: idle, connecting, connected, retrying with
 * a count, disconnected with a code and a max-retry flag, or an error code. It also declares an
 * exception that carries a message.
 */
package com.elvalia.payboxlib.client.connection

/** The billing client's connection to the store. */
sealed class ConnectionState {
    object Idle : ConnectionState()
    object Connecting : ConnectionState()
    object Connected : ConnectionState()
    data class Retrying(val retryCount: Int) : ConnectionState()
    data class Disconnected(val code: Int, val hasReachedMaxRetries: Boolean) : ConnectionState()
    data class Error(val code: Int) : ConnectionState()
}

class ClientConnectionError(override val message: String) : Exception(message)
