/*
 * Supplies GetRecentUseCase objects to Dagger, built from a book repository and a video
 * repository. Both providers are kept from construction onward. get resolves them, book first and
 * then video, and hands the results to newInstance, which passes them to the constructor in that
 * same order.
 */
package com.tornevia.android.bookbox.monthlysummarize.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecentUseCase_Factory implements Factory<GetRecentUseCase> {
  private final Provider<BookRepository> bookRepositoryProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  public GetRecentUseCase_Factory(Provider<BookRepository> bookRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider) {
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  @Override
  public GetRecentUseCase get() {
    // Argument order follows the GetRecentUseCase constructor, book repository first and video
    // second. The two types differ, so swapping them would not compile.
    return newInstance(bookRepositoryProvider.get(), videoRepositoryProvider.get());
  }

  public static GetRecentUseCase_Factory create(Provider<BookRepository> bookRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider) {
    return new GetRecentUseCase_Factory(bookRepositoryProvider, videoRepositoryProvider);
  }

  public static GetRecentUseCase newInstance(BookRepository bookRepository,
      VideoRepository videoRepository) {
    return new GetRecentUseCase(bookRepository, videoRepository);
  }
}
