/*
 * Reads and writes the app action protobuf record for DataStore, which uses the empty default
 * instance when no file exists yet.
 */
package com.tornevia.android.bookbox.common.data.store

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.tornevia.android.bookbox.AppActionStore
import java.io.InputStream
import java.io.OutputStream

object AppActionStoreSerializer : Serializer<AppActionStore> {
    override val defaultValue: AppActionStore = AppActionStore.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): AppActionStore {
        try {
            return AppActionStore.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Rethrowing as CorruptionException marks unparseable bytes as a corrupt file, which
            // DataStore treats differently from other read errors.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(
        t: AppActionStore,
        output: OutputStream
    ) = t.writeTo(output)

}
