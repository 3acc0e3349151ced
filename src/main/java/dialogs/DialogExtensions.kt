/*
 * Another name for showDialog, so the dialog is skipped when the manager has already saved its
 * state.
 */
package dialogs

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import dialog.showDialog

fun DialogFragment.showSafely(fragmentManager: FragmentManager, tag: String) = showDialog(fragmentManager, tag)
