/* Part of the ML Kit face-detection stand-in (see FaceDetection.kt). */
package com.google.mlkit.vision.face

class FaceDetectorOptions private constructor(val minFaceSize: Float) {
    class Builder {
        private var minFaceSize = 0.1f

        /**
         * The mode setters below are ignored here; in ML Kit they change how detection runs.
         */
        fun setPerformanceMode(mode: Int) = this
        fun setLandmarkMode(mode: Int) = this
        fun setClassificationMode(mode: Int) = this
        fun setContourMode(mode: Int) = this
        fun setMinFaceSize(minFaceSize: Float) = apply { this.minFaceSize = minFaceSize }
        fun build() = FaceDetectorOptions(minFaceSize)
    }

    companion object {
        const val PERFORMANCE_MODE_FAST = 1
        const val LANDMARK_MODE_NONE = 1
        const val CLASSIFICATION_MODE_NONE = 1
        const val CONTOUR_MODE_NONE = 1
    }
}
