/*
 * Stores SubscriptionData for DataStore as plain JSON. Loading reads the whole stream into a
 * string, and saving writes the encoded string's bytes.
 */
package com.elvalia.payboxlib.api.subs.datasource.local.serializer

import androidx.datastore.core.Serializer
import com.elvalia.payboxlib.api.subs.datasource.local.SubscriptionData
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class SubscriptionDataSerializer : Serializer<SubscriptionData> {
    override suspend fun readFrom(input: InputStream): SubscriptionData {
        return try {
            // readBytes loads the entire file before decoding. Undecodable JSON falls back to
            // defaultValue, a SubscriptionData built from its constructor defaults.
            Json.decodeFromString(input.readBytes().decodeToString())
        } catch (serialization: SerializationException) {
            defaultValue
        }
    }

    override suspend fun writeTo(
        t: SubscriptionData,
        output: OutputStream
    ) {
        // The blocking stream write runs on the IO dispatcher.
        withContext(Dispatchers.IO) {
            output.write(Json.encodeToString(t).encodeToByteArray())
        }
    }

    override val defaultValue: SubscriptionData = SubscriptionData()
}
