package preferencestore

import android.content.Context

/** When the billing core last synced with the store. */
class PreferencesStore(context: Context) {
    private val preferences = context.getSharedPreferences("paybox_preferences", Context.MODE_PRIVATE)

    fun saveLastSync(key: String, timeMillis: Long) {
        preferences.edit().putLong(key, timeMillis).apply()
    }
}
