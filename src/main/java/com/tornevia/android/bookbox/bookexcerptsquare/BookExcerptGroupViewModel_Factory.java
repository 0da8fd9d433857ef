/*
 * Builds BookExcerptGroupViewModel instances for the dependency graph. get pulls one value from
 * each of four providers and passes three of them to newInstance, which calls the view model
 * constructor. It then sets the fourth, a GetUiConfigDataUseCase, through
 * BaseViewModel_MembersInjector. create is the static entry that wires the providers in, and
 * newInstance builds a view model from constructor arguments alone.
 */
package com.tornevia.android.bookbox.bookexcerptsquare;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.bookexcerptsquare.usecase.GetBookExcerptSquareUseCase;
import com.tornevia.android.bookbox.bookexcerptsquare.usecase.RequestBookExcerptSquareUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BookExcerptGroupViewModel_Factory implements Factory<BookExcerptGroupViewModel> {
  /**
   * Fields hold providers rather than resolved values, so dependencies are fetched on each get
   * call instead of once when the factory is created.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestBookExcerptSquareUseCase> requestSquareUseCaseProvider;

  private final Provider<GetBookExcerptSquareUseCase> getSquareUseCaseProvider;

  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public BookExcerptGroupViewModel_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestBookExcerptSquareUseCase> requestSquareUseCaseProvider,
      Provider<GetBookExcerptSquareUseCase> getSquareUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestSquareUseCaseProvider = requestSquareUseCaseProvider;
    this.getSquareUseCaseProvider = getSquareUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public BookExcerptGroupViewModel get() {
    // Constructor dependencies are resolved first, because the member field below can only be set
    // on an object that already exists.
    BookExcerptGroupViewModel instance = newInstance(ioDispatcherProvider.get(), requestSquareUseCaseProvider.get(), getSquareUseCaseProvider.get());
    // newInstance does not take this use case, so skipping this step leaves the inherited
    // GetUiConfigDataUseCase member unassigned.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static BookExcerptGroupViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestBookExcerptSquareUseCase> requestSquareUseCaseProvider,
      Provider<GetBookExcerptSquareUseCase> getSquareUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new BookExcerptGroupViewModel_Factory(ioDispatcherProvider, requestSquareUseCaseProvider, getSquareUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Performs no member injection, so a caller using it directly must set GetUiConfigDataUseCase
   * itself, for example through BookExcerptGroupViewModel_MembersInjector.
   */
  public static BookExcerptGroupViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestBookExcerptSquareUseCase requestSquareUseCase,
      GetBookExcerptSquareUseCase getSquareUseCase) {
    return new BookExcerptGroupViewModel(ioDispatcher, requestSquareUseCase, getSquareUseCase);
  }
}
