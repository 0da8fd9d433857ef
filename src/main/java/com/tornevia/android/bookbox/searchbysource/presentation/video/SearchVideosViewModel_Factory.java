/*
 * Supplies SearchVideosViewModel objects to Dagger from five providers: a source-video mapper,
 * dispatchers, a source-video search use case, a video link parser and a source-list use case. The
 * constructor only stores the providers. get pulls one value from each, in constructor order, and
 * passes them to newInstance, which builds a new view model on every call. create is a static
 * shortcut to the constructor.
 */
package com.tornevia.android.bookbox.searchbysource.presentation.video;

import com.tornevia.android.bookbox.common.domain.usecases.RequestParseVideoLink;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiSourceVideoMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.searchbysource.usecases.RequestSearchSourceList;
import com.tornevia.android.bookbox.searchbysource.usecases.RequestSearchVideosBySource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchVideosViewModel_Factory implements Factory<SearchVideosViewModel> {
  /**
   * Each provider field is final and is kept for the factory's lifetime. Values are fetched from
   * these fields only when get runs, not when the factory is constructed.
   */
  private final Provider<UiSourceVideoMapper> uiMapperProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestSearchVideosBySource> requestSearchVideosProvider;

  private final Provider<RequestParseVideoLink> requestParseProvider;

  private final Provider<RequestSearchSourceList> requestSearchSourceListProvider;

  public SearchVideosViewModel_Factory(Provider<UiSourceVideoMapper> uiMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestSearchVideosBySource> requestSearchVideosProvider,
      Provider<RequestParseVideoLink> requestParseProvider,
      Provider<RequestSearchSourceList> requestSearchSourceListProvider) {
    this.uiMapperProvider = uiMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.requestSearchVideosProvider = requestSearchVideosProvider;
    this.requestParseProvider = requestParseProvider;
    this.requestSearchSourceListProvider = requestSearchSourceListProvider;
  }

  @Override
  public SearchVideosViewModel get() {
    // Argument order must match newInstance's parameter list. Every parameter has a different
    // type, so a mismatch fails to compile instead of wiring the wrong dependency.
    return newInstance(uiMapperProvider.get(), dispatchersProvider.get(), requestSearchVideosProvider.get(), requestParseProvider.get(), requestSearchSourceListProvider.get());
  }

  public static SearchVideosViewModel_Factory create(
      Provider<UiSourceVideoMapper> uiMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestSearchVideosBySource> requestSearchVideosProvider,
      Provider<RequestParseVideoLink> requestParseProvider,
      Provider<RequestSearchSourceList> requestSearchSourceListProvider) {
    return new SearchVideosViewModel_Factory(uiMapperProvider, dispatchersProvider, requestSearchVideosProvider, requestParseProvider, requestSearchSourceListProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build the view model directly, without
   * the providers.
   */
  public static SearchVideosViewModel newInstance(UiSourceVideoMapper uiMapper,
      DispatchersProvider dispatchersProvider, RequestSearchVideosBySource requestSearchVideos,
      RequestParseVideoLink requestParse, RequestSearchSourceList requestSearchSourceList) {
    return new SearchVideosViewModel(uiMapper, dispatchersProvider, requestSearchVideos, requestParse, requestSearchSourceList);
  }
}
