/*
 * Wraps a navigator TransactionType in a data class and provides two shared presets, one for
 * attach/detach and one for show/hide.
 */
package app.navigator

import com.calvator.medusalib.navigator.transaction.TransactionType

data class NavigatorTransaction(
    val transactionType: TransactionType,
) {
    companion object {
        /**
         * JvmField lets Java read these presets as static fields, with no Companion getter.
         */
        @JvmField
        val attachDetach = NavigatorTransaction(
            transactionType = TransactionType.ATTACH_DETACH,
        )
        @JvmField
        val showHide = NavigatorTransaction(
            transactionType = TransactionType.SHOW_HIDE,
        )
    }
}
