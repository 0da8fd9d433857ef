/*
 * Builds ApiTmdbTvSeasonDetailMapper objects for Dagger, each wrapping an ApiTmdbTvEpisodeMapper
 * taken from the stored Provider. create() and the constructor only keep the provider. get()
 * resolves it and passes the result to newInstance(), which calls the constructor.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiTmdbTvSeasonDetailMapper_Factory implements Factory<ApiTmdbTvSeasonDetailMapper> {
  private final Provider<ApiTmdbTvEpisodeMapper> apiTmdbTvEpisodeMapperProvider;

  public ApiTmdbTvSeasonDetailMapper_Factory(
      Provider<ApiTmdbTvEpisodeMapper> apiTmdbTvEpisodeMapperProvider) {
    this.apiTmdbTvEpisodeMapperProvider = apiTmdbTvEpisodeMapperProvider;
  }

  @Override
  public ApiTmdbTvSeasonDetailMapper get() {
    // The provider is asked on each get(), so whether season mappers share one episode mapper
    // depends on how that provider is scoped.
    return newInstance(apiTmdbTvEpisodeMapperProvider.get());
  }

  public static ApiTmdbTvSeasonDetailMapper_Factory create(
      Provider<ApiTmdbTvEpisodeMapper> apiTmdbTvEpisodeMapperProvider) {
    return new ApiTmdbTvSeasonDetailMapper_Factory(apiTmdbTvEpisodeMapperProvider);
  }

  public static ApiTmdbTvSeasonDetailMapper newInstance(
      ApiTmdbTvEpisodeMapper apiTmdbTvEpisodeMapper) {
    return new ApiTmdbTvSeasonDetailMapper(apiTmdbTvEpisodeMapper);
  }
}
