package purchase

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** The app-wide pro state, set from the subscription flow. */
object AppEnvironment {
    private val pro = MutableStateFlow(false)

    fun isAppPro(context: Context?): Boolean = pro.value

    fun isAppProAsFlow(context: Context): Flow<Boolean> = pro

    fun setAppPro(isPro: Boolean) {
        pro.value = isPro
    }
}
