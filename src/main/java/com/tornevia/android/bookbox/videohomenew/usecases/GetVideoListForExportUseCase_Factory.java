/*
 * Supplies GetVideoListForExportUseCase instances to Dagger. The factory keeps only a Provider of
 * VideoRepository. Each get() asks that provider for a repository and passes it to the static
 * newInstance(). create() is the static entry point that builds the factory around the provider.
 */
package com.tornevia.android.bookbox.videohomenew.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVideoListForExportUseCase_Factory implements Factory<GetVideoListForExportUseCase> {
  private final Provider<VideoRepository> repositoryProvider;

  public GetVideoListForExportUseCase_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVideoListForExportUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetVideoListForExportUseCase_Factory create(
      Provider<VideoRepository> repositoryProvider) {
    return new GetVideoListForExportUseCase_Factory(repositoryProvider);
  }

  public static GetVideoListForExportUseCase newInstance(VideoRepository repository) {
    return new GetVideoListForExportUseCase(repository);
  }
}
