/*
 * Supplies RequestUserVideolistListUseCase objects to Dagger, resolving the stored videolist
 * repository provider on every get call and constructing a new use case with it through
 * newInstance.
 */
package com.tornevia.android.bookbox.collectionsquare.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestUserVideolistListUseCase_Factory implements Factory<RequestUserVideolistListUseCase> {
  private final Provider<VideolistRepository> repositoryProvider;

  public RequestUserVideolistListUseCase_Factory(
      Provider<VideolistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestUserVideolistListUseCase get() {
    // The provider is read here rather than in the constructor, so creating the factory never
    // triggers repository creation.
    return newInstance(repositoryProvider.get());
  }

  public static RequestUserVideolistListUseCase_Factory create(
      Provider<VideolistRepository> repositoryProvider) {
    return new RequestUserVideolistListUseCase_Factory(repositoryProvider);
  }

  public static RequestUserVideolistListUseCase newInstance(VideolistRepository repository) {
    return new RequestUserVideolistListUseCase(repository);
  }
}
