/*
 * Builds UserTagBooksViewModel objects for the Dagger graph from five providers: two tag-book use
 * cases, a follow-book use case, a dispatchers source and a book mapper. The constructor or create
 * stores the providers, and get() resolves each one per call and hands the results to newInstance,
 * which calls the view-model constructor. No instance is kept, so each get() yields a new view
 * model.
 */
package com.tornevia.android.bookbox.usertagbooks.presentation;

import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowBook;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.usertagbooks.usecases.GetUserTagBooks;
import com.tornevia.android.bookbox.usertagbooks.usecases.RequestUserTagBooks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserTagBooksViewModel_Factory implements Factory<UserTagBooksViewModel> {
  /**
   * The factory holds providers rather than resolved values, so nothing is created until get()
   * runs, and the providers are asked again on every later call.
   */
  private final Provider<GetUserTagBooks> getTagBooksProvider;

  private final Provider<RequestUserTagBooks> requestTagBooksProvider;

  private final Provider<RequestFollowBook> requestFollowBookProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<UiBookMapper> uiBookMapperProvider;

  public UserTagBooksViewModel_Factory(Provider<GetUserTagBooks> getTagBooksProvider,
      Provider<RequestUserTagBooks> requestTagBooksProvider,
      Provider<RequestFollowBook> requestFollowBookProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiBookMapper> uiBookMapperProvider) {
    this.getTagBooksProvider = getTagBooksProvider;
    this.requestTagBooksProvider = requestTagBooksProvider;
    this.requestFollowBookProvider = requestFollowBookProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.uiBookMapperProvider = uiBookMapperProvider;
  }

  @Override
  public UserTagBooksViewModel get() {
    // Providers are resolved left to right in this argument order, and the values must line up
    // with newInstance's parameters. The types are all different, so a misordered argument fails
    // to compile instead of wiring the wrong dependency.
    return newInstance(getTagBooksProvider.get(), requestTagBooksProvider.get(), requestFollowBookProvider.get(), dispatchersProvider.get(), uiBookMapperProvider.get());
  }

  public static UserTagBooksViewModel_Factory create(
      Provider<GetUserTagBooks> getTagBooksProvider,
      Provider<RequestUserTagBooks> requestTagBooksProvider,
      Provider<RequestFollowBook> requestFollowBookProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiBookMapper> uiBookMapperProvider) {
    return new UserTagBooksViewModel_Factory(getTagBooksProvider, requestTagBooksProvider, requestFollowBookProvider, dispatchersProvider, uiBookMapperProvider);
  }

  public static UserTagBooksViewModel newInstance(GetUserTagBooks getTagBooks,
      RequestUserTagBooks requestTagBooks, RequestFollowBook requestFollowBook,
      DispatchersProvider dispatchersProvider, UiBookMapper uiBookMapper) {
    // This is a plain constructor call that takes ready values. It can serve callers that already
    // hold the dependencies and don't need the provider indirection.
    return new UserTagBooksViewModel(getTagBooks, requestTagBooks, requestFollowBook, dispatchersProvider, uiBookMapper);
  }
}
