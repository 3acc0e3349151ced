/* Part of the fragment-navigator stand-in (see navigator/Navigator.kt). */
package com.calvator.medusalib.navigator.transaction

enum class TransactionType { SHOW_HIDE, ATTACH_DETACH }
