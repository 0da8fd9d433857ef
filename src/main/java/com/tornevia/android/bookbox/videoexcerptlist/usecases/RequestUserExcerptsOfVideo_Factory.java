/*
 * Builds RequestUserExcerptsOfVideo objects for Dagger from a Provider of VideoExcerptRepository.
 * Each call to get asks the provider for a repository and passes it to newInstance, so every get
 * returns a new use case object.
 */
package com.tornevia.android.bookbox.videoexcerptlist.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoExcerptRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestUserExcerptsOfVideo_Factory implements Factory<RequestUserExcerptsOfVideo> {
  private final Provider<VideoExcerptRepository> repositoryProvider;

  public RequestUserExcerptsOfVideo_Factory(Provider<VideoExcerptRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestUserExcerptsOfVideo get() {
    // Whether callers share one repository depends on how the provider is scoped, not on this
    // factory.
    return newInstance(repositoryProvider.get());
  }

  public static RequestUserExcerptsOfVideo_Factory create(
      Provider<VideoExcerptRepository> repositoryProvider) {
    return new RequestUserExcerptsOfVideo_Factory(repositoryProvider);
  }

  public static RequestUserExcerptsOfVideo newInstance(VideoExcerptRepository repository) {
    return new RequestUserExcerptsOfVideo(repository);
  }
}
