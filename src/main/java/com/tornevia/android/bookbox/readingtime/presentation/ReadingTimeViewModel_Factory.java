/*
 * Builds ReadingTimeViewModel for Dagger from four providers: a DispatchersProvider and the
 * GetReadingTimeList, RequestReadingTimeList and DeleteReadingTime use cases. The constructor and
 * create() only store the providers; nothing is resolved until get(), which pulls one value from
 * each and passes them to newInstance in constructor order.
 */
package com.tornevia.android.bookbox.readingtime.presentation;

import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.readingtime.usecases.DeleteReadingTime;
import com.tornevia.android.bookbox.readingtime.usecases.GetReadingTimeList;
import com.tornevia.android.bookbox.readingtime.usecases.RequestReadingTimeList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadingTimeViewModel_Factory implements Factory<ReadingTimeViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<GetReadingTimeList> getReadingTimeListProvider;

  private final Provider<RequestReadingTimeList> requestReadingTimeListProvider;

  private final Provider<DeleteReadingTime> deleteReadingTimeProvider;

  /**
   * Providers are kept unresolved so the dependencies are obtained only when a view model is
   * actually requested.
   */
  public ReadingTimeViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetReadingTimeList> getReadingTimeListProvider,
      Provider<RequestReadingTimeList> requestReadingTimeListProvider,
      Provider<DeleteReadingTime> deleteReadingTimeProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getReadingTimeListProvider = getReadingTimeListProvider;
    this.requestReadingTimeListProvider = requestReadingTimeListProvider;
    this.deleteReadingTimeProvider = deleteReadingTimeProvider;
  }

  @Override
  public ReadingTimeViewModel get() {
    // Resolves all four providers on every call and returns a new view model; argument order must
    // match the ReadingTimeViewModel constructor: dispatchers first, then the get, request and
    // delete use cases.
    return newInstance(dispatchersProvider.get(), getReadingTimeListProvider.get(), requestReadingTimeListProvider.get(), deleteReadingTimeProvider.get());
  }

  public static ReadingTimeViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetReadingTimeList> getReadingTimeListProvider,
      Provider<RequestReadingTimeList> requestReadingTimeListProvider,
      Provider<DeleteReadingTime> deleteReadingTimeProvider) {
    return new ReadingTimeViewModel_Factory(dispatchersProvider, getReadingTimeListProvider, requestReadingTimeListProvider, deleteReadingTimeProvider);
  }

  /**
   * Static entry point used by get() and by callers that already hold the dependencies, keeping
   * construction in one place.
   */
  public static ReadingTimeViewModel newInstance(DispatchersProvider dispatchersProvider,
      GetReadingTimeList getReadingTimeList, RequestReadingTimeList requestReadingTimeList,
      DeleteReadingTime deleteReadingTime) {
    return new ReadingTimeViewModel(dispatchersProvider, getReadingTimeList, requestReadingTimeList, deleteReadingTime);
  }
}
