/*
 * Builds VideolistSquareViewModel instances from four providers: a get use case, a request use
 * case, dispatchers and a UI mapper. The constructor or create only stores the providers. Each get
 * call asks every provider for a value at that moment and hands the four values to newInstance,
 * which calls the view model constructor. So every get yields a new view model, while whether its
 * dependencies are shared depends on how each provider is scoped.
 */
package com.tornevia.android.bookbox.videolistsquare.presentation;

import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideolistMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.videolistsquare.usecases.GetVideolistSquare;
import com.tornevia.android.bookbox.videolistsquare.usecases.RequestVideolistSquare;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideolistSquareViewModel_Factory implements Factory<VideolistSquareViewModel> {
  // Providers are held instead of values, so no dependency is fetched until get runs.
  private final Provider<GetVideolistSquare> getVideolistSquareProvider;

  private final Provider<RequestVideolistSquare> requestVideolistSquareProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<UiVideolistMapper> uiVideolistMapperProvider;

  public VideolistSquareViewModel_Factory(
      Provider<GetVideolistSquare> getVideolistSquareProvider,
      Provider<RequestVideolistSquare> requestVideolistSquareProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiVideolistMapper> uiVideolistMapperProvider) {
    this.getVideolistSquareProvider = getVideolistSquareProvider;
    this.requestVideolistSquareProvider = requestVideolistSquareProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.uiVideolistMapperProvider = uiVideolistMapperProvider;
  }

  // The provider values are passed in the same order newInstance declares its parameters: get use
  // case, request use case, dispatchers, then mapper.
  @Override
  public VideolistSquareViewModel get() {
    return newInstance(getVideolistSquareProvider.get(), requestVideolistSquareProvider.get(), dispatchersProvider.get(), uiVideolistMapperProvider.get());
  }

  // Static counterpart of the constructor with no checks, so a null provider only fails later,
  // when get dereferences it.
  public static VideolistSquareViewModel_Factory create(
      Provider<GetVideolistSquare> getVideolistSquareProvider,
      Provider<RequestVideolistSquare> requestVideolistSquareProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiVideolistMapper> uiVideolistMapperProvider) {
    return new VideolistSquareViewModel_Factory(getVideolistSquareProvider, requestVideolistSquareProvider, dispatchersProvider, uiVideolistMapperProvider);
  }

  // Builds a view model straight from ready values without any provider; get routes through here
  // so both paths share one constructor call.
  public static VideolistSquareViewModel newInstance(GetVideolistSquare getVideolistSquare,
      RequestVideolistSquare requestVideolistSquare, DispatchersProvider dispatchersProvider,
      UiVideolistMapper uiVideolistMapper) {
    return new VideolistSquareViewModel(getVideolistSquare, requestVideolistSquare, dispatchersProvider, uiVideolistMapper);
  }
}
