/*
 * Creates RequestPublicVideolist use cases from a VideolistRepository provider. get() fetches the
 * repository on every call and hands it to newInstance, which calls the constructor directly.
 */
package com.tornevia.android.bookbox.publicvideolistsquare.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestPublicVideolist_Factory implements Factory<RequestPublicVideolist> {
  private final Provider<VideolistRepository> repositoryProvider;

  public RequestPublicVideolist_Factory(Provider<VideolistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestPublicVideolist get() {
    // A fresh RequestPublicVideolist comes back from each call; only the repository may be shared,
    // depending on how its provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static RequestPublicVideolist_Factory create(
      Provider<VideolistRepository> repositoryProvider) {
    return new RequestPublicVideolist_Factory(repositoryProvider);
  }

  public static RequestPublicVideolist newInstance(VideolistRepository repository) {
    return new RequestPublicVideolist(repository);
  }
}
