/*
 * Creates BatchUpdateTagUseCase objects for Dagger from a book repository provider and a video
 * repository provider. On each call, get() asks both providers for a value and passes them to
 * newInstance, which calls the constructor. create() only wraps the two providers in a new
 * factory.
 */
package com.tornevia.android.bookbox.batchupdatetag.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatchUpdateTagUseCase_Factory implements Factory<BatchUpdateTagUseCase> {
  private final Provider<BookRepository> bookRepositoryProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  public BatchUpdateTagUseCase_Factory(Provider<BookRepository> bookRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider) {
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  @Override
  public BatchUpdateTagUseCase get() {
    // The book repository is requested before the video repository. Both go to the constructor by
    // position, so this order must match the use case constructor's parameter order.
    return newInstance(bookRepositoryProvider.get(), videoRepositoryProvider.get());
  }

  public static BatchUpdateTagUseCase_Factory create(
      Provider<BookRepository> bookRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider) {
    return new BatchUpdateTagUseCase_Factory(bookRepositoryProvider, videoRepositoryProvider);
  }

  public static BatchUpdateTagUseCase newInstance(BookRepository bookRepository,
      VideoRepository videoRepository) {
    return new BatchUpdateTagUseCase(bookRepository, videoRepository);
  }
}
