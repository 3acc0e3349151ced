/*
 * Uses the same plain-JSON DataStore scheme for SubscriptionVerifyLookUpData. Unlike the encrypted
 * serializer for this type, it moves bytes to and from the stream unchanged.
 */
package com.elvalia.payboxlib.api.subs.datasource.local.serializer

import androidx.datastore.core.Serializer
import com.elvalia.payboxlib.api.subs.datasource.local.SubscriptionVerifyLookUpData
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class SubscriptionVerifyLookUpDataSerializer : Serializer<SubscriptionVerifyLookUpData> {
    override suspend fun readFrom(input: InputStream): SubscriptionVerifyLookUpData {
        return try {
            // Undecodable JSON yields the default-constructed object, so a damaged file reads as
            // empty data instead of failing on a SerializationException.
            Json.decodeFromString(input.readBytes().decodeToString())
        } catch (serialization: SerializationException) {
            defaultValue
        }
    }

    override suspend fun writeTo(t: SubscriptionVerifyLookUpData, output: OutputStream) {
        // OutputStream.write blocks, so it is shifted to Dispatchers.IO.
        withContext(Dispatchers.IO) {
            output.write(Json.encodeToString(t).encodeToByteArray())
        }
    }

    override val defaultValue: SubscriptionVerifyLookUpData = SubscriptionVerifyLookUpData()
}
