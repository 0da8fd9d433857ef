/*
 * Creates DeleteVideolist use cases for Dagger from a single VideolistRepository provider. create
 * builds the factory, and newInstance calls the constructor with a repository that has already
 * been resolved.
 */
package com.tornevia.android.bookbox.videolist.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteVideolist_Factory implements Factory<DeleteVideolist> {
  private final Provider<VideolistRepository> repositoryProvider;

  public DeleteVideolist_Factory(Provider<VideolistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteVideolist get() {
    // The repository is resolved on every call, and each get returns a separate DeleteVideolist.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteVideolist_Factory create(
      Provider<VideolistRepository> repositoryProvider) {
    return new DeleteVideolist_Factory(repositoryProvider);
  }

  public static DeleteVideolist newInstance(VideolistRepository repository) {
    return new DeleteVideolist(repository);
  }
}
