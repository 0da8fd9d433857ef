/*
 * Creates ChaptersViewModel instances for Dagger from five providers. The constructor and create()
 * only store the providers. get() pulls a dispatcher and three use cases from their providers and
 * passes them to the constructor through newInstance. It then hands the fifth value, the UI config
 * use case, to BaseViewModel_MembersInjector on the finished object.
 */
package com.tornevia.android.bookbox.bookchapters;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.bookchapters.usecases.RequestChaptersUseCase;
import com.tornevia.android.bookbox.bookchapters.usecases.ResetChaptersUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetChaptersStreamUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ChaptersViewModel_Factory implements Factory<ChaptersViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetChaptersStreamUseCase> getChaptersUseCaseProvider;

  private final Provider<RequestChaptersUseCase> requestChaptersUseCaseProvider;

  private final Provider<ResetChaptersUseCase> resetChaptersUseCaseProvider;

  /**
   * This is the one provider not passed to the constructor; its use case reaches the view model
   * after construction, through the base view model injector.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public ChaptersViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetChaptersStreamUseCase> getChaptersUseCaseProvider,
      Provider<RequestChaptersUseCase> requestChaptersUseCaseProvider,
      Provider<ResetChaptersUseCase> resetChaptersUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getChaptersUseCaseProvider = getChaptersUseCaseProvider;
    this.requestChaptersUseCaseProvider = requestChaptersUseCaseProvider;
    this.resetChaptersUseCaseProvider = resetChaptersUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public ChaptersViewModel get() {
    // Arguments are evaluated left to right, one provider call each; if any provider throws, no
    // view model is built.
    ChaptersViewModel instance = newInstance(ioDispatcherProvider.get(), getChaptersUseCaseProvider.get(), requestChaptersUseCaseProvider.get(), resetChaptersUseCaseProvider.get());
    // This runs only after the constructor has returned, so code inside the view model constructor
    // cannot yet see the UI config use case.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    // The caller gets the object only once both steps are done, so it never receives an instance
    // that lacks the injected use case.
    return instance;
  }

  public static ChaptersViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetChaptersStreamUseCase> getChaptersUseCaseProvider,
      Provider<RequestChaptersUseCase> requestChaptersUseCaseProvider,
      Provider<ResetChaptersUseCase> resetChaptersUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new ChaptersViewModel_Factory(ioDispatcherProvider, getChaptersUseCaseProvider, requestChaptersUseCaseProvider, resetChaptersUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * This builds the view model from ready objects with a plain constructor call. Unlike get(), it
   * does not supply the UI config use case.
   */
  public static ChaptersViewModel newInstance(CoroutineDispatcher ioDispatcher,
      GetChaptersStreamUseCase getChaptersUseCase, RequestChaptersUseCase requestChaptersUseCase,
      ResetChaptersUseCase resetChaptersUseCase) {
    return new ChaptersViewModel(ioDispatcher, getChaptersUseCase, requestChaptersUseCase, resetChaptersUseCase);
  }
}
