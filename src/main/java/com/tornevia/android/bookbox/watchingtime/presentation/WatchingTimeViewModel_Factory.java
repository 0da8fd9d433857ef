/*
 * Builds WatchingTimeViewModel instances for Dagger. The constructor stores six providers, and
 * get() takes one value from each and hands them, in a fixed order, to newInstance, which calls
 * the view model constructor. The static create() is a shortcut for the constructor. newInstance
 * can be called directly when all six dependencies are already at hand. The factory holds no state
 * beyond the stored providers, so every get() call returns a new view model.
 */
package com.tornevia.android.bookbox.watchingtime.presentation;

import com.tornevia.android.bookbox.common.domain.usecases.GetVideo;
import com.tornevia.android.bookbox.common.domain.usecases.RequestVideoSimpleDetail;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiWatchingTimeMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.watchingtime.usecases.DeleteWatchingTime;
import com.tornevia.android.bookbox.watchingtime.usecases.GetWatchingTimeList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchingTimeViewModel_Factory implements Factory<WatchingTimeViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestVideoSimpleDetail> requestVideoSimpleDetailProvider;

  private final Provider<GetVideo> getVideoProvider;

  /**
   * The field names getRecordListProvider and deleteRecordProvider differ from their types,
   * GetWatchingTimeList and DeleteWatchingTime. The types, not the names, decide which bindings
   * Dagger supplies.
   */
  private final Provider<GetWatchingTimeList> getRecordListProvider;

  private final Provider<DeleteWatchingTime> deleteRecordProvider;

  private final Provider<UiWatchingTimeMapper> uiMapperProvider;

  public WatchingTimeViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestVideoSimpleDetail> requestVideoSimpleDetailProvider,
      Provider<GetVideo> getVideoProvider, Provider<GetWatchingTimeList> getRecordListProvider,
      Provider<DeleteWatchingTime> deleteRecordProvider,
      Provider<UiWatchingTimeMapper> uiMapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestVideoSimpleDetailProvider = requestVideoSimpleDetailProvider;
    this.getVideoProvider = getVideoProvider;
    this.getRecordListProvider = getRecordListProvider;
    this.deleteRecordProvider = deleteRecordProvider;
    this.uiMapperProvider = uiMapperProvider;
  }

  @Override
  public WatchingTimeViewModel get() {
    // The argument order must match the WatchingTimeViewModel constructor parameters. Each
    // provider's get() runs once per view model, so the providers' own scoping decides whether
    // dependencies are shared between view models.
    return newInstance(dispatchersProvider.get(), requestVideoSimpleDetailProvider.get(), getVideoProvider.get(), getRecordListProvider.get(), deleteRecordProvider.get(), uiMapperProvider.get());
  }

  /**
   * Wraps the same six providers as the constructor, in the same order.
   */
  public static WatchingTimeViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestVideoSimpleDetail> requestVideoSimpleDetailProvider,
      Provider<GetVideo> getVideoProvider, Provider<GetWatchingTimeList> getRecordListProvider,
      Provider<DeleteWatchingTime> deleteRecordProvider,
      Provider<UiWatchingTimeMapper> uiMapperProvider) {
    return new WatchingTimeViewModel_Factory(dispatchersProvider, requestVideoSimpleDetailProvider, getVideoProvider, getRecordListProvider, deleteRecordProvider, uiMapperProvider);
  }

  /**
   * The parameters line up one to one with the provider fields. This lets a caller that already
   * holds the instances skip the providers entirely.
   */
  public static WatchingTimeViewModel newInstance(DispatchersProvider dispatchersProvider,
      RequestVideoSimpleDetail requestVideoSimpleDetail, GetVideo getVideo,
      GetWatchingTimeList getRecordList, DeleteWatchingTime deleteRecord,
      UiWatchingTimeMapper uiMapper) {
    return new WatchingTimeViewModel(dispatchersProvider, requestVideoSimpleDetail, getVideo, getRecordList, deleteRecord, uiMapper);
  }
}
