package ui.visibility

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView

/**
 * Hidden only when both inputs are GONE; an INVISIBLE input still keeps the group VISIBLE.
 */
fun ViewGroup.setGroupVisibility(controlGroupVisibility: Int, otherVisibility: Int) {
  visibility =
    if (controlGroupVisibility == View.GONE && otherVisibility == View.GONE) {
      View.GONE
    } else {
      View.VISIBLE
    }
}

// The image is shown only while neither of the given visibilities is VISIBLE.
fun AppCompatImageView.setImageVisibility(controlImageVisibility: Int, otherVisibility: Int) {
  visibility =
    if (controlImageVisibility != View.VISIBLE && otherVisibility != View.VISIBLE) {
      View.VISIBLE
    } else {
      View.INVISIBLE
    }
}
