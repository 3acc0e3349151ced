/*
 * Holds whether the current item is pro, with null meaning not yet known, and checks it against
 * AppEnvironment's pro-user status. canUseItem is true for a free item or a pro user, isLocked
 * only for a pro item with a non-pro user, and null counts as usable and unlocked.
 */
package com.elvalia.toonartlib.ui.toonart.edit

import android.content.Context
import appenvironment.AppEnvironment

data class ToonArtProViewState(
    val isItemPro: Boolean?
) {

    fun canUseItem(context: Context): Boolean {
        return isItemPro?.let {
            it && AppEnvironment.isProUser(context) || !it
        } ?: true
    }

    fun isLocked(context: Context): Boolean {
        return isItemPro?.let { isPro ->
            isPro && AppEnvironment.isProUser(context).not()
        } ?: false
    }

    companion object {

        fun empty(): ToonArtProViewState {
            return ToonArtProViewState(
                isItemPro = null
            )
        }
    }
}
