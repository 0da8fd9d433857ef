/*
 * Creates RequestVideolist use cases for Dagger from a VideolistRepository provider. The factory
 * stores the provider, get resolves it, and newInstance hands the repository to the constructor.
 */
package com.tornevia.android.bookbox.videolist.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestVideolist_Factory implements Factory<RequestVideolist> {
  private final Provider<VideolistRepository> repositoryProvider;

  public RequestVideolist_Factory(Provider<VideolistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestVideolist get() {
    // No instance is cached, so repeated calls return different RequestVideolist objects.
    return newInstance(repositoryProvider.get());
  }

  public static RequestVideolist_Factory create(Provider<VideolistRepository> repositoryProvider) {
    return new RequestVideolist_Factory(repositoryProvider);
  }

  public static RequestVideolist newInstance(VideolistRepository repository) {
    return new RequestVideolist(repository);
  }
}
