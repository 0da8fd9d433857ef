/*
 * Serializes the UserTimerConfigProto message for DataStore and parses it back, using the
 * protobuf-generated methods. The class name says TimeConfig while the message it handles is
 * UserTimerConfigProto.
 */
package com.tornevia.android.bookbox.common.data.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.tornevia.android.bookbox.UserTimerConfigProto
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject

class UserTimeConfigProtoSerializer @Inject constructor() : Serializer<UserTimerConfigProto> {
    /**
     * This empty instance is what DataStore serves before anything has been written.
     */
    override val defaultValue: UserTimerConfigProto = UserTimerConfigProto.getDefaultInstance()

    @Suppress("BlockingMethodInNonBlockingContext")
    override suspend fun readFrom(input: InputStream): UserTimerConfigProto {
        try {
            return UserTimerConfigProto.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    override suspend fun writeTo(t: UserTimerConfigProto, output: OutputStream) = t.writeTo(output)
}
