/*
 * Reads and writes the user protobuf record for DataStore, which uses the empty default instance
 * when no file exists yet.
 */
package com.tornevia.android.bookbox.common.data.store

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.tornevia.android.bookbox.UserStore
import java.io.InputStream
import java.io.OutputStream

object UserStoreSerializer : Serializer<UserStore> {

    override val defaultValue: UserStore = UserStore.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): UserStore {
        try {
            return UserStore.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Parse failures become CorruptionException, so DataStore sees the file as corrupt
            // rather than as a generic read error.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(
        t: UserStore,
        output: OutputStream
    ) = t.writeTo(output)

}
