/*
 * Thin wrappers over CompositeDisposable: add registers a subscription, and dispose ends them all
 * unless the container is already disposed.
 */
package rxutils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

object DisposableUtils {
    fun add(disposables: CompositeDisposable, disposable: Disposable) {
        disposables.add(disposable)
    }

    fun dispose(disposables: CompositeDisposable) {
        if (!disposables.isDisposed) disposables.dispose()
    }
}
