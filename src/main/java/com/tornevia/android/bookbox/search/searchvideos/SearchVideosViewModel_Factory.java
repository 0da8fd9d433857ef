/*
 * Builds SearchVideosViewModel instances for Dagger from four providers that the factory holds for
 * its whole lifetime. The public constructor and the static create method only store the
 * providers, so nothing is resolved until get is called. Each call to get pulls one value from
 * every provider and hands them to newInstance, which always constructs a new view model. Whether
 * the mapper, dispatchers and use cases are shared between view models depends on the providers,
 * not on this factory. newInstance can also be called directly with already resolved objects.
 */
package com.tornevia.android.bookbox.search.searchvideos;

import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowVideoUseCase;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.search.usecases.RequestSearchUserFollowedVideos;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchVideosViewModel_Factory implements Factory<SearchVideosViewModel> {
  /**
   * The provider is kept unresolved, so a video mapper is only requested when get runs.
   */
  private final Provider<UiVideoMapper> uiVideoMapperProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestSearchUserFollowedVideos> requestSearchVideosProvider;

  private final Provider<RequestFollowVideoUseCase> requestFollowVideoUseCaseProvider;

  public SearchVideosViewModel_Factory(Provider<UiVideoMapper> uiVideoMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestSearchUserFollowedVideos> requestSearchVideosProvider,
      Provider<RequestFollowVideoUseCase> requestFollowVideoUseCaseProvider) {
    this.uiVideoMapperProvider = uiVideoMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.requestSearchVideosProvider = requestSearchVideosProvider;
    this.requestFollowVideoUseCaseProvider = requestFollowVideoUseCaseProvider;
  }

  @Override
  public SearchVideosViewModel get() {
    // Queries each provider once per call, in argument order: mapper, dispatchers, search use
    // case, follow use case. It then returns a new view model.
    return newInstance(uiVideoMapperProvider.get(), dispatchersProvider.get(), requestSearchVideosProvider.get(), requestFollowVideoUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor; it wraps the four providers without calling any of them.
   */
  public static SearchVideosViewModel_Factory create(
      Provider<UiVideoMapper> uiVideoMapperProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestSearchUserFollowedVideos> requestSearchVideosProvider,
      Provider<RequestFollowVideoUseCase> requestFollowVideoUseCaseProvider) {
    return new SearchVideosViewModel_Factory(uiVideoMapperProvider, dispatchersProvider, requestSearchVideosProvider, requestFollowVideoUseCaseProvider);
  }

  public static SearchVideosViewModel newInstance(UiVideoMapper uiVideoMapper,
      DispatchersProvider dispatchersProvider, RequestSearchUserFollowedVideos requestSearchVideos,
      RequestFollowVideoUseCase requestFollowVideoUseCase) {
    return new SearchVideosViewModel(uiVideoMapper, dispatchersProvider, requestSearchVideos, requestFollowVideoUseCase);
  }
}
