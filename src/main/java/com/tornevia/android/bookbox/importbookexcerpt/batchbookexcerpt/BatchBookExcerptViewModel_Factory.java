/*
 * Creates BatchBookExcerptViewModel objects for Dagger by reading an IO dispatcher, a
 * UiBookExcerptMapper and a BookExcerptRepository from their providers and passing them to the
 * constructor through newInstance. No member injection follows, so the constructor receives every
 * dependency this factory supplies.
 */
package com.tornevia.android.bookbox.importbookexcerpt.batchbookexcerpt;

import com.tornevia.android.bookbox.common.domain.repositories.BookExcerptRepository;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookExcerptMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BatchBookExcerptViewModel_Factory implements Factory<BatchBookExcerptViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<UiBookExcerptMapper> uiMapperProvider;

  private final Provider<BookExcerptRepository> repositoryProvider;

  public BatchBookExcerptViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UiBookExcerptMapper> uiMapperProvider,
      Provider<BookExcerptRepository> repositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BatchBookExcerptViewModel get() {
    // Providers are resolved on each call, in constructor argument order; the resulting view model
    // is not cached here.
    return newInstance(ioDispatcherProvider.get(), uiMapperProvider.get(), repositoryProvider.get());
  }

  public static BatchBookExcerptViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UiBookExcerptMapper> uiMapperProvider,
      Provider<BookExcerptRepository> repositoryProvider) {
    return new BatchBookExcerptViewModel_Factory(ioDispatcherProvider, uiMapperProvider, repositoryProvider);
  }

  /**
   * Lets a caller that already holds the three objects build the view model without going through
   * providers.
   */
  public static BatchBookExcerptViewModel newInstance(CoroutineDispatcher ioDispatcher,
      UiBookExcerptMapper uiMapper, BookExcerptRepository repository) {
    return new BatchBookExcerptViewModel(ioDispatcher, uiMapper, repository);
  }
}
