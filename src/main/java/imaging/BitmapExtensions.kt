package imaging

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/** The bitmap as JPEG bytes. */
fun Bitmap.toByteArray(): ByteArray = ByteArrayOutputStream().also { compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
