package savedstate

import android.os.Bundle

/** Runs [block] only on a first creation, not when restoring from saved state. */
fun runIfFirstCreate(savedInstanceState: Bundle?, block: () -> Unit) {
    if (savedInstanceState == null) block()
}
