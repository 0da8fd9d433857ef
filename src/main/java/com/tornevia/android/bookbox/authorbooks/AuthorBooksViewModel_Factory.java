/*
 * Creates AuthorBooksViewModel objects. get() pulls from the providers a dispatcher, the
 * author-detail, follow-author, book-list read and book-list request use cases, and a
 * UiBookMapper, then passes them to newInstance in that order. It then sets the inherited
 * GetUiConfigDataUseCase member through BaseViewModel_MembersInjector. The seven providers are
 * fixed at construction and each is asked once per get() call, so each call returns a distinct
 * view model. Because the config use case arrives by member injection, it is absent while the view
 * model's constructor runs.
 */
package com.tornevia.android.bookbox.authorbooks;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.authorbooks.usecases.GetBookListOfAuthorUseCase;
import com.tornevia.android.bookbox.authorbooks.usecases.RequestBookListOfAuthorUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.FollowAuthorUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestAuthorDetailUseCase;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AuthorBooksViewModel_Factory implements Factory<AuthorBooksViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestAuthorDetailUseCase> requestAuthorUseCaseProvider;

  private final Provider<FollowAuthorUseCase> followAuthorUseCaseProvider;

  private final Provider<GetBookListOfAuthorUseCase> getBookListUseCaseProvider;

  private final Provider<RequestBookListOfAuthorUseCase> requestBookListUseCaseProvider;

  private final Provider<UiBookMapper> uiBookMapperProvider;

  /**
   * This provider is kept apart from the constructor inputs because its value is injected after
   * construction rather than passed to newInstance.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public AuthorBooksViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestAuthorDetailUseCase> requestAuthorUseCaseProvider,
      Provider<FollowAuthorUseCase> followAuthorUseCaseProvider,
      Provider<GetBookListOfAuthorUseCase> getBookListUseCaseProvider,
      Provider<RequestBookListOfAuthorUseCase> requestBookListUseCaseProvider,
      Provider<UiBookMapper> uiBookMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestAuthorUseCaseProvider = requestAuthorUseCaseProvider;
    this.followAuthorUseCaseProvider = followAuthorUseCaseProvider;
    this.getBookListUseCaseProvider = getBookListUseCaseProvider;
    this.requestBookListUseCaseProvider = requestBookListUseCaseProvider;
    this.uiBookMapperProvider = uiBookMapperProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public AuthorBooksViewModel get() {
    // Six of the seven providers feed the constructor. The argument order here mirrors
    // newInstance's parameter list, which in turn mirrors the view model's constructor.
    AuthorBooksViewModel instance = newInstance(ioDispatcherProvider.get(), requestAuthorUseCaseProvider.get(), followAuthorUseCaseProvider.get(), getBookListUseCaseProvider.get(), requestBookListUseCaseProvider.get(), uiBookMapperProvider.get());
    // This runs after construction. A view model made through newInstance alone lacks this member
    // until something injects it.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static AuthorBooksViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestAuthorDetailUseCase> requestAuthorUseCaseProvider,
      Provider<FollowAuthorUseCase> followAuthorUseCaseProvider,
      Provider<GetBookListOfAuthorUseCase> getBookListUseCaseProvider,
      Provider<RequestBookListOfAuthorUseCase> requestBookListUseCaseProvider,
      Provider<UiBookMapper> uiBookMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new AuthorBooksViewModel_Factory(ioDispatcherProvider, requestAuthorUseCaseProvider, followAuthorUseCaseProvider, getBookListUseCaseProvider, requestBookListUseCaseProvider, uiBookMapperProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * newInstance is static and needs no providers, so callers holding ready dependencies can build
   * the view model without a factory. They must then set the config use case themselves.
   */
  public static AuthorBooksViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestAuthorDetailUseCase requestAuthorUseCase, FollowAuthorUseCase followAuthorUseCase,
      GetBookListOfAuthorUseCase getBookListUseCase,
      RequestBookListOfAuthorUseCase requestBookListUseCase, UiBookMapper uiBookMapper) {
    return new AuthorBooksViewModel(ioDispatcher, requestAuthorUseCase, followAuthorUseCase, getBookListUseCase, requestBookListUseCase, uiBookMapper);
  }
}
