/*
 * Produces DeleteVideolistUseCase objects backed by a VideolistRepository taken from a Provider.
 * get() resolves the repository and delegates to newInstance, which is also open to direct
 * callers.
 */
package com.tornevia.android.bookbox.videolist.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteVideolistUseCase_Factory implements Factory<DeleteVideolistUseCase> {
  private final Provider<VideolistRepository> repositoryProvider;

  public DeleteVideolistUseCase_Factory(Provider<VideolistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteVideolistUseCase get() {
    // Nothing is cached here, so each call resolves the repository again and wraps it in a new use
    // case.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteVideolistUseCase_Factory create(
      Provider<VideolistRepository> repositoryProvider) {
    return new DeleteVideolistUseCase_Factory(repositoryProvider);
  }

  public static DeleteVideolistUseCase newInstance(VideolistRepository repository) {
    return new DeleteVideolistUseCase(repository);
  }
}
