/*
 * Builds ApiVideoMapper objects for Dagger from six mapper dependencies, each held as a Provider.
 * create() or the constructor stores the providers. get() resolves all six and passes them to
 * newInstance(), which calls the ApiVideoMapper constructor with them in the same order.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiVideoMapper_Factory implements Factory<ApiVideoMapper> {
  private final Provider<ApiVideolistMapper> apiVideolistMapperProvider;

  private final Provider<ApiLinkMapper> apiLinkMapperProvider;

  private final Provider<ApiVideoMarkMapper> apiVideoMarkMapperProvider;

  // This field is typed as ApiCommonTagMapper and sits fourth in every argument list below. Any
  // reordering here must still match the ApiVideoMapper constructor.
  private final Provider<ApiCommonTagMapper> apiTagMapperProvider;

  private final Provider<ApiVideoCrewMapper> apiVideoCrewMapperProvider;

  private final Provider<ApiGenreMapper> apiGenreMapperProvider;

  public ApiVideoMapper_Factory(Provider<ApiVideolistMapper> apiVideolistMapperProvider,
      Provider<ApiLinkMapper> apiLinkMapperProvider,
      Provider<ApiVideoMarkMapper> apiVideoMarkMapperProvider,
      Provider<ApiCommonTagMapper> apiTagMapperProvider,
      Provider<ApiVideoCrewMapper> apiVideoCrewMapperProvider,
      Provider<ApiGenreMapper> apiGenreMapperProvider) {
    this.apiVideolistMapperProvider = apiVideolistMapperProvider;
    this.apiLinkMapperProvider = apiLinkMapperProvider;
    this.apiVideoMarkMapperProvider = apiVideoMarkMapperProvider;
    this.apiTagMapperProvider = apiTagMapperProvider;
    this.apiVideoCrewMapperProvider = apiVideoCrewMapperProvider;
    this.apiGenreMapperProvider = apiGenreMapperProvider;
  }

  @Override
  public ApiVideoMapper get() {
    // All six providers are queried on every call. Whether each get() returns a mapper built from
    // fresh or shared dependencies therefore depends on how each binding is scoped.
    return newInstance(apiVideolistMapperProvider.get(), apiLinkMapperProvider.get(), apiVideoMarkMapperProvider.get(), apiTagMapperProvider.get(), apiVideoCrewMapperProvider.get(), apiGenreMapperProvider.get());
  }

  public static ApiVideoMapper_Factory create(
      Provider<ApiVideolistMapper> apiVideolistMapperProvider,
      Provider<ApiLinkMapper> apiLinkMapperProvider,
      Provider<ApiVideoMarkMapper> apiVideoMarkMapperProvider,
      Provider<ApiCommonTagMapper> apiTagMapperProvider,
      Provider<ApiVideoCrewMapper> apiVideoCrewMapperProvider,
      Provider<ApiGenreMapper> apiGenreMapperProvider) {
    return new ApiVideoMapper_Factory(apiVideolistMapperProvider, apiLinkMapperProvider, apiVideoMarkMapperProvider, apiTagMapperProvider, apiVideoCrewMapperProvider, apiGenreMapperProvider);
  }

  // Direct construction path for callers that hold ready mappers. No providers are involved and
  // nothing is cached.
  public static ApiVideoMapper newInstance(ApiVideolistMapper apiVideolistMapper,
      ApiLinkMapper apiLinkMapper, ApiVideoMarkMapper apiVideoMarkMapper,
      ApiCommonTagMapper apiTagMapper, ApiVideoCrewMapper apiVideoCrewMapper,
      ApiGenreMapper apiGenreMapper) {
    return new ApiVideoMapper(apiVideolistMapper, apiLinkMapper, apiVideoMarkMapper, apiTagMapper, apiVideoCrewMapper, apiGenreMapper);
  }
}
