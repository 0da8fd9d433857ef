/*
 * Supplies BookMilestoneViewModel instances to Dagger by keeping one Provider for each constructor
 * argument. Each get() call asks the dispatchers provider, then the request use case provider,
 * then the list use case provider for a value, in that order, and hands the three values to
 * newInstance. newInstance calls the constructor directly. Callers that hold the three providers
 * obtain a factory through create, while code that already has the dependencies can call
 * newInstance and bypass the providers altogether.
 */
package com.tornevia.android.bookbox.milestone;

import com.tornevia.android.bookbox.common.domain.usecases.GetCompletedBookListOfUserUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestYearCompletedBookUseCase;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookMilestoneViewModel_Factory implements Factory<BookMilestoneViewModel> {
  /**
   * Each field holds a Provider rather than a value, so no dependency is resolved until get()
   * runs.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestYearCompletedBookUseCase> requestBooksUserCaseProvider;

  private final Provider<GetCompletedBookListOfUserUseCase> getBooksUseCaseProvider;

  public BookMilestoneViewModel_Factory(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestYearCompletedBookUseCase> requestBooksUserCaseProvider,
      Provider<GetCompletedBookListOfUserUseCase> getBooksUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestBooksUserCaseProvider = requestBooksUserCaseProvider;
    this.getBooksUseCaseProvider = getBooksUseCaseProvider;
  }

  @Override
  public BookMilestoneViewModel get() {
    // The providers are queried on every call, so whether two view models share a dependency
    // depends on how that dependency's Provider is scoped.
    return newInstance(dispatchersProvider.get(), requestBooksUserCaseProvider.get(), getBooksUseCaseProvider.get());
  }

  public static BookMilestoneViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestYearCompletedBookUseCase> requestBooksUserCaseProvider,
      Provider<GetCompletedBookListOfUserUseCase> getBooksUseCaseProvider) {
    return new BookMilestoneViewModel_Factory(dispatchersProvider, requestBooksUserCaseProvider, getBooksUseCaseProvider);
  }

  /**
   * Takes already-resolved dependencies, so it can build a view model without any Provider.
   */
  public static BookMilestoneViewModel newInstance(DispatchersProvider dispatchersProvider,
      RequestYearCompletedBookUseCase requestBooksUserCase,
      GetCompletedBookListOfUserUseCase getBooksUseCase) {
    return new BookMilestoneViewModel(dispatchersProvider, requestBooksUserCase, getBooksUseCase);
  }
}
