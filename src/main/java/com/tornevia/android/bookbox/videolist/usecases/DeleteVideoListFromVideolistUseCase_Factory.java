/*
 * Creates DeleteVideoListFromVideolistUseCase objects, each wrapping a VideolistRepository
 * obtained from the stored Provider. The factory holds no other state, and get(), create() and
 * newInstance are its three ways in, the last for callers that already have a repository.
 */
package com.tornevia.android.bookbox.videolist.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteVideoListFromVideolistUseCase_Factory implements Factory<DeleteVideoListFromVideolistUseCase> {
  private final Provider<VideolistRepository> repositoryProvider;

  public DeleteVideoListFromVideolistUseCase_Factory(
      Provider<VideolistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteVideoListFromVideolistUseCase get() {
    // The repository is fetched on each request, and how it is scoped decides whether successive
    // use cases share it; a new use case is returned every time.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteVideoListFromVideolistUseCase_Factory create(
      Provider<VideolistRepository> repositoryProvider) {
    return new DeleteVideoListFromVideolistUseCase_Factory(repositoryProvider);
  }

  public static DeleteVideoListFromVideolistUseCase newInstance(VideolistRepository repository) {
    return new DeleteVideoListFromVideolistUseCase(repository);
  }
}
