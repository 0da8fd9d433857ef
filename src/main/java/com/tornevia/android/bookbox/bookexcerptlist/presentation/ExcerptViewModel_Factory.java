/*
 * Creates ExcerptViewModel instances for Dagger from four providers: dispatchers, the use cases
 * that read and request a user's excerpts of a book, and the UI excerpt mapper. Holding providers
 * instead of values defers resolving each dependency until get() runs. get() resolves all four and
 * passes them to newInstance, the single call site of the constructor. The static create builds
 * the factory, while newInstance lets a caller construct the view model directly from values it
 * already has.
 */
package com.tornevia.android.bookbox.bookexcerptlist.presentation;

import com.tornevia.android.bookbox.bookexcerptlist.usecases.RequestUserExcerptsOfBook;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserExcerptOfBook;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookExcerptMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExcerptViewModel_Factory implements Factory<ExcerptViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<GetUserExcerptOfBook> getExcerptsProvider;

  private final Provider<RequestUserExcerptsOfBook> requestExcerptsProvider;

  private final Provider<UiBookExcerptMapper> uiMapperProvider;

  public ExcerptViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetUserExcerptOfBook> getExcerptsProvider,
      Provider<RequestUserExcerptsOfBook> requestExcerptsProvider,
      Provider<UiBookExcerptMapper> uiMapperProvider) {
    // Providers are only stored here; none is resolved or null-checked until get().
    this.dispatchersProvider = dispatchersProvider;
    this.getExcerptsProvider = getExcerptsProvider;
    this.requestExcerptsProvider = requestExcerptsProvider;
    this.uiMapperProvider = uiMapperProvider;
  }

  @Override
  public ExcerptViewModel get() {
    // Providers are called in the constructor's parameter order, and a new view model is returned
    // on every call because this factory keeps no instance.
    return newInstance(dispatchersProvider.get(), getExcerptsProvider.get(), requestExcerptsProvider.get(), uiMapperProvider.get());
  }

  public static ExcerptViewModel_Factory create(Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetUserExcerptOfBook> getExcerptsProvider,
      Provider<RequestUserExcerptsOfBook> requestExcerptsProvider,
      Provider<UiBookExcerptMapper> uiMapperProvider) {
    // Nothing is resolved here; the returned factory defers all work to get().
    return new ExcerptViewModel_Factory(dispatchersProvider, getExcerptsProvider, requestExcerptsProvider, uiMapperProvider);
  }

  public static ExcerptViewModel newInstance(DispatchersProvider dispatchersProvider,
      GetUserExcerptOfBook getExcerpts, RequestUserExcerptsOfBook requestExcerpts,
      UiBookExcerptMapper uiMapper) {
    // The argument order must match the ExcerptViewModel constructor, so a constructor change
    // needs matching edits to this signature, the fields, create and get.
    return new ExcerptViewModel(dispatchersProvider, getExcerpts, requestExcerpts, uiMapper);
  }
}
