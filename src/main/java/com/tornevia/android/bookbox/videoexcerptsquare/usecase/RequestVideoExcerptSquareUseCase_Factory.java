/*
 * Builds RequestVideoExcerptSquareUseCase objects in the same way. create() stores a
 * VideoRepository provider, and each get() fetches one repository and passes it to newInstance,
 * which calls the constructor.
 */
package com.tornevia.android.bookbox.videoexcerptsquare.usecase;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestVideoExcerptSquareUseCase_Factory implements Factory<RequestVideoExcerptSquareUseCase> {
  private final Provider<VideoRepository> repositoryProvider;

  public RequestVideoExcerptSquareUseCase_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestVideoExcerptSquareUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestVideoExcerptSquareUseCase_Factory create(
      Provider<VideoRepository> repositoryProvider) {
    return new RequestVideoExcerptSquareUseCase_Factory(repositoryProvider);
  }

  /**
   * Needs no provider, so a caller that already holds a repository can build the use case directly
   * without a factory.
   */
  public static RequestVideoExcerptSquareUseCase newInstance(VideoRepository repository) {
    return new RequestVideoExcerptSquareUseCase(repository);
  }
}
