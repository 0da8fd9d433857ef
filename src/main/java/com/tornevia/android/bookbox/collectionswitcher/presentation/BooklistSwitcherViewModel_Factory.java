/*
 * Assembles BooklistSwitcherViewModel from a DispatchersProvider, a RequestBooklistSwitcherUseCase
 * and a BooklistAddRemoveBooksUseCase. create() stores the three providers. get() resolves them in
 * that order and passes the results to newInstance, which calls the constructor. Nothing is
 * cached, so each get() yields a separate view model, while whether the dependencies are shared
 * depends on the providers' scopes.
 */
package com.tornevia.android.bookbox.collectionswitcher.presentation;

import com.tornevia.android.bookbox.common.domain.usecases.BooklistAddRemoveBooksUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestBooklistSwitcherUseCase;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BooklistSwitcherViewModel_Factory implements Factory<BooklistSwitcherViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestBooklistSwitcherUseCase> requestSwitcherUseCaseProvider;

  private final Provider<BooklistAddRemoveBooksUseCase> addRemoveBooksUseCaseProvider;

  public BooklistSwitcherViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestBooklistSwitcherUseCase> requestSwitcherUseCaseProvider,
      Provider<BooklistAddRemoveBooksUseCase> addRemoveBooksUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestSwitcherUseCaseProvider = requestSwitcherUseCaseProvider;
    this.addRemoveBooksUseCaseProvider = addRemoveBooksUseCaseProvider;
  }

  @Override
  public BooklistSwitcherViewModel get() {
    // The dispatcher provider comes first here, unlike BookEditorViewModel where it comes last.
    // The order follows each constructor and must not be rearranged.
    return newInstance(dispatchersProvider.get(), requestSwitcherUseCaseProvider.get(), addRemoveBooksUseCaseProvider.get());
  }

  public static BooklistSwitcherViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestBooklistSwitcherUseCase> requestSwitcherUseCaseProvider,
      Provider<BooklistAddRemoveBooksUseCase> addRemoveBooksUseCaseProvider) {
    return new BooklistSwitcherViewModel_Factory(dispatchersProvider, requestSwitcherUseCaseProvider, addRemoveBooksUseCaseProvider);
  }

  /**
   * Takes the dependencies in the same order as get(), for callers that supply them directly.
   */
  public static BooklistSwitcherViewModel newInstance(DispatchersProvider dispatchersProvider,
      RequestBooklistSwitcherUseCase requestSwitcherUseCase,
      BooklistAddRemoveBooksUseCase addRemoveBooksUseCase) {
    return new BooklistSwitcherViewModel(dispatchersProvider, requestSwitcherUseCase, addRemoveBooksUseCase);
  }
}
