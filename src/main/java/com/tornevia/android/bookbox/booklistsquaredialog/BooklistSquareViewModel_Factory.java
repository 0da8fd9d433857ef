/*
 * Builds BooklistSquareViewModel instances in two steps. First newInstance passes the
 * booklist-list use case, the IO dispatcher and the entire-booklist request into the constructor.
 * Then the UI config use case is set on the result through BaseViewModel_MembersInjector. The
 * constructor and create only store the four providers, nothing is resolved until get runs, and
 * each get call asks every provider again.
 */
package com.tornevia.android.bookbox.booklistsquaredialog;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.collectionsquare.usecases.GetUserBooklistListUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestEntireBooklist;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BooklistSquareViewModel_Factory implements Factory<BooklistSquareViewModel> {
  private final Provider<GetUserBooklistListUseCase> getBooklistListProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestEntireBooklist> requestBooklistListProvider;

  /**
   * Kept apart from the other three because the view model receives this dependency by member
   * injection, not as a constructor argument.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public BooklistSquareViewModel_Factory(
      Provider<GetUserBooklistListUseCase> getBooklistListProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestEntireBooklist> requestBooklistListProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getBooklistListProvider = getBooklistListProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestBooklistListProvider = requestBooklistListProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public BooklistSquareViewModel get() {
    BooklistSquareViewModel instance = newInstance(getBooklistListProvider.get(), ioDispatcherProvider.get(), requestBooklistListProvider.get());
    // Runs only after construction, so the new instance has no UI config use case from this path
    // until this line completes.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static BooklistSquareViewModel_Factory create(
      Provider<GetUserBooklistListUseCase> getBooklistListProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestEntireBooklist> requestBooklistListProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new BooklistSquareViewModel_Factory(getBooklistListProvider, ioDispatcherProvider, requestBooklistListProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Constructs without the member-injection step, so a caller using this directly must set the UI
   * config use case itself.
   */
  public static BooklistSquareViewModel newInstance(GetUserBooklistListUseCase getBooklistList,
      CoroutineDispatcher ioDispatcher, RequestEntireBooklist requestBooklistList) {
    return new BooklistSquareViewModel(getBooklistList, ioDispatcher, requestBooklistList);
  }
}
