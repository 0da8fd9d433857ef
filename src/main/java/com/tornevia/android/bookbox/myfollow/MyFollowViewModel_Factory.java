/*
 * Builds a MyFollowViewModel for Dagger. get() asks seven providers for values and passes them in
 * a fixed order to the view model's constructor through newInstance. It then sets the
 * GetUiConfigDataUseCase member inherited from the base view model via
 * BaseViewModel_MembersInjector, so the eighth provider is used only after construction. Each
 * get() call queries the providers again, so whether instances are shared across view models
 * depends on how each binding is scoped.
 */
package com.tornevia.android.bookbox.myfollow;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.FollowAuthorUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.FollowVideoCrewUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.myfollow.usecases.GetUserAuthorSquareUseCase;
import com.tornevia.android.bookbox.myfollow.usecases.GetUserCrewSquareUseCase;
import com.tornevia.android.bookbox.myfollow.usecases.RequestUserAuthorSquareUseCase;
import com.tornevia.android.bookbox.myfollow.usecases.RequestUserCrewSquareUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MyFollowViewModel_Factory implements Factory<MyFollowViewModel> {
  /**
   * The value is passed first to the constructor, into the parameter named ioDispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestUserAuthorSquareUseCase> requestAuthorsProvider;

  private final Provider<GetUserAuthorSquareUseCase> getAuthorsProvider;

  private final Provider<FollowAuthorUseCase> followAuthorUseCaseProvider;

  private final Provider<RequestUserCrewSquareUseCase> requestCrewSquareUseCaseProvider;

  private final Provider<GetUserCrewSquareUseCase> getCrewSquareUseCaseProvider;

  private final Provider<FollowVideoCrewUseCase> followVideoCrewUseCaseProvider;

  /**
   * This provider is not passed to the constructor; get() uses it only for member injection once
   * the instance exists.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public MyFollowViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestUserAuthorSquareUseCase> requestAuthorsProvider,
      Provider<GetUserAuthorSquareUseCase> getAuthorsProvider,
      Provider<FollowAuthorUseCase> followAuthorUseCaseProvider,
      Provider<RequestUserCrewSquareUseCase> requestCrewSquareUseCaseProvider,
      Provider<GetUserCrewSquareUseCase> getCrewSquareUseCaseProvider,
      Provider<FollowVideoCrewUseCase> followVideoCrewUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestAuthorsProvider = requestAuthorsProvider;
    this.getAuthorsProvider = getAuthorsProvider;
    this.followAuthorUseCaseProvider = followAuthorUseCaseProvider;
    this.requestCrewSquareUseCaseProvider = requestCrewSquareUseCaseProvider;
    this.getCrewSquareUseCaseProvider = getCrewSquareUseCaseProvider;
    this.followVideoCrewUseCaseProvider = followVideoCrewUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public MyFollowViewModel get() {
    // The argument order must follow the constructor: dispatcher, then the request, get and follow
    // use cases for authors, then the same three for crews. All seven parameters have distinct
    // types, so a misordering fails to compile rather than silently swapping dependencies.
    MyFollowViewModel instance = newInstance(ioDispatcherProvider.get(), requestAuthorsProvider.get(), getAuthorsProvider.get(), followAuthorUseCaseProvider.get(), requestCrewSquareUseCaseProvider.get(), getCrewSquareUseCaseProvider.get(), followVideoCrewUseCaseProvider.get());
    // This runs after construction, so the constructor cannot rely on the config use case being
    // set.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point for places that need a Factory; it only stores the providers and resolves
   * none of them until get() is called.
   */
  public static MyFollowViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestUserAuthorSquareUseCase> requestAuthorsProvider,
      Provider<GetUserAuthorSquareUseCase> getAuthorsProvider,
      Provider<FollowAuthorUseCase> followAuthorUseCaseProvider,
      Provider<RequestUserCrewSquareUseCase> requestCrewSquareUseCaseProvider,
      Provider<GetUserCrewSquareUseCase> getCrewSquareUseCaseProvider,
      Provider<FollowVideoCrewUseCase> followVideoCrewUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new MyFollowViewModel_Factory(ioDispatcherProvider, requestAuthorsProvider, getAuthorsProvider, followAuthorUseCaseProvider, requestCrewSquareUseCaseProvider, getCrewSquareUseCaseProvider, followVideoCrewUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Constructs the view model without member injection; a caller using this directly must also set
   * the config use case, as get() does.
   */
  public static MyFollowViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestUserAuthorSquareUseCase requestAuthors, GetUserAuthorSquareUseCase getAuthors,
      FollowAuthorUseCase followAuthorUseCase,
      RequestUserCrewSquareUseCase requestCrewSquareUseCase,
      GetUserCrewSquareUseCase getCrewSquareUseCase,
      FollowVideoCrewUseCase followVideoCrewUseCase) {
    return new MyFollowViewModel(ioDispatcher, requestAuthors, getAuthors, followAuthorUseCase, requestCrewSquareUseCase, getCrewSquareUseCase, followVideoCrewUseCase);
  }
}
