/*
 * Builds VideolistSquareViewModel instances for Dagger. The factory holds providers for the two
 * videolist-square use cases and for the dispatchers, and create() only stores them, so building
 * the factory triggers no dependency lookup. Each get() resolves all three and hands them to
 * newInstance in constructor order.
 */
package com.tornevia.android.bookbox.videolistsquare;

import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.videolistsquare.usecases.GetVideolistSquare;
import com.tornevia.android.bookbox.videolistsquare.usecases.RequestVideolistSquare;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideolistSquareViewModel_Factory implements Factory<VideolistSquareViewModel> {
  private final Provider<GetVideolistSquare> getVideolistSquareProvider;

  private final Provider<RequestVideolistSquare> requestVideolistSquareProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public VideolistSquareViewModel_Factory(
      Provider<GetVideolistSquare> getVideolistSquareProvider,
      Provider<RequestVideolistSquare> requestVideolistSquareProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.getVideolistSquareProvider = getVideolistSquareProvider;
    this.requestVideolistSquareProvider = requestVideolistSquareProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public VideolistSquareViewModel get() {
    // Each call resolves every provider again and returns a new ViewModel, because this factory
    // caches nothing.
    return newInstance(getVideolistSquareProvider.get(), requestVideolistSquareProvider.get(), dispatchersProvider.get());
  }

  public static VideolistSquareViewModel_Factory create(
      Provider<GetVideolistSquare> getVideolistSquareProvider,
      Provider<RequestVideolistSquare> requestVideolistSquareProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new VideolistSquareViewModel_Factory(getVideolistSquareProvider, requestVideolistSquareProvider, dispatchersProvider);
  }

  /**
   * This method is static so generated code can build the ViewModel from already resolved
   * dependencies without a factory instance.
   */
  public static VideolistSquareViewModel newInstance(GetVideolistSquare getVideolistSquare,
      RequestVideolistSquare requestVideolistSquare, DispatchersProvider dispatchersProvider) {
    return new VideolistSquareViewModel(getVideolistSquare, requestVideolistSquare, dispatchersProvider);
  }
}
