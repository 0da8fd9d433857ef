/*
 * Builds BookStatusTimelineViewModel objects for the dependency graph from six providers:
 * DispatchersProvider, RequestBookSimpleDetail, GetBook, GetBookStatusTimelineList,
 * DeleteBookStatusTimeline and UiStatusTimelineMapper. The constructor stores them, and get()
 * resolves all six in that order. newInstance then passes them positionally to the view model
 * constructor.
 */
package com.tornevia.android.bookbox.statustimeline.presentation;

import com.tornevia.android.bookbox.common.domain.usecases.GetBook;
import com.tornevia.android.bookbox.common.domain.usecases.RequestBookSimpleDetail;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiStatusTimelineMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.statustimeline.usecases.DeleteBookStatusTimeline;
import com.tornevia.android.bookbox.statustimeline.usecases.GetBookStatusTimelineList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookStatusTimelineViewModel_Factory implements Factory<BookStatusTimelineViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestBookSimpleDetail> requestBookSimpleDetailProvider;

  private final Provider<GetBook> getBookProvider;

  /**
   * Holds the GetBookStatusTimelineList provider. Its value is passed as the fourth constructor
   * argument, under the name getRecords.
   */
  private final Provider<GetBookStatusTimelineList> getRecordsProvider;

  /**
   * Holds the DeleteBookStatusTimeline provider, passed fifth as deleteRecord.
   */
  private final Provider<DeleteBookStatusTimeline> deleteRecordProvider;

  private final Provider<UiStatusTimelineMapper> uiMapperProvider;

  /**
   * Only stores the providers, so none of the six dependencies is created until get() runs.
   */
  public BookStatusTimelineViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestBookSimpleDetail> requestBookSimpleDetailProvider,
      Provider<GetBook> getBookProvider,
      Provider<GetBookStatusTimelineList> getRecordsProvider,
      Provider<DeleteBookStatusTimeline> deleteRecordProvider,
      Provider<UiStatusTimelineMapper> uiMapperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestBookSimpleDetailProvider = requestBookSimpleDetailProvider;
    this.getBookProvider = getBookProvider;
    this.getRecordsProvider = getRecordsProvider;
    this.deleteRecordProvider = deleteRecordProvider;
    this.uiMapperProvider = uiMapperProvider;
  }

  /**
   * Resolves the providers left to right as listed. If one throws, the ones after it are never
   * asked and no view model is made. Nothing is cached, so each successful call builds a new view
   * model.
   */
  @Override
  public BookStatusTimelineViewModel get() {
    return newInstance(dispatchersProvider.get(), requestBookSimpleDetailProvider.get(), getBookProvider.get(), getRecordsProvider.get(), deleteRecordProvider.get(), uiMapperProvider.get());
  }

  /**
   * Static creation path; wraps the six providers without resolving any of them.
   */
  public static BookStatusTimelineViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestBookSimpleDetail> requestBookSimpleDetailProvider,
      Provider<GetBook> getBookProvider,
      Provider<GetBookStatusTimelineList> getRecordsProvider,
      Provider<DeleteBookStatusTimeline> deleteRecordProvider,
      Provider<UiStatusTimelineMapper> uiMapperProvider) {
    return new BookStatusTimelineViewModel_Factory(dispatchersProvider, requestBookSimpleDetailProvider, getBookProvider, getRecordsProvider, deleteRecordProvider, uiMapperProvider);
  }

  /**
   * Direct construction for callers that already hold all six dependencies, in the same order that
   * get() supplies them.
   */
  public static BookStatusTimelineViewModel newInstance(DispatchersProvider dispatchersProvider,
      RequestBookSimpleDetail requestBookSimpleDetail, GetBook getBook,
      GetBookStatusTimelineList getRecords, DeleteBookStatusTimeline deleteRecord,
      UiStatusTimelineMapper uiMapper) {
    return new BookStatusTimelineViewModel(dispatchersProvider, requestBookSimpleDetail, getBook, getRecords, deleteRecord, uiMapper);
  }
}
