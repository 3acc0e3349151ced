package extensions

import android.os.Bundle

/** Runs [block] when the receiver is null, such as a saved state on a first creation. */
inline fun Any?.runIfNull(block: () -> Unit) {
    if (this == null) block()
}

@JvmName("runIfValueNull")
inline fun runIfNull(value: Any?, block: () -> Unit) = value.runIfNull(block)

/** Runs [block] only on a first creation, not when restored from saved state. */
inline fun runIfFirstTime(savedInstanceState: Bundle?, block: () -> Unit) = savedInstanceState.runIfNull(block)

/** Runs [block] only when the screen was recreated from saved state. */
inline fun Bundle?.afterRecreated(block: () -> Unit) {
    if (this != null) block()
}

infix fun Any?.ifNull(block: () -> Unit) = runIfNull(block)

object BundleRestore {
    /** Runs [block] only on a first creation, not when restored from saved state. */
    fun restore(savedInstanceState: Bundle?, block: () -> Unit) = runIfFirstTime(savedInstanceState, block)
}
