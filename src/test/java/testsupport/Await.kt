package testsupport

import org.robolectric.shadows.ShadowLooper

/** Runs the main looper until [condition] holds, letting background work finish in between. */
fun awaitUntil(timeoutMillis: Long = 15_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "Timed out waiting" }
        ShadowLooper.idleMainLooper()
        Thread.sleep(10)
    }
}
