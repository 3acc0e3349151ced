/*
 * An immutable snapshot of the rewarded and pro UI data. Its hashCode field exists only to make
 * copies differ. It combines its own fields with external unlock, pro and ad checks to decide
 * whether the view shows and how the holder is displayed.
 */
package com.elvalia.rewardedandplusuilib.ui

import android.content.Context
import android.view.View
import appenvironment.AppEnvironment
import com.elvalia.adlib.AdManager
import java.util.UUID
import res.Strings
import rewarded.RewardedModules

data class RewardedAndPlusViewState(
    val moduleName: String,
    val proItemCount: Int,
    val isSelectedItemPremium: Boolean,
    // Random value so that every update yields a distinct state and is emitted
    val hashCode: Int
) {

    companion object {
        fun createDefault() =
            RewardedAndPlusViewState(
                moduleName = "",
                proItemCount = 0,
                isSelectedItemPremium = false,
                hashCode = UUID.randomUUID().hashCode()
            )
    }

    /**
     * This is true only when the context is non-null, the selected item is premium, the module is
     * locked and the app is not pro. The null check short-circuits before the context is used.
     */
    fun shouldShow(context: Context?): Boolean {
        return context != null &&
                isSelectedItemPremium &&
                !RewardedModules.isUnlocked(moduleName) &&
                !AppEnvironment.isPro(context.applicationContext)
    }

    fun getProItemCountText(context: Context): String {
        // proItemCount fills the format argument of the string resource.
        val text = context.getString(Strings.rewardedandplusuilib_pro_item_count, proItemCount)
        return text
    }

    fun getVisibility(): Int {
        // Unlike shouldShow, this ignores isSelectedItemPremium. GONE removes the holder from the
        // layout whenever the module is unlocked or no rewarded ad is available.
        return if (!RewardedModules.isUnlocked(moduleName) && AdManager.isRewardedAdAvailable()) View.VISIBLE else View.GONE
    }

}
