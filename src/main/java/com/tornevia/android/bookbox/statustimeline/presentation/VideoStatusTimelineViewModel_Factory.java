/*
 * Builds VideoStatusTimelineViewModel objects from six providers: DispatchersProvider,
 * RequestVideoSimpleDetail, GetVideo, GetVideoStatusTimelineList, DeleteVideoStatusTimeline and
 * UiStatusTimelineMapper. The constructor keeps the providers, and get() resolves each one once
 * per call in that order. newInstance hands the values positionally to the view model constructor.
 */
package com.tornevia.android.bookbox.statustimeline.presentation;

import com.tornevia.android.bookbox.common.domain.usecases.GetVideo;
import com.tornevia.android.bookbox.common.domain.usecases.RequestVideoSimpleDetail;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiStatusTimelineMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.statustimeline.usecases.DeleteVideoStatusTimeline;
import com.tornevia.android.bookbox.statustimeline.usecases.GetVideoStatusTimelineList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoStatusTimelineViewModel_Factory implements Factory<VideoStatusTimelineViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestVideoSimpleDetail> requestVideoSimpleDetailProvider;

  private final Provider<GetVideo> getVideoProvider;

  /**
   * Holds the GetVideoStatusTimelineList provider, passed fourth to the view model as getRecords.
   */
  private final Provider<GetVideoStatusTimelineList> getRecordsProvider;

  /**
   * Holds the DeleteVideoStatusTimeline provider, passed fifth as deleteRecord.
   */
  private final Provider<DeleteVideoStatusTimeline> deleteRecordProvider;

  private final Provider<UiStatusTimelineMapper> uiMapperProvider;

  /**
   * Stores the six providers and resolves none of them here.
   */
  public VideoStatusTimelineViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestVideoSimpleDetail> requestVideoSimpleDetailProvider,
      Provider<GetVideo> getVideoProvider, Provider<GetVideoStatusTimelineList> getRecordsProvider,
      Provider<DeleteVideoStatusTimeline> deleteRecordProvider,
      Provider<UiStatusTimelineMapper> uiMapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestVideoSimpleDetailProvider = requestVideoSimpleDetailProvider;
    this.getVideoProvider = getVideoProvider;
    this.getRecordsProvider = getRecordsProvider;
    this.deleteRecordProvider = deleteRecordProvider;
    this.uiMapperProvider = uiMapperProvider;
  }

  /**
   * Resolves the providers in declaration order. An exception from any one skips the rest, and no
   * view model is returned. Nothing is cached, so every call yields a new instance.
   */
  @Override
  public VideoStatusTimelineViewModel get() {
    return newInstance(dispatchersProvider.get(), requestVideoSimpleDetailProvider.get(), getVideoProvider.get(), getRecordsProvider.get(), deleteRecordProvider.get(), uiMapperProvider.get());
  }

  /**
   * Static creation path that wraps the six providers without touching them.
   */
  public static VideoStatusTimelineViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestVideoSimpleDetail> requestVideoSimpleDetailProvider,
      Provider<GetVideo> getVideoProvider, Provider<GetVideoStatusTimelineList> getRecordsProvider,
      Provider<DeleteVideoStatusTimeline> deleteRecordProvider,
      Provider<UiStatusTimelineMapper> uiMapperProvider) {
    return new VideoStatusTimelineViewModel_Factory(dispatchersProvider, requestVideoSimpleDetailProvider, getVideoProvider, getRecordsProvider, deleteRecordProvider, uiMapperProvider);
  }

  /**
   * Builds the view model straight from already resolved dependencies, using the same argument
   * order that get() passes.
   */
  public static VideoStatusTimelineViewModel newInstance(DispatchersProvider dispatchersProvider,
      RequestVideoSimpleDetail requestVideoSimpleDetail, GetVideo getVideo,
      GetVideoStatusTimelineList getRecords, DeleteVideoStatusTimeline deleteRecord,
      UiStatusTimelineMapper uiMapper) {
    return new VideoStatusTimelineViewModel(dispatchersProvider, requestVideoSimpleDetail, getVideo, getRecords, deleteRecord, uiMapper);
  }
}
