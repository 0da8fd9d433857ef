/*
 * Creates UpdateVideolist use cases for injection, taking their single VideolistRepository
 * dependency from a Provider; the static create and newInstance methods build the factory or the
 * use case directly.
 */
package com.tornevia.android.bookbox.renamevideolist.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateVideolist_Factory implements Factory<UpdateVideolist> {
  private final Provider<VideolistRepository> repositoryProvider;

  public UpdateVideolist_Factory(Provider<VideolistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateVideolist get() {
    // The provider is asked on every call, so use cases share a repository only when its binding
    // returns one instance.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateVideolist_Factory create(Provider<VideolistRepository> repositoryProvider) {
    return new UpdateVideolist_Factory(repositoryProvider);
  }

  public static UpdateVideolist newInstance(VideolistRepository repository) {
    return new UpdateVideolist(repository);
  }
}
