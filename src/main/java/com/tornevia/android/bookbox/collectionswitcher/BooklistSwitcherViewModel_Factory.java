/*
 * Builds BooklistSwitcherViewModel instances for Dagger in two steps. get first calls newInstance
 * with the IO dispatcher, the switcher request use case and the add/remove books use case. It then
 * sets the UI config use case on the new object through BaseViewModel_MembersInjector. Because
 * that dependency arrives after construction, it cannot be used inside the view model constructor.
 * All four providers are stored unresolved and are only asked for values when get runs.
 */
package com.tornevia.android.bookbox.collectionswitcher;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.BooklistAddRemoveBooksUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestBooklistSwitcherUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BooklistSwitcherViewModel_Factory implements Factory<BooklistSwitcherViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestBooklistSwitcherUseCase> requestSwitcherUseCaseProvider;

  private final Provider<BooklistAddRemoveBooksUseCase> addRemoveBooksUseCaseProvider;

  /**
   * Not passed to the constructor; it is used only in the member injection step inside get.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public BooklistSwitcherViewModel_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestBooklistSwitcherUseCase> requestSwitcherUseCaseProvider,
      Provider<BooklistAddRemoveBooksUseCase> addRemoveBooksUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestSwitcherUseCaseProvider = requestSwitcherUseCaseProvider;
    this.addRemoveBooksUseCaseProvider = addRemoveBooksUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public BooklistSwitcherViewModel get() {
    BooklistSwitcherViewModel instance = newInstance(ioDispatcherProvider.get(), requestSwitcherUseCaseProvider.get(), addRemoveBooksUseCaseProvider.get());
    // This has to follow construction. Callers that use newInstance directly skip this step and
    // must inject the UI config use case themselves.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static BooklistSwitcherViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestBooklistSwitcherUseCase> requestSwitcherUseCaseProvider,
      Provider<BooklistAddRemoveBooksUseCase> addRemoveBooksUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new BooklistSwitcherViewModel_Factory(ioDispatcherProvider, requestSwitcherUseCaseProvider, addRemoveBooksUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Takes only the three constructor dependencies, in the same order as the view model
   * constructor; the UI config use case is not part of construction.
   */
  public static BooklistSwitcherViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestBooklistSwitcherUseCase requestSwitcherUseCase,
      BooklistAddRemoveBooksUseCase addRemoveBooksUseCase) {
    return new BooklistSwitcherViewModel(ioDispatcher, requestSwitcherUseCase, addRemoveBooksUseCase);
  }
}
