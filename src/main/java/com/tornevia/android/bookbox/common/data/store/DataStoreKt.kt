/*
 * Declares two protobuf DataStores as Context extensions, each pairing a file name from
 * DataStoreConstants with its serializer.
 */
@file:JvmName("DataStoreKt")

package com.tornevia.android.bookbox.common.data.store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.tornevia.android.bookbox.AppActionStore
import com.tornevia.android.bookbox.UserStore

/**
 * The dataStore delegate builds the store once and returns that same instance on later reads.
 */
val Context.appActionPreferencesStore: DataStore<AppActionStore> by dataStore(
    fileName = DataStoreConstants.DATA_STORE_APP_ACTION_FILE_NAME,
    serializer = AppActionStoreSerializer
)
val Context.userPreferencesStore: DataStore<UserStore> by dataStore(
    fileName = DataStoreConstants.DATA_STORE_USER_FILE_NAME,
    serializer = UserStoreSerializer
)
