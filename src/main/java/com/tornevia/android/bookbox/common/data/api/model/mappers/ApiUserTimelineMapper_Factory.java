/*
 * Builds ApiUserTimelineMapper objects from a book-mark mapper and a video-mark mapper. The
 * constructor only stores both providers. get asks each provider for a value, the book mapper
 * first, and passes both to newInstance, which calls the mapper constructor. create wraps the
 * constructor, and newInstance serves callers that already hold both mappers.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiUserTimelineMapper_Factory implements Factory<ApiUserTimelineMapper> {
  /**
   * The providers are stored rather than mapper values, so neither mapper is obtained until get
   * runs.
   */
  private final Provider<ApiBookMarkMapper> apiBookMarkMapperProvider;

  private final Provider<ApiVideoMarkMapper> apiVideoMarkMapperProvider;

  public ApiUserTimelineMapper_Factory(Provider<ApiBookMarkMapper> apiBookMarkMapperProvider,
      Provider<ApiVideoMarkMapper> apiVideoMarkMapperProvider) {
    this.apiBookMarkMapperProvider = apiBookMarkMapperProvider;
    this.apiVideoMarkMapperProvider = apiVideoMarkMapperProvider;
  }

  @Override
  public ApiUserTimelineMapper get() {
    return newInstance(apiBookMarkMapperProvider.get(), apiVideoMarkMapperProvider.get());
  }

  public static ApiUserTimelineMapper_Factory create(
      Provider<ApiBookMarkMapper> apiBookMarkMapperProvider,
      Provider<ApiVideoMarkMapper> apiVideoMarkMapperProvider) {
    return new ApiUserTimelineMapper_Factory(apiBookMarkMapperProvider, apiVideoMarkMapperProvider);
  }

  public static ApiUserTimelineMapper newInstance(ApiBookMarkMapper apiBookMarkMapper,
      ApiVideoMarkMapper apiVideoMarkMapper) {
    return new ApiUserTimelineMapper(apiBookMarkMapper, apiVideoMarkMapper);
  }
}
