/*
 * Creates RequestFollowCrew use cases from a VideoRepository provider. get resolves the repository
 * and passes it to newInstance, which calls the constructor. create only wraps the provider in a
 * new factory.
 */
package com.tornevia.android.bookbox.crewvideos.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RequestFollowCrew_Factory implements Factory<RequestFollowCrew> {
  private final Provider<VideoRepository> repositoryProvider;

  public RequestFollowCrew_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestFollowCrew get() {
    // The repository is resolved again and a new RequestFollowCrew is constructed on every call.
    // Any sharing comes only from how the repository provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static RequestFollowCrew_Factory create(Provider<VideoRepository> repositoryProvider) {
    return new RequestFollowCrew_Factory(repositoryProvider);
  }

  public static RequestFollowCrew newInstance(VideoRepository repository) {
    return new RequestFollowCrew(repository);
  }
}
