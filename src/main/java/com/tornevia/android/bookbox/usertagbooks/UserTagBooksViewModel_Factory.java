/*
 * Assembles a UserTagBooksViewModel for Dagger from seven providers. Six of them feed the
 * constructor: a coroutine dispatcher, a book mapper, the get and request tag-book use cases, a
 * bookmark-delete use case and a timer-config save use case. The seventh, GetUiConfigDataUseCase,
 * is not a constructor argument; it is set on the finished object through
 * BaseViewModel_MembersInjector. Each get() call therefore does two things in order: construct the
 * view model, then inject that field. create only stores the providers, and nothing is resolved
 * until get() runs.
 */
package com.tornevia.android.bookbox.usertagbooks;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.DeleteBookMarksUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.SaveUserTimerConfigUseCase;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper;
import com.tornevia.android.bookbox.usertagbooks.usecases.GetUserTagBooks;
import com.tornevia.android.bookbox.usertagbooks.usecases.RequestUserTagBooks;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UserTagBooksViewModel_Factory implements Factory<UserTagBooksViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<UiBookMapper> uiBookMapperProvider;

  private final Provider<GetUserTagBooks> getTagBooksProvider;

  private final Provider<RequestUserTagBooks> requestTagBooksProvider;

  private final Provider<DeleteBookMarksUseCase> deleteMarkUseCaseProvider;

  private final Provider<SaveUserTimerConfigUseCase> saveUserTimerConfigUseCaseProvider;

  /**
   * Used only for the member injection step in get(), never passed to the constructor.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public UserTagBooksViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UiBookMapper> uiBookMapperProvider, Provider<GetUserTagBooks> getTagBooksProvider,
      Provider<RequestUserTagBooks> requestTagBooksProvider,
      Provider<DeleteBookMarksUseCase> deleteMarkUseCaseProvider,
      Provider<SaveUserTimerConfigUseCase> saveUserTimerConfigUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.uiBookMapperProvider = uiBookMapperProvider;
    this.getTagBooksProvider = getTagBooksProvider;
    this.requestTagBooksProvider = requestTagBooksProvider;
    this.deleteMarkUseCaseProvider = deleteMarkUseCaseProvider;
    this.saveUserTimerConfigUseCaseProvider = saveUserTimerConfigUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public UserTagBooksViewModel get() {
    // Every provider is read afresh here, so each get() yields a new view model built on whatever
    // instances the providers currently return.
    UserTagBooksViewModel instance = newInstance(ioDispatcherProvider.get(), uiBookMapperProvider.get(), getTagBooksProvider.get(), requestTagBooksProvider.get(), deleteMarkUseCaseProvider.get(), saveUserTimerConfigUseCaseProvider.get());
    // Must run after construction because it writes to the existing instance; code that reads the
    // UI config use case inside the constructor would still see it unset.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static UserTagBooksViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UiBookMapper> uiBookMapperProvider, Provider<GetUserTagBooks> getTagBooksProvider,
      Provider<RequestUserTagBooks> requestTagBooksProvider,
      Provider<DeleteBookMarksUseCase> deleteMarkUseCaseProvider,
      Provider<SaveUserTimerConfigUseCase> saveUserTimerConfigUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new UserTagBooksViewModel_Factory(ioDispatcherProvider, uiBookMapperProvider, getTagBooksProvider, requestTagBooksProvider, deleteMarkUseCaseProvider, saveUserTimerConfigUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Builds the object only; callers using this directly must inject GetUiConfigDataUseCase
   * themselves, as get() does.
   */
  public static UserTagBooksViewModel newInstance(CoroutineDispatcher ioDispatcher,
      UiBookMapper uiBookMapper, GetUserTagBooks getTagBooks, RequestUserTagBooks requestTagBooks,
      DeleteBookMarksUseCase deleteMarkUseCase, SaveUserTimerConfigUseCase saveUserTimerConfigUseCase) {
    return new UserTagBooksViewModel(ioDispatcher, uiBookMapper, getTagBooks, requestTagBooks, deleteMarkUseCase, saveUserTimerConfigUseCase);
  }
}
