/*
 * Creates FeedbackViewModel instances in two stages. Construction takes an IO CoroutineDispatcher
 * and a RequestFeedbackUseCase, and then BaseViewModel_MembersInjector sets a
 * GetUiConfigDataUseCase on the finished object. All three dependencies are held as providers and
 * resolved again on every get() call, so each call returns a new ViewModel.
 */
package com.tornevia.android.bookbox.feedbackdialog;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.feedbackdialog.usecases.RequestFeedbackUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestFeedbackUseCase> requestFeedbackUseCaseProvider;

  /**
   * This provider is not passed to the constructor and is used only after construction, by the
   * members injector.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public FeedbackViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestFeedbackUseCase> requestFeedbackUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestFeedbackUseCaseProvider = requestFeedbackUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // The constructor runs before GetUiConfigDataUseCase is set, so code inside the
    // FeedbackViewModel constructor cannot rely on that member yet.
    FeedbackViewModel instance = newInstance(ioDispatcherProvider.get(), requestFeedbackUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static FeedbackViewModel_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestFeedbackUseCase> requestFeedbackUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new FeedbackViewModel_Factory(ioDispatcherProvider, requestFeedbackUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  public static FeedbackViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestFeedbackUseCase requestFeedbackUseCase) {
    // newInstance skips member injection, so a caller using it directly must set
    // GetUiConfigDataUseCase itself, for example through FeedbackViewModel_MembersInjector.
    return new FeedbackViewModel(ioDispatcher, requestFeedbackUseCase);
  }
}
