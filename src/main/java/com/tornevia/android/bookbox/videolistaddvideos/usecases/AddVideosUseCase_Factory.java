/*
 * Creates AddVideosUseCase objects backed by a VideolistRepository. The factory holds a Provider
 * rather than a repository, so a repository is fetched only when get() runs, once per call. That
 * repository is then passed to newInstance(), which calls the constructor.
 */
package com.tornevia.android.bookbox.videolistaddvideos.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddVideosUseCase_Factory implements Factory<AddVideosUseCase> {
  private final Provider<VideolistRepository> repositoryProvider;

  public AddVideosUseCase_Factory(Provider<VideolistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddVideosUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddVideosUseCase_Factory create(
      Provider<VideolistRepository> repositoryProvider) {
    return new AddVideosUseCase_Factory(repositoryProvider);
  }

  public static AddVideosUseCase newInstance(VideolistRepository repository) {
    return new AddVideosUseCase(repository);
  }
}
