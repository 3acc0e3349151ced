/*
 * Keeps a RewardedAndPlusViewState in a StateFlow that views collect. Each setter launches in
 * viewModelScope and atomically copies the state with the changed field and a fresh random
 * hashCode. StateFlow drops values equal to the current one, so the new hashCode makes every
 * update emit, even when no other field changed.
 */
package com.elvalia.rewardedandplusuilib.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RewardedAndPlusViewModel : ViewModel() {

    /**
     * The state starts from the default: an empty moduleName, a zero count and not premium.
     */
    private val mutableState = MutableStateFlow(RewardedAndPlusViewState.createDefault())

    val state: StateFlow<RewardedAndPlusViewState> = mutableState.asStateFlow()

    fun setModuleName(name: String) {
        viewModelScope.launch {
            mutableState.update {
               it.copy(
                   moduleName = name,
                   hashCode = UUID.randomUUID().hashCode()
               )
            }
        }
    }

    /**
     * This reads the current value directly, without collecting the flow.
     */
    fun shouldShow(context: Context): Boolean {
        return mutableState.value.shouldShow(context)
    }

    /**
     * Only hashCode changes, so collectors receive an equal-looking state again. This lets them
     * recompute results such as shouldShow that depend on checks outside this state.
     */
    fun notifyDataChanged() {
        viewModelScope.launch {
            mutableState.update {
                it.copy(
                    hashCode = UUID.randomUUID().hashCode()
                )
            }
        }
    }

    /**
     * For example, setting the count to 3 twice emits twice because each call draws a new
     * hashCode.
     */
    fun setProItemCount(count: Int) {
        viewModelScope.launch {
            mutableState.update {
                it.copy(
                    proItemCount = count,
                    hashCode = UUID.randomUUID().hashCode()
                )
            }
        }
    }

    fun setSelectedItemPremium(isSelectedItemPremium: Boolean) {
        viewModelScope.launch {
            mutableState.update {
                it.copy(
                    isSelectedItemPremium = isSelectedItemPremium,
                    hashCode = UUID.randomUUID().hashCode()
                )
            }
        }
    }

}
