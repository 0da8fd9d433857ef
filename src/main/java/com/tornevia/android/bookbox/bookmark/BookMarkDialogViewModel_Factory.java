/*
 * Builds BookMarkDialogViewModel instances for Dagger. The constructor and create only store eight
 * providers. get resolves seven of them into newInstance, which passes them positionally to the
 * view model constructor, and then sets the UI config use case on the result through
 * BaseViewModel_MembersInjector. Every provider is queried on each get call, so whether
 * dependencies are shared across view models depends on how those providers are scoped.
 */
package com.tornevia.android.bookbox.bookmark;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.bookmark.usecases.GetMarkAndTagsUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RemoveRecentBookTagUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestBookMarkUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestFollowBookUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.UpdateBookMarkUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BookMarkDialogViewModel_Factory implements Factory<BookMarkDialogViewModel> {
  /**
   * The first seven fields follow the view model's constructor parameter order, and get reads them
   * in that order when calling newInstance.
   */
  private final Provider<GetUserDataUseCase> userDataProvider;

  /**
   * Second constructor argument; a CoroutineDispatcher lets the view model choose where its
   * coroutines run.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RemoveRecentBookTagUseCase> removeRecentTagUseCaseProvider;

  private final Provider<UpdateBookMarkUseCase> updateBookMarkUseCaseProvider;

  private final Provider<GetMarkAndTagsUseCase> getMarkAndTagsUseCaseProvider;

  private final Provider<RequestFollowBookUseCase> requestFollowBookUseCaseProvider;

  private final Provider<RequestBookMarkUseCase> requestBookMarkUseCaseProvider;

  /**
   * The only provider not passed to the constructor; it feeds the member-injection step after
   * construction instead.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public BookMarkDialogViewModel_Factory(Provider<GetUserDataUseCase> userDataProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RemoveRecentBookTagUseCase> removeRecentTagUseCaseProvider,
      Provider<UpdateBookMarkUseCase> updateBookMarkUseCaseProvider,
      Provider<GetMarkAndTagsUseCase> getMarkAndTagsUseCaseProvider,
      Provider<RequestFollowBookUseCase> requestFollowBookUseCaseProvider,
      Provider<RequestBookMarkUseCase> requestBookMarkUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.userDataProvider = userDataProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.removeRecentTagUseCaseProvider = removeRecentTagUseCaseProvider;
    this.updateBookMarkUseCaseProvider = updateBookMarkUseCaseProvider;
    this.getMarkAndTagsUseCaseProvider = getMarkAndTagsUseCaseProvider;
    this.requestFollowBookUseCaseProvider = requestFollowBookUseCaseProvider;
    this.requestBookMarkUseCaseProvider = requestBookMarkUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public BookMarkDialogViewModel get() {
    // All seven arguments have distinct types, so a reordering mistake here fails to compile
    // rather than silently swapping dependencies.
    BookMarkDialogViewModel instance = newInstance(userDataProvider.get(), ioDispatcherProvider.get(), removeRecentTagUseCaseProvider.get(), updateBookMarkUseCaseProvider.get(), getMarkAndTagsUseCaseProvider.get(), requestFollowBookUseCaseProvider.get(), requestBookMarkUseCaseProvider.get());
    // Runs after the constructor returns, so code inside the view model's constructor cannot rely
    // on the UI config use case being set yet.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point for wiring the graph; it is equivalent to the constructor and does no
   * checking of the providers.
   */
  public static BookMarkDialogViewModel_Factory create(
      Provider<GetUserDataUseCase> userDataProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RemoveRecentBookTagUseCase> removeRecentTagUseCaseProvider,
      Provider<UpdateBookMarkUseCase> updateBookMarkUseCaseProvider,
      Provider<GetMarkAndTagsUseCase> getMarkAndTagsUseCaseProvider,
      Provider<RequestFollowBookUseCase> requestFollowBookUseCaseProvider,
      Provider<RequestBookMarkUseCase> requestBookMarkUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new BookMarkDialogViewModel_Factory(userDataProvider, ioDispatcherProvider, removeRecentTagUseCaseProvider, updateBookMarkUseCaseProvider, getMarkAndTagsUseCaseProvider, requestFollowBookUseCaseProvider, requestBookMarkUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Builds the view model without the member-injection step that get performs, so the UI config
   * use case stays unset unless a caller injects it.
   */
  public static BookMarkDialogViewModel newInstance(GetUserDataUseCase userData,
      CoroutineDispatcher ioDispatcher, RemoveRecentBookTagUseCase removeRecentTagUseCase,
      UpdateBookMarkUseCase updateBookMarkUseCase,
      GetMarkAndTagsUseCase getMarkAndTagsUseCase,
      RequestFollowBookUseCase requestFollowBookUseCase,
      RequestBookMarkUseCase requestBookMarkUseCase) {
    return new BookMarkDialogViewModel(userData, ioDispatcher, removeRecentTagUseCase, updateBookMarkUseCase, getMarkAndTagsUseCase, requestFollowBookUseCase, requestBookMarkUseCase);
  }
}
