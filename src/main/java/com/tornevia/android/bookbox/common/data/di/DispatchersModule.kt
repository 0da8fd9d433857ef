/*
 * Supplies coroutine dispatchers to the singleton Hilt graph; the Dispatcher qualifier tells
 * injection sites whether they get IO or Default.
 */
package com.tornevia.android.bookbox.common.data.di

import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@[Module InstallIn(SingletonComponent::class)]
object DispatchersModule {

    /**
     * Both providers return CoroutineDispatcher, so the qualifier is what keeps Hilt from seeing a
     * duplicate binding.
     */
    @[Provides Dispatcher(bbDispatcher = BbDispatchers.IO)]
    fun providesIODispatcher(): CoroutineDispatcher = Dispatchers.IO

    @[Provides Dispatcher(bbDispatcher = BbDispatchers.Default)]
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
}
