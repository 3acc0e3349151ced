package appenvironment

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** What the subscription flow says of this install: pro or not, and whether billing runs against the dev servers. */
data class Environment(val isPro: Boolean, val isDev: Boolean = false)

/** The app-wide pro state, set from the subscription flow; every screen reads it here. */
object AppEnvironment {
    private val environment = MutableStateFlow(Environment(isPro = false))

    fun get(): Environment = environment.value

    fun setEnvironment(context: Context, environment: Environment) {
        this.environment.value = environment
    }

    fun isPro(context: Context?): Boolean = get().isPro

    fun isProUser(context: Context?): Boolean = isPro(context)

    fun isAppPro(context: Context?): Boolean = isPro(context)

    fun isAppProAsFlow(context: Context): Flow<Boolean> = environment.map { it.isPro }.distinctUntilChanged()
}
