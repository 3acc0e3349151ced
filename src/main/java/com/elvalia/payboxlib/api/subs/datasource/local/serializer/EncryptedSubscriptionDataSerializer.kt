/*
 * Stores SubscriptionVerifyLookUpData for DataStore as JSON passed through CryptoManager. On save,
 * writeTo encodes the object to JSON bytes and passes them, with the output stream, to encrypt. On
 * load, readFrom takes the bytes that decrypt returns from the input stream and decodes them back.
 */
package com.elvalia.payboxlib.api.subs.datasource.local.serializer

import androidx.datastore.core.Serializer
import com.elvalia.payboxlib.api.subs.datasource.local.SubscriptionVerifyLookUpData
import crypto.CryptoManager
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class EncryptedSubscriptionDataSerializer(val cryptoManager: CryptoManager) : Serializer<SubscriptionVerifyLookUpData> {
    override suspend fun readFrom(input: InputStream): SubscriptionVerifyLookUpData {
        return try {
            Json.decodeFromString(
                cryptoManager.decrypt(input).decodeToString()
            )
        } catch (serialization: SerializationException) {
            // JSON that cannot be decoded gives the empty default object. Exceptions thrown by
            // decrypt that are not a SerializationException still propagate.
            defaultValue
        }
    }

    override suspend fun writeTo(t: SubscriptionVerifyLookUpData, output: OutputStream) {
        cryptoManager.encrypt(
            Json.encodeToString(t).encodeToByteArray(),
            output
        )
    }

    override val defaultValue: SubscriptionVerifyLookUpData = SubscriptionVerifyLookUpData()
}
