/*
 * Assembles ApiBookDetailMapper objects from four other mappers (link, author, bookshelf and
 * mark), each obtained through its own provider. The constructor and create only store the
 * providers, and nothing is resolved until get. get asks each provider in turn and passes the four
 * results to newInstance in the same order the mapper's constructor expects.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiBookDetailMapper_Factory implements Factory<ApiBookDetailMapper> {
  private final Provider<ApiBookLinkMapper> apiBookLinkMapperProvider;

  private final Provider<ApiBookAuthorMapper> apiBookAuthorMapperProvider;

  private final Provider<ApiBookshelfMapper> apiBookshelfMapperProvider;

  private final Provider<ApiBookMarkMapper> apiBookMarkMapperProvider;

  public ApiBookDetailMapper_Factory(Provider<ApiBookLinkMapper> apiBookLinkMapperProvider,
      Provider<ApiBookAuthorMapper> apiBookAuthorMapperProvider,
      Provider<ApiBookshelfMapper> apiBookshelfMapperProvider,
      Provider<ApiBookMarkMapper> apiBookMarkMapperProvider) {
    this.apiBookLinkMapperProvider = apiBookLinkMapperProvider;
    this.apiBookAuthorMapperProvider = apiBookAuthorMapperProvider;
    this.apiBookshelfMapperProvider = apiBookshelfMapperProvider;
    this.apiBookMarkMapperProvider = apiBookMarkMapperProvider;
  }

  @Override
  public ApiBookDetailMapper get() {
    // The providers are queried left to right on every call, so any provider that creates new
    // objects gives each resulting mapper its own sub-mappers.
    return newInstance(apiBookLinkMapperProvider.get(), apiBookAuthorMapperProvider.get(), apiBookshelfMapperProvider.get(), apiBookMarkMapperProvider.get());
  }

  public static ApiBookDetailMapper_Factory create(
      Provider<ApiBookLinkMapper> apiBookLinkMapperProvider,
      Provider<ApiBookAuthorMapper> apiBookAuthorMapperProvider,
      Provider<ApiBookshelfMapper> apiBookshelfMapperProvider,
      Provider<ApiBookMarkMapper> apiBookMarkMapperProvider) {
    return new ApiBookDetailMapper_Factory(apiBookLinkMapperProvider, apiBookAuthorMapperProvider, apiBookshelfMapperProvider, apiBookMarkMapperProvider);
  }

  /**
   * This bypasses the providers, for callers that already hold the four mapper instances.
   */
  public static ApiBookDetailMapper newInstance(ApiBookLinkMapper apiBookLinkMapper,
      ApiBookAuthorMapper apiBookAuthorMapper, ApiBookshelfMapper apiBookshelfMapper,
      ApiBookMarkMapper apiBookMarkMapper) {
    return new ApiBookDetailMapper(apiBookLinkMapper, apiBookAuthorMapper, apiBookshelfMapper, apiBookMarkMapper);
  }
}
