package dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** Shows the dialog unless the host has already saved its state. */
fun DialogFragment.showDialog(fragmentManager: FragmentManager, tag: String) {
    if (!fragmentManager.isStateSaved) show(fragmentManager, tag)
}
