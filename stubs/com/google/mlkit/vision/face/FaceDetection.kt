/*
 * Stand-in for ML Kit face detection (com.google.mlkit.vision.face), which no registry here
 * serves and whose native model cannot run on the JVM. It finds faces by its own simple method:
 * skin-coloured regions (YCbCr thresholds) on a reduced copy of the bitmap, grouped into connected
 * blobs; a blob of face-like proportions and fill, at least minFaceSize of the image width, is a
 * face, reported by its box in the given bitmap's pixels. Task comes from play-services-tasks.
 */
package com.google.mlkit.vision.face

import android.graphics.Bitmap
import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage

class Face internal constructor(val boundingBox: Rect)

object FaceDetection {
    @JvmStatic
    fun getClient(options: FaceDetectorOptions) = FaceDetector(options)
}

class FaceDetector internal constructor(private val options: FaceDetectorOptions) {

    fun process(image: InputImage): Task<List<Face>> = Tasks.forResult(findFaces(image.bitmapInternal))

    fun close() {}

    private fun findFaces(bitmap: Bitmap): List<Face> {
        val scale = maxOf(1, maxOf(bitmap.width, bitmap.height) / MAX_SIDE)
        val w = bitmap.width / scale
        val h = bitmap.height / scale
        if (w == 0 || h == 0) return emptyList()
        val skin = BooleanArray(w * h) { i -> isSkin(bitmap.getPixel((i % w) * scale, (i / w) * scale)) }
        val seen = BooleanArray(w * h)
        val faces = ArrayList<Face>()
        val stack = IntArray(w * h)
        for (start in skin.indices) {
            if (!skin[start] || seen[start]) continue
            var top = 0
            stack[top++] = start
            seen[start] = true
            var count = 0
            var minX = w; var minY = h; var maxX = -1; var maxY = -1
            while (top > 0) {
                val i = stack[--top]
                val x = i % w; val y = i / w
                count++
                minX = minOf(minX, x); maxX = maxOf(maxX, x); minY = minOf(minY, y); maxY = maxOf(maxY, y)
                for (n in intArrayOf(i - 1, i + 1, i - w, i + w)) {
                    if (n < 0 || n >= w * h || seen[n] || !skin[n]) continue
                    if ((n == i - 1 || n == i + 1) && n / w != y) continue
                    seen[n] = true
                    stack[top++] = n
                }
            }
            val bw = maxX - minX + 1
            val bh = maxY - minY + 1
            val ratio = bw.toFloat() / bh
            val fill = count.toFloat() / (bw * bh)
            if (bw >= options.minFaceSize * w && bw >= MIN_PIXELS && ratio in 0.5f..2f && fill >= 0.45f) {
                faces += Face(Rect(minX * scale, minY * scale, minOf(bitmap.width, (maxX + 1) * scale), minOf(bitmap.height, (maxY + 1) * scale)))
            }
        }
        return faces
    }

    private fun isSkin(color: Int): Boolean {
        val r = color shr 16 and 0xff
        val g = color shr 8 and 0xff
        val b = color and 0xff
        val cb = 128 - 0.168736 * r - 0.331264 * g + 0.5 * b
        val cr = 128 + 0.5 * r - 0.418688 * g - 0.081312 * b
        return cb in 77.0..127.0 && cr in 133.0..173.0
    }

    private companion object {
        const val MAX_SIDE = 160
        const val MIN_PIXELS = 4
    }
}
