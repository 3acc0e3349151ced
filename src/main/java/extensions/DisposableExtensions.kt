/*
 * Shorthand for adding Disposables to a CompositeDisposable and for disposing them with null and
 * already-disposed checks.
 */
package extensions

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Enables the disposables += disposable syntax.
 */
operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}

/**
 * A null receiver is a no-op.
 */
fun Disposable?.disposeIfNotNull() {
    this?.dispose()
}

fun Disposable.disposeIfNotDisposed() {
    if (!isDisposed) dispose()
}

fun Disposable.disposeSafe() = disposeIfNotDisposed()

fun CompositeDisposable.addDisposable(disposable: Disposable) = plusAssign(disposable)

fun Disposable.disposeSafely() = disposeIfNotDisposed()
