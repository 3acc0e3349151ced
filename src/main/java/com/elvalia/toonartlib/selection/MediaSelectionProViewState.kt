/*
 * Immutable screen state whose span count is COLUMN_COUNT on tablets and zero elsewhere.
 */
package com.elvalia.toonartlib.selection

import android.content.Context
import device.isTablet

data class MediaSelectionProViewState(
    val empty: Boolean = false
) {
   fun getSpanCount(context: Context) = if (context.isTablet()) COLUMN_COUNT else 0
}

private const val COLUMN_COUNT = 8
