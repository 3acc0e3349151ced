/* Part of the fragment-navigator stand-in (see Navigator.kt). */
package navigator

import app.navigator.NavigatorTransaction

class NavigatorConfig(
    val initialTabIndex: Int = 0,
    val alwaysExitFromInitial: Boolean = false,
    val transactionType: NavigatorTransaction = NavigatorTransaction.attachDetach
)
