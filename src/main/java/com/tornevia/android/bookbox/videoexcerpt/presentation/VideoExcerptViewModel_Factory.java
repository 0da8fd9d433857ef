/*
 * Creates VideoExcerptViewModel instances for Dagger from five providers: dispatchers, the excerpt
 * loader, the video loader, the excerpt deleter and the UI excerpt mapper. The constructor and
 * create only store the providers, and nothing is resolved until get runs. get resolves every
 * provider and passes the results to newInstance, which calls the view model constructor with the
 * arguments in that same order. Because the argument list mirrors the constructor, adding,
 * removing or reordering a view model dependency means changing the fields, constructor, create,
 * get and newInstance together.
 */
package com.tornevia.android.bookbox.videoexcerpt.presentation;

import com.tornevia.android.bookbox.common.domain.usecases.GetVideo;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoExcerptMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.videoexcerpt.usecases.DeleteVideoExcerpt;
import com.tornevia.android.bookbox.videoexcerpt.usecases.GetVideoExcerpt;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoExcerptViewModel_Factory implements Factory<VideoExcerptViewModel> {
  /**
   * Held as Providers rather than resolved instances so each get call fetches dependencies at
   * creation time, following whatever scope each binding has.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<GetVideoExcerpt> getExcerptProvider;

  private final Provider<GetVideo> getVideoProvider;

  private final Provider<DeleteVideoExcerpt> deleteExcerptProvider;

  private final Provider<UiVideoExcerptMapper> uiExcerptMapperProvider;

  public VideoExcerptViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetVideoExcerpt> getExcerptProvider, Provider<GetVideo> getVideoProvider,
      Provider<DeleteVideoExcerpt> deleteExcerptProvider,
      Provider<UiVideoExcerptMapper> uiExcerptMapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getExcerptProvider = getExcerptProvider;
    this.getVideoProvider = getVideoProvider;
    this.deleteExcerptProvider = deleteExcerptProvider;
    this.uiExcerptMapperProvider = uiExcerptMapperProvider;
  }

  @Override
  public VideoExcerptViewModel get() {
    // The providers are called in argument order, dispatchers, getExcerpt, getVideo,
    // deleteExcerpt, uiExcerptMapper, and that order must match the VideoExcerptViewModel
    // constructor parameters of the same types.
    return newInstance(dispatchersProvider.get(), getExcerptProvider.get(), getVideoProvider.get(), deleteExcerptProvider.get(), uiExcerptMapperProvider.get());
  }

  /**
   * A static entry point that wraps the five providers without calling any of them, so building
   * the factory has no side effects on the dependency graph.
   */
  public static VideoExcerptViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetVideoExcerpt> getExcerptProvider, Provider<GetVideo> getVideoProvider,
      Provider<DeleteVideoExcerpt> deleteExcerptProvider,
      Provider<UiVideoExcerptMapper> uiExcerptMapperProvider) {
    return new VideoExcerptViewModel_Factory(dispatchersProvider, getExcerptProvider, getVideoProvider, deleteExcerptProvider, uiExcerptMapperProvider);
  }

  /**
   * Builds the view model directly from already-resolved dependencies, so callers that hold the
   * instances can skip the providers; get also routes through here.
   */
  public static VideoExcerptViewModel newInstance(DispatchersProvider dispatchersProvider,
      GetVideoExcerpt getExcerpt, GetVideo getVideo, DeleteVideoExcerpt deleteExcerpt,
      UiVideoExcerptMapper uiExcerptMapper) {
    return new VideoExcerptViewModel(dispatchersProvider, getExcerpt, getVideo, deleteExcerpt, uiExcerptMapper);
  }
}
