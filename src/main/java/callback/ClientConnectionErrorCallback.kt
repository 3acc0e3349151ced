/*
 * A fun interface, so a Kotlin lambda can be passed wherever a connection error is reported.
 */
package callback

fun interface ClientConnectionErrorCallback {
    fun onError(error: Throwable)
}
