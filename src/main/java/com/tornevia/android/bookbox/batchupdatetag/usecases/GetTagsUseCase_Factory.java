/*
 * Creates GetTagsUseCase objects for Dagger from the same pair of repository providers. On each
 * call, get() asks both providers for a value and hands them to newInstance, which calls the
 * constructor directly. create() builds a factory around the two providers.
 */
package com.tornevia.android.bookbox.batchupdatetag.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTagsUseCase_Factory implements Factory<GetTagsUseCase> {
  private final Provider<BookRepository> bookRepositoryProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  public GetTagsUseCase_Factory(Provider<BookRepository> bookRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider) {
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  @Override
  public GetTagsUseCase get() {
    // Arguments are passed by position, book repository first, so they must stay in the
    // constructor's parameter order.
    return newInstance(bookRepositoryProvider.get(), videoRepositoryProvider.get());
  }

  public static GetTagsUseCase_Factory create(Provider<BookRepository> bookRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider) {
    return new GetTagsUseCase_Factory(bookRepositoryProvider, videoRepositoryProvider);
  }

  public static GetTagsUseCase newInstance(BookRepository bookRepository,
      VideoRepository videoRepository) {
    return new GetTagsUseCase(bookRepository, videoRepository);
  }
}
