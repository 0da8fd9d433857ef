/*
 * Creates VideoEpisodesEditorViewModel objects for Dagger from a provider of the UpdateEpisode use
 * case and a provider of DispatchersProvider. get pulls values from both providers on every call
 * and builds a new view model through newInstance, so each call returns a distinct instance.
 * create wraps the providers without resolving them.
 */
package com.tornevia.android.bookbox.videoepisodes.presentation;

import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.videoepisodes.usecases.UpdateEpisode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoEpisodesEditorViewModel_Factory implements Factory<VideoEpisodesEditorViewModel> {
  private final Provider<UpdateEpisode> updateEpisodeProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public VideoEpisodesEditorViewModel_Factory(Provider<UpdateEpisode> updateEpisodeProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.updateEpisodeProvider = updateEpisodeProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public VideoEpisodesEditorViewModel get() {
    return newInstance(updateEpisodeProvider.get(), dispatchersProvider.get());
  }

  public static VideoEpisodesEditorViewModel_Factory create(
      Provider<UpdateEpisode> updateEpisodeProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new VideoEpisodesEditorViewModel_Factory(updateEpisodeProvider, dispatchersProvider);
  }

  /**
   * UpdateEpisode comes first and the dispatchers second, the reverse of the dashboard view
   * model's order, so this list must stay aligned with this constructor.
   */
  public static VideoEpisodesEditorViewModel newInstance(UpdateEpisode updateEpisode,
      DispatchersProvider dispatchersProvider) {
    return new VideoEpisodesEditorViewModel(updateEpisode, dispatchersProvider);
  }
}
