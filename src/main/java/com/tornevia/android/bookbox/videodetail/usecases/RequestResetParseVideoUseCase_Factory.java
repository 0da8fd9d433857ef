/*
 * Produces RequestResetParseVideoUseCase objects: the constructor or create stores a
 * VideoRepository provider, and each get() call resolves that provider and builds a new use case
 * through newInstance.
 */
package com.tornevia.android.bookbox.videodetail.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestResetParseVideoUseCase_Factory implements Factory<RequestResetParseVideoUseCase> {
  private final Provider<VideoRepository> repositoryProvider;

  public RequestResetParseVideoUseCase_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestResetParseVideoUseCase get() {
    // The repository is requested here rather than in the constructor, so the provider's own
    // scoping decides whether several use cases share one repository.
    return newInstance(repositoryProvider.get());
  }

  public static RequestResetParseVideoUseCase_Factory create(
      Provider<VideoRepository> repositoryProvider) {
    return new RequestResetParseVideoUseCase_Factory(repositoryProvider);
  }

  public static RequestResetParseVideoUseCase newInstance(VideoRepository repository) {
    return new RequestResetParseVideoUseCase(repository);
  }
}
