/*
 * Creates BookConflictViewModel objects in two stages: the constructor receives an IO
 * CoroutineDispatcher and a FollowConflictBookUseCase, then BaseViewModel_MembersInjector sets the
 * GetUiConfigDataUseCase. Each get resolves all three providers afresh, and newInstance covers
 * only the constructor stage.
 */
package com.tornevia.android.bookbox.resourceconflict;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.resourceconflict.usecases.FollowConflictBookUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BookConflictViewModel_Factory implements Factory<BookConflictViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<FollowConflictBookUseCase> requestFollowBookUseCaseProvider;

  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public BookConflictViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FollowConflictBookUseCase> requestFollowBookUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestFollowBookUseCaseProvider = requestFollowBookUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public BookConflictViewModel get() {
    // The dispatcher and the follow use case are resolved first, in constructor order, before the
    // UI config use case is fetched.
    BookConflictViewModel instance = newInstance(ioDispatcherProvider.get(), requestFollowBookUseCaseProvider.get());
    // Without this step the view model would lack its UI config use case, which is what happens
    // when newInstance is called directly.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static BookConflictViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FollowConflictBookUseCase> requestFollowBookUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new BookConflictViewModel_Factory(ioDispatcherProvider, requestFollowBookUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Constructor only; pair it with BookConflictViewModel_MembersInjector to set the remaining
   * member.
   */
  public static BookConflictViewModel newInstance(CoroutineDispatcher ioDispatcher,
      FollowConflictBookUseCase requestFollowBookUseCase) {
    return new BookConflictViewModel(ioDispatcher, requestFollowBookUseCase);
  }
}
