/*
 * Builds UserFeedbackViewModel instances for Dagger from three providers. get() passes the io
 * dispatcher and the feedback use case to the constructor through newInstance. It then injects
 * GetUiConfigDataUseCase through BaseViewModel_MembersInjector before returning. Each get() call
 * fetches from all three providers again.
 */
package com.tornevia.android.bookbox.userfeedback;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestUserFeedbackUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UserFeedbackViewModel_Factory implements Factory<UserFeedbackViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestUserFeedbackUseCase> requestFeedbackProvider;

  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public UserFeedbackViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestUserFeedbackUseCase> requestFeedbackProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestFeedbackProvider = requestFeedbackProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public UserFeedbackViewModel get() {
    // Only two of the three providers feed the constructor, in dispatcher-then-use-case order.
    UserFeedbackViewModel instance = newInstance(ioDispatcherProvider.get(), requestFeedbackProvider.get());
    // This step runs before the instance is handed out; if it were skipped, the UI config use case
    // member would not be set.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static UserFeedbackViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestUserFeedbackUseCase> requestFeedbackProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new UserFeedbackViewModel_Factory(ioDispatcherProvider, requestFeedbackProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Constructs without member injection, so callers who use it directly must set the UI config use
   * case themselves, for example through UserFeedbackViewModel_MembersInjector.
   */
  public static UserFeedbackViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestUserFeedbackUseCase requestFeedback) {
    return new UserFeedbackViewModel(ioDispatcher, requestFeedback);
  }
}
