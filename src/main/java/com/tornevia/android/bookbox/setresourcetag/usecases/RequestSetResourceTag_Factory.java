/*
 * Creates RequestSetResourceTag use cases. Two repository providers, book then video, are captured
 * in the constructor and only resolved inside get(). get() passes both values to newInstance for
 * direct construction.
 */
package com.tornevia.android.bookbox.setresourcetag.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestSetResourceTag_Factory implements Factory<RequestSetResourceTag> {
  private final Provider<BookRepository> repositoryProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  /**
   * Stores the providers only; nothing is resolved until get() runs.
   */
  public RequestSetResourceTag_Factory(Provider<BookRepository> repositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  /**
   * Asks for the BookRepository before the VideoRepository. An exception from either one stops
   * construction.
   */
  @Override
  public RequestSetResourceTag get() {
    return newInstance(repositoryProvider.get(), videoRepositoryProvider.get());
  }

  public static RequestSetResourceTag_Factory create(
      Provider<BookRepository> repositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider) {
    return new RequestSetResourceTag_Factory(repositoryProvider, videoRepositoryProvider);
  }

  /**
   * Static path for when both repositories are already resolved; it skips the providers entirely.
   */
  public static RequestSetResourceTag newInstance(BookRepository repository,
      VideoRepository videoRepository) {
    return new RequestSetResourceTag(repository, videoRepository);
  }
}
