/*
 * Models the outcome of a crop as one of four cases: a cropped bitmap with its optional source
 * path, or one of three failure kinds, each carrying its exception.
 */
package com.elvalia.toonartlib.ui.facecrop.facecropview

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF

sealed class CropResult {
    data class CropSuccess(val resultBitmap: Bitmap, val originalFilePath: String?) : CropResult()
    data class UnknownError(val exception: Exception) : CropResult()
    data class WrongCropRect(val cropRect: Rect, val bitmapRectF: RectF, val exception: Exception) : CropResult()
    data class RegionDecoderFailed(val filePath: String?, val exception: Exception) : CropResult()
}
