/*
 * Outcomes of turning detected face rectangles into a crop: idle, none found, all too small with
 * the face count, or success carrying the original rectangles, the expanded squares and their
 * combined crop square.
 */
package com.elvalia.toonartlib.ui.facecrop

import android.graphics.RectF

sealed class FaceCropResult {

    object IdleResult : FaceCropResult()

    object NoFaceFoundResult : FaceCropResult()

    data class SuccessResult(
        val numOfFaces: Int,
        val originalFaceRectList: List<RectF>,
        val modifiedFaceSquareList: List<RectF>,
        val unionFaceSquare: RectF
    ) : FaceCropResult()

    data class FaceTooSmallResult(
        val numOfFaces: Int
    ) : FaceCropResult()
}
