/*
 * Builds RequestSetResourceLink use cases from a BookRepository and a VideoRepository. The
 * providers are kept from construction. get() resolves them and forwards both to newInstance,
 * which calls the use case constructor directly.
 */
package com.tornevia.android.bookbox.setresourcelink.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.BookRepository;
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestSetResourceLink_Factory implements Factory<RequestSetResourceLink> {
  private final Provider<BookRepository> repositoryProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  public RequestSetResourceLink_Factory(Provider<BookRepository> repositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  /**
   * Resolves the book repository first, then the video repository. If either provider throws, no
   * use case is created.
   */
  @Override
  public RequestSetResourceLink get() {
    return newInstance(repositoryProvider.get(), videoRepositoryProvider.get());
  }

  public static RequestSetResourceLink_Factory create(
      Provider<BookRepository> repositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider) {
    return new RequestSetResourceLink_Factory(repositoryProvider, videoRepositoryProvider);
  }

  /**
   * Usable without providers when both repositories are already at hand.
   */
  public static RequestSetResourceLink newInstance(BookRepository repository,
      VideoRepository videoRepository) {
    return new RequestSetResourceLink(repository, videoRepository);
  }
}
