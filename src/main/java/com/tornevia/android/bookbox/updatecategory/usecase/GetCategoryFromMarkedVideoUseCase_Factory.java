/*
 * Builds GetCategoryFromMarkedVideoUseCase objects for Dagger. get pulls a VideoRepository from
 * the stored provider and hands it to newInstance, which calls the constructor. create wraps a
 * provider in a new factory without resolving it, and newInstance serves callers that already hold
 * a repository.
 */
package com.tornevia.android.bookbox.updatecategory.usecase;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCategoryFromMarkedVideoUseCase_Factory implements Factory<GetCategoryFromMarkedVideoUseCase> {
  private final Provider<VideoRepository> repositoryProvider;

  public GetCategoryFromMarkedVideoUseCase_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCategoryFromMarkedVideoUseCase get() {
    // Each call resolves the provider again and returns a distinct use case, so any sharing of the
    // repository comes only from the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static GetCategoryFromMarkedVideoUseCase_Factory create(
      Provider<VideoRepository> repositoryProvider) {
    return new GetCategoryFromMarkedVideoUseCase_Factory(repositoryProvider);
  }

  public static GetCategoryFromMarkedVideoUseCase newInstance(VideoRepository repository) {
    return new GetCategoryFromMarkedVideoUseCase(repository);
  }
}
