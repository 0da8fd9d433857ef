/*
 * Creates RequestVideolistUseCase objects from a VideolistRepository obtained through a Provider.
 * create() builds the factory, and get() and newInstance both end in the same constructor call.
 */
package com.tornevia.android.bookbox.videolist.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestVideolistUseCase_Factory implements Factory<RequestVideolistUseCase> {
  private final Provider<VideolistRepository> repositoryProvider;

  public RequestVideolistUseCase_Factory(Provider<VideolistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestVideolistUseCase get() {
    // No instance is kept between calls, so each request resolves the repository and returns a new
    // use case.
    return newInstance(repositoryProvider.get());
  }

  public static RequestVideolistUseCase_Factory create(
      Provider<VideolistRepository> repositoryProvider) {
    return new RequestVideolistUseCase_Factory(repositoryProvider);
  }

  public static RequestVideolistUseCase newInstance(VideolistRepository repository) {
    return new RequestVideolistUseCase(repository);
  }
}
