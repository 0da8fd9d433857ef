/*
 * Creates VideoMarkViewModel instances from three providers: a mark-update use case, a
 * follow-video use case and dispatchers. get reads each provider afresh on every call and forwards
 * the values to newInstance, which invokes the constructor, so each get returns a new view model.
 */
package com.tornevia.android.bookbox.videomark.presentation;

import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowVideo;
import com.tornevia.android.bookbox.common.domain.usecases.UpdateVideoMark;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoMarkViewModel_Factory implements Factory<VideoMarkViewModel> {
  private final Provider<UpdateVideoMark> updateMarkProvider;

  private final Provider<RequestFollowVideo> followVideoProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  // Stores the providers without validating them; a null one fails only when get calls it.
  public VideoMarkViewModel_Factory(Provider<UpdateVideoMark> updateMarkProvider,
      Provider<RequestFollowVideo> followVideoProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.updateMarkProvider = updateMarkProvider;
    this.followVideoProvider = followVideoProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  // Values are fetched in the order of newInstance's parameters: update-mark use case,
  // follow-video use case, then dispatchers.
  @Override
  public VideoMarkViewModel get() {
    return newInstance(updateMarkProvider.get(), followVideoProvider.get(), dispatchersProvider.get());
  }

  public static VideoMarkViewModel_Factory create(Provider<UpdateVideoMark> updateMarkProvider,
      Provider<RequestFollowVideo> followVideoProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new VideoMarkViewModel_Factory(updateMarkProvider, followVideoProvider, dispatchersProvider);
  }

  // Builds the view model directly from supplied values, bypassing the providers; get and any
  // direct caller share this one constructor call.
  public static VideoMarkViewModel newInstance(UpdateVideoMark updateMark,
      RequestFollowVideo followVideo, DispatchersProvider dispatchersProvider) {
    return new VideoMarkViewModel(updateMark, followVideo, dispatchersProvider);
  }
}
