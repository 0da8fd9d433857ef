/*
 * Supplies the single application-wide coroutine scope that the ApplicationScope qualifier
 * selects.
 */
package com.tornevia.android.bookbox.common.data.di

import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object CoroutineScopesModule {
    /**
     * SupervisorJob keeps one failed child from cancelling the scope or its siblings. Nothing here
     * cancels the scope, so it lives as long as the singleton component.
     */
    @ApplicationScope
    @Provides
    @Singleton
    fun providesCoroutineScope(
        @Dispatcher(BbDispatchers.Default) dispatcher: CoroutineDispatcher
    ): CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)
}
