/*
 * Creates the four proto DataStores that hold the app's settings and search history, each backed
 * by its own file and serializer. Every store does its file work on the IO dispatcher inside the
 * application scope, so the stores share that scope's lifetime and are cancelled with it.
 */
package com.tornevia.android.bookbox.common.data.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import com.tornevia.android.bookbox.SearchHistoryProto
import com.tornevia.android.bookbox.UiConfigPreferences
import com.tornevia.android.bookbox.UserPreferences
import com.tornevia.android.bookbox.UserTimerConfigProto
import com.tornevia.android.bookbox.common.data.datastore.SearchHistoryProtoSerializer
import com.tornevia.android.bookbox.common.data.datastore.UiConfigPreferencesSerializer
import com.tornevia.android.bookbox.common.data.datastore.UserPreferencesSerializer
import com.tornevia.android.bookbox.common.data.datastore.UserTimeConfigProtoSerializer
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
object DataStoreModule {
    /**
     * The scope built here keeps the application scope's SupervisorJob, so cancelling that scope
     * stops this store, but it replaces the Default dispatcher with IO for disk reads and writes.
     * dataStoreFile places user_prefs.pb in a datastore folder under the app's files directory.
     */
    @Provides
    @Singleton
    fun providesUserPreferencesDataStore(
        @ApplicationContext context: Context,
        @Dispatcher(BbDispatchers.IO) ioDispatcher: CoroutineDispatcher,
        @ApplicationScope scope: CoroutineScope,
        userPreferencesSerializer: UserPreferencesSerializer
    ): DataStore<UserPreferences> = DataStoreFactory.create(
        serializer = userPreferencesSerializer,
        scope = CoroutineScope(scope.coroutineContext + ioDispatcher),
        produceFile = { context.dataStoreFile("user_prefs.pb") }
    )

    /**
     * Each store must stay a singleton with a file name that no other provider uses, since
     * DataStore permits only one active instance per file in a process.
     */
    @Provides
    @Singleton
    fun providesUserTimerConfigDataStore(
        @ApplicationContext context: Context,
        @Dispatcher(BbDispatchers.IO) ioDispatcher: CoroutineDispatcher,
        @ApplicationScope scope: CoroutineScope,
        preferencesSerializer: UserTimeConfigProtoSerializer
    ): DataStore<UserTimerConfigProto> = DataStoreFactory.create(
        serializer = preferencesSerializer,
        scope = CoroutineScope(scope.coroutineContext + ioDispatcher),
        produceFile = { context.dataStoreFile("user_timer_config.pb") }
    )

    /**
     * Built the same way as the stores above; only the serializer and the file ui_config.pb
     * differ.
     */
    @Provides
    @Singleton
    fun providesUiSettingsDataStore(
        @ApplicationContext context: Context,
        @Dispatcher(BbDispatchers.IO) ioDispatcher: CoroutineDispatcher,
        @ApplicationScope scope: CoroutineScope,
        preferencesSerializer: UiConfigPreferencesSerializer
    ): DataStore<UiConfigPreferences> = DataStoreFactory.create(
        serializer = preferencesSerializer,
        scope = CoroutineScope(scope.coroutineContext + ioDispatcher),
        produceFile = { context.dataStoreFile("ui_config.pb") }
    )

    /**
     * Same pattern again, with search history kept in search_history.pb, separate from the
     * preference files.
     */
    @Provides
    @Singleton
    fun providesSearchHistoryDataStore(
        @ApplicationContext context: Context,
        @Dispatcher(BbDispatchers.IO) ioDispatcher: CoroutineDispatcher,
        @ApplicationScope scope: CoroutineScope,
        preferencesSerializer: SearchHistoryProtoSerializer
    ): DataStore<SearchHistoryProto> = DataStoreFactory.create(
        serializer = preferencesSerializer,
        scope = CoroutineScope(scope.coroutineContext + ioDispatcher),
        produceFile = { context.dataStoreFile("search_history.pb") }
    )
}
