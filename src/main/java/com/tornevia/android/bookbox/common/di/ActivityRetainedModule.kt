/*
 * Hilt module installed in the activity-retained component that binds each repository interface
 * used by the app to its manager implementation, and the dispatcher abstraction to its coroutine
 * implementation. Code that asks Hilt for a repository interface receives the matching manager, so
 * swapping an implementation means changing only the parameter type of one method here. Whether an
 * injected instance is shared or created fresh depends on any scope annotation on the implementing
 * class, since these bindings add none.
 */
package com.tornevia.android.bookbox.common.di

import com.tornevia.android.bookbox.common.data.repositories.BookExcerptManager
import com.tornevia.android.bookbox.common.data.repositories.BookManager
import com.tornevia.android.bookbox.common.data.repositories.BookReviewManager
import com.tornevia.android.bookbox.common.data.repositories.BooklistManager
import com.tornevia.android.bookbox.common.data.repositories.CommonManager
import com.tornevia.android.bookbox.common.data.repositories.TmdbManager
import com.tornevia.android.bookbox.common.data.repositories.VideoExcerptManager
import com.tornevia.android.bookbox.common.data.repositories.VideoManager
import com.tornevia.android.bookbox.common.data.repositories.VideoReviewManager
import com.tornevia.android.bookbox.common.data.repositories.VideolistManager
import com.tornevia.android.bookbox.common.domain.repositories.BookExcerptRepository
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import com.tornevia.android.bookbox.common.domain.repositories.BookReviewRepository
import com.tornevia.android.bookbox.common.domain.repositories.BooklistRepository
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import com.tornevia.android.bookbox.common.domain.repositories.TmdbRepository
import com.tornevia.android.bookbox.common.domain.repositories.VideoExcerptRepository
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import com.tornevia.android.bookbox.common.domain.repositories.VideoReviewRepository
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository
import com.tornevia.android.bookbox.common.utils.CoroutineDispatchersProvider
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class ActivityRetainedModule {

    @Binds
    abstract fun bindTmdbRepository(repository: TmdbManager): TmdbRepository

    @Binds
    abstract fun bindBookRepository(repository: BookManager): BookRepository

    @Binds
    abstract fun bindBooklistRepository(repository: BooklistManager): BooklistRepository

    @Binds
    abstract fun bindCommonRepository(repository: CommonManager): CommonRepository

    @Binds
    abstract fun bindBookReviewRepository(repository: BookReviewManager): BookReviewRepository

    @Binds
    abstract fun bindVideoRepository(repository: VideoManager): VideoRepository

    @Binds
    abstract fun bindVideoReviewRepository(repository: VideoReviewManager): VideoReviewRepository

    @Binds
    abstract fun bindBookExcerptRepository(repository: BookExcerptManager): BookExcerptRepository

    @Binds
    abstract fun bindVideolistRepository(repository: VideolistManager): VideolistRepository

    @Binds
    abstract fun bindVideoExcerptRepository(repository: VideoExcerptManager): VideoExcerptRepository

    // View models take their dispatchers through DispatchersProvider
    @Binds
    abstract fun bindDispatchersProvider(provider: CoroutineDispatchersProvider): DispatchersProvider
}
