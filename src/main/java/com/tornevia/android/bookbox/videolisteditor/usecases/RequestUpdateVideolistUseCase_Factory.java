/*
 * Builds RequestUpdateVideolistUseCase objects for Dagger: the factory keeps one Provider of
 * VideolistRepository and, on each get, pulls a repository from it and passes it to the use case
 * constructor through newInstance.
 */
package com.tornevia.android.bookbox.videolisteditor.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestUpdateVideolistUseCase_Factory implements Factory<RequestUpdateVideolistUseCase> {
  private final Provider<VideolistRepository> repositoryProvider;

  public RequestUpdateVideolistUseCase_Factory(Provider<VideolistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestUpdateVideolistUseCase get() {
    // Asks the provider again on every call, so the provider's scope decides whether separate use
    // cases share one repository.
    return newInstance(repositoryProvider.get());
  }

  public static RequestUpdateVideolistUseCase_Factory create(
      Provider<VideolistRepository> repositoryProvider) {
    return new RequestUpdateVideolistUseCase_Factory(repositoryProvider);
  }

  public static RequestUpdateVideolistUseCase newInstance(VideolistRepository repository) {
    return new RequestUpdateVideolistUseCase(repository);
  }
}
