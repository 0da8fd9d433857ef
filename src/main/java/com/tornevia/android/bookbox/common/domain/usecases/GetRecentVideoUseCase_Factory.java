/*
 * Creates GetRecentVideoUseCase objects backed by a VideoRepository. get resolves the stored
 * provider and passes the repository to newInstance, which calls the use-case constructor. create
 * builds the factory from a provider.
 */
package com.tornevia.android.bookbox.common.domain.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecentVideoUseCase_Factory implements Factory<GetRecentVideoUseCase> {
  /**
   * Only the provider is stored, so the repository is looked up once for each get call and not
   * when the factory is built.
   */
  private final Provider<VideoRepository> repositoryProvider;

  public GetRecentVideoUseCase_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRecentVideoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetRecentVideoUseCase_Factory create(Provider<VideoRepository> repositoryProvider) {
    return new GetRecentVideoUseCase_Factory(repositoryProvider);
  }

  public static GetRecentVideoUseCase newInstance(VideoRepository repository) {
    return new GetRecentVideoUseCase(repository);
  }
}
