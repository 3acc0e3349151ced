/*
 * Runs a suspending block right away on the caller's thread, without a dispatcher, and passes its
 * immediate outcome on. runUndispatched resumes a completion with that outcome. The two
 * undispatchedResult variants instead pass a ScopeCoroutine to the block as its continuation and
 * complete that coroutine once. They then return the unboxed final state or COROUTINE_SUSPENDED,
 * and exceptions the block throws are first wrapped as CompletedExceptionally.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

fun <R, T> runUndispatched(
    block: suspend R.() -> T,
    receiver: R,
    completion: Continuation<T>
) {
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        // updateThreadContext returns the previous thread-local values, and the finally block
        // hands them back so the caller's thread is restored even when the block throws.
        val oldValue = updateThreadContext(context, null)
        try {
            @Suppress("UNCHECKED_CAST")
            (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // A synchronous throw goes to the completion as its failure instead of propagating out of
        // this function.
        actualCompletion.resumeWithException(e)
        return
    }
    // COROUTINE_SUSPENDED means the block will resume the completion itself later, so resuming
    // here too would complete it twice.
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resume(value as T)
    }
}

fun <T, R> undispatchedResultOrTimeout(
    coroutine: ScopeCoroutine<T>,
    receiver: R,
    block: suspend R.() -> T
): Any? =
    try {
        var result: Any? = try {
            @Suppress("UNCHECKED_CAST")
            (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, coroutine)
        } catch (e: Throwable) {
            CompletedExceptionally(e)
        }

        if (result !== COROUTINE_SUSPENDED) {
            // If child coroutines are still running, the state is COMPLETING_WAITING_CHILDREN and
            // the caller gets COROUTINE_SUSPENDED instead of a value.
            val state = coroutine.makeCompletingOnce(result)
            when {
                state === COMPLETING_WAITING_CHILDREN -> result = COROUTINE_SUSPENDED
                state is CompletedExceptionally -> {
                    when {
                        // A timeout raised by this coroutine itself is not rethrown
                        state.cause is TimeoutCancellationException && (state.cause as TimeoutCancellationException).coroutine === coroutine -> {
                            // Example: the coroutine's own timeout fired and the block returned 5,
                            // so 5 is returned; an exception thrown by the block itself is
                            // rethrown.
                            if (result is CompletedExceptionally) throw result.cause
                        }

                        else -> throw state.cause
                    }
                }

                else -> result = unboxState(state)
            }
        }

        result
    } catch (e: Throwable) {
        throw e
    }

fun <T, R> undispatchedResult(
    coroutine: ScopeCoroutine<T>,
    receiver: R,
    block: suspend R.() -> T
): Any? =
    try {
        var result: Any? = try {
            @Suppress("UNCHECKED_CAST")
            (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, coroutine)
        } catch (e: Throwable) {
            CompletedExceptionally(e)
        }

        result = if (result === COROUTINE_SUSPENDED) {
            COROUTINE_SUSPENDED
        } else {
            val state = coroutine.makeCompletingOnce(result)
            when {
                state === COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
                // Unlike the timeout variant, every exceptional final state rethrows its cause
                // here.
                state is CompletedExceptionally -> throw state.cause
                else -> unboxState(state)
            }
        }

        result
    } catch (e: Throwable) {
        throw e
    }
