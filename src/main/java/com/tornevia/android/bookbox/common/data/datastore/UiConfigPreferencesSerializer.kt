/*
 * Turns the UiConfigPreferences proto into bytes for DataStore and back, using the generated
 * parseFrom and writeTo methods. When no stored file exists yet, DataStore starts from the empty
 * default instance.
 */
package com.tornevia.android.bookbox.common.data.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.tornevia.android.bookbox.UiConfigPreferences
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject

class UiConfigPreferencesSerializer @Inject constructor() : Serializer<UiConfigPreferences> {
    override val defaultValue: UiConfigPreferences = UiConfigPreferences.getDefaultInstance()

    /**
     * This silences the warning that parseFrom blocks inside a suspend function.
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    override suspend fun readFrom(input: InputStream): UiConfigPreferences {
        try {
            return UiConfigPreferences.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    override suspend fun writeTo(t: UiConfigPreferences, output: OutputStream) = t.writeTo(output)
}
