/*
 * Supplies RequestTmdbTvSeasonDetailUseCase objects backed by a TmdbRepository, unlike the
 * VideoRepository used by the other use-case factories here. get() resolves the repository and
 * delegates to newInstance.
 */
package com.tornevia.android.bookbox.airdateEditor.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.TmdbRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestTmdbTvSeasonDetailUseCase_Factory implements Factory<RequestTmdbTvSeasonDetailUseCase> {
  private final Provider<TmdbRepository> repositoryProvider;

  public RequestTmdbTvSeasonDetailUseCase_Factory(Provider<TmdbRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestTmdbTvSeasonDetailUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestTmdbTvSeasonDetailUseCase_Factory create(
      Provider<TmdbRepository> repositoryProvider) {
    return new RequestTmdbTvSeasonDetailUseCase_Factory(repositoryProvider);
  }

  public static RequestTmdbTvSeasonDetailUseCase newInstance(TmdbRepository repository) {
    // newInstance takes no provider, so callers that already hold a repository can build the use
    // case directly.
    return new RequestTmdbTvSeasonDetailUseCase(repository);
  }
}
