/*
 * Encrypts and decrypts byte streams with AES-GCM under one 256-bit key. The key is read from
 * private shared preferences on construction, or generated and stored there the first time.
 * encrypt writes a length-prefixed IV before the ciphertext, and decrypt reads the same layout
 * back.
 */
package crypto

import android.content.Context
import android.util.Base64
import java.io.InputStream
import java.io.OutputStream
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/** AES-GCM for the billing core's stored data, with a key kept in the app's private storage. */
class CryptoManager(context: Context) {
    /**
     * Reuses the Base64 key already in preferences, otherwise makes 32 random bytes and saves them
     * asynchronously with apply().
     */
    private val key: SecretKeySpec = run {
        val prefs = context.getSharedPreferences("paybox_crypto", Context.MODE_PRIVATE)
        val stored = prefs.getString("key", null)
        val bytes = stored?.let { Base64.decode(it, Base64.NO_WRAP) } ?: ByteArray(32).also {
            SecureRandom().nextBytes(it)
            prefs.edit().putString("key", Base64.encodeToString(it, Base64.NO_WRAP)).apply()
        }
        SecretKeySpec(bytes, "AES")
    }

    /** Writes the IV's length, the IV and the encrypted bytes. */
    fun encrypt(bytes: ByteArray, output: OutputStream) {
        // Initialised without parameters, the cipher makes its own fresh IV on each call.
        val cipher = Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.ENCRYPT_MODE, key) }
        // write(int) keeps only the low byte, so the IV length is stored as one byte.
        output.write(cipher.iv.size)
        output.write(cipher.iv)
        output.write(cipher.doFinal(bytes))
    }

    fun decrypt(input: InputStream): ByteArray {
        val ivSize = input.read()
        // A read of -1 at end of stream, or a zero length, gives an empty result instead of an
        // exception.
        if (ivSize <= 0) return ByteArray(0)
        val iv = ByteArray(ivSize).also { input.read(it) }
        // The 128-bit tag length must match the one the encrypting cipher used, or doFinal fails
        // authentication.
        val cipher = Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, iv)) }
        return cipher.doFinal(input.readBytes())
    }

    private companion object {
        const val TRANSFORMATION = "AES/GCM/NoPadding"
    }
}
