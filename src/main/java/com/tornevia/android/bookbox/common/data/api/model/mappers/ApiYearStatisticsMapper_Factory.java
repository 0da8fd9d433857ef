/*
 * Builds ApiYearStatisticsMapper objects for Dagger from a genre-mapper provider and a
 * common-tag-mapper provider. The constructor or create() stores both. get() resolves them, genre
 * first, and passes them to newInstance(), which calls the constructor directly.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiYearStatisticsMapper_Factory implements Factory<ApiYearStatisticsMapper> {
  private final Provider<ApiGenreMapper> apiGenreMapperProvider;

  private final Provider<ApiCommonTagMapper> apiCommonTagMapperProvider;

  public ApiYearStatisticsMapper_Factory(Provider<ApiGenreMapper> apiGenreMapperProvider,
      Provider<ApiCommonTagMapper> apiCommonTagMapperProvider) {
    this.apiGenreMapperProvider = apiGenreMapperProvider;
    this.apiCommonTagMapperProvider = apiCommonTagMapperProvider;
  }

  @Override
  public ApiYearStatisticsMapper get() {
    // Both providers are queried per call, so each mapper receives whatever instance each
    // binding's scope supplies.
    return newInstance(apiGenreMapperProvider.get(), apiCommonTagMapperProvider.get());
  }

  public static ApiYearStatisticsMapper_Factory create(
      Provider<ApiGenreMapper> apiGenreMapperProvider,
      Provider<ApiCommonTagMapper> apiCommonTagMapperProvider) {
    return new ApiYearStatisticsMapper_Factory(apiGenreMapperProvider, apiCommonTagMapperProvider);
  }

  // Used by get() and by callers that already hold both mappers.
  public static ApiYearStatisticsMapper newInstance(ApiGenreMapper apiGenreMapper,
      ApiCommonTagMapper apiCommonTagMapper) {
    return new ApiYearStatisticsMapper(apiGenreMapper, apiCommonTagMapper);
  }
}
