/*
 * Builds ApiTmdbTvMapper objects for Dagger from three mapper dependencies, each held as a
 * Provider. create() or the constructor only stores the providers. Each get() resolves
 * apiTmdbCredtisMapperProvider, apiIsoMapperProvider and apiGenreMapperProvider in that order and
 * hands the results to newInstance(), which calls the ApiTmdbTvMapper constructor directly.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiTmdbTvMapper_Factory implements Factory<ApiTmdbTvMapper> {
  private final Provider<ApiTmdbCredtisMapper> apiTmdbCredtisMapperProvider;

  private final Provider<ApiIsoMapper> apiIsoMapperProvider;

  private final Provider<ApiGenreMapper> apiGenreMapperProvider;

  public ApiTmdbTvMapper_Factory(Provider<ApiTmdbCredtisMapper> apiTmdbCredtisMapperProvider,
      Provider<ApiIsoMapper> apiIsoMapperProvider,
      Provider<ApiGenreMapper> apiGenreMapperProvider) {
    this.apiTmdbCredtisMapperProvider = apiTmdbCredtisMapperProvider;
    this.apiIsoMapperProvider = apiIsoMapperProvider;
    this.apiGenreMapperProvider = apiGenreMapperProvider;
  }

  @Override
  public ApiTmdbTvMapper get() {
    // The providers are resolved on every call rather than once in the constructor. Whether the
    // returned mappers share dependencies therefore depends on how each binding is scoped.
    return newInstance(apiTmdbCredtisMapperProvider.get(), apiIsoMapperProvider.get(), apiGenreMapperProvider.get());
  }

  public static ApiTmdbTvMapper_Factory create(
      Provider<ApiTmdbCredtisMapper> apiTmdbCredtisMapperProvider,
      Provider<ApiIsoMapper> apiIsoMapperProvider,
      Provider<ApiGenreMapper> apiGenreMapperProvider) {
    return new ApiTmdbTvMapper_Factory(apiTmdbCredtisMapperProvider, apiIsoMapperProvider, apiGenreMapperProvider);
  }

  // Lets callers that already hold the three mappers build one without any providers.
  public static ApiTmdbTvMapper newInstance(ApiTmdbCredtisMapper apiTmdbCredtisMapper,
      ApiIsoMapper apiIsoMapper, ApiGenreMapper apiGenreMapper) {
    return new ApiTmdbTvMapper(apiTmdbCredtisMapper, apiIsoMapper, apiGenreMapper);
  }
}
