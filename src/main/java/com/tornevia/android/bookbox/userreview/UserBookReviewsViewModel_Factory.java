/*
 * Builds UserBookReviewsViewModel instances for Dagger in two steps. First, get pulls one value
 * from each of the four constructor providers and passes them to newInstance. Then it hands the
 * config use case to the base view model's injector before returning. create only wraps the five
 * providers into a new factory. newInstance is the bare constructor path without that second step.
 */
package com.tornevia.android.bookbox.userreview;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiReviewMapper;
import com.tornevia.android.bookbox.userreview.usecases.GetUserBookReviewListUseCase;
import com.tornevia.android.bookbox.userreview.usecases.RequestUserBookReviewListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UserBookReviewsViewModel_Factory implements Factory<UserBookReviewsViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestUserBookReviewListUseCase> requestReviewsUseCaseProvider;

  private final Provider<GetUserBookReviewListUseCase> getReviewsUseCaseProvider;

  private final Provider<UiReviewMapper> uiMapperProvider;

  /**
   * This provider is not a constructor argument; its value reaches the view model only through
   * member injection after construction.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public UserBookReviewsViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestUserBookReviewListUseCase> requestReviewsUseCaseProvider,
      Provider<GetUserBookReviewListUseCase> getReviewsUseCaseProvider,
      Provider<UiReviewMapper> uiMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestReviewsUseCaseProvider = requestReviewsUseCaseProvider;
    this.getReviewsUseCaseProvider = getReviewsUseCaseProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public UserBookReviewsViewModel get() {
    // Each provider's get runs on every call, so whether dependencies are shared or new per view
    // model depends on how each provider is scoped, not on this factory.
    UserBookReviewsViewModel instance = newInstance(ioDispatcherProvider.get(), requestReviewsUseCaseProvider.get(), getReviewsUseCaseProvider.get(), uiMapperProvider.get());
    // This step must come after construction because it writes onto the finished instance; without
    // it the object returned here never receives a GetUiConfigDataUseCase.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static UserBookReviewsViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestUserBookReviewListUseCase> requestReviewsUseCaseProvider,
      Provider<GetUserBookReviewListUseCase> getReviewsUseCaseProvider,
      Provider<UiReviewMapper> uiMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new UserBookReviewsViewModel_Factory(ioDispatcherProvider, requestReviewsUseCaseProvider, getReviewsUseCaseProvider, uiMapperProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * This path skips member injection, so a caller that uses it directly must supply the config use
   * case itself.
   */
  public static UserBookReviewsViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestUserBookReviewListUseCase requestReviewsUseCase,
      GetUserBookReviewListUseCase getReviewsUseCase, UiReviewMapper uiMapper) {
    return new UserBookReviewsViewModel(ioDispatcher, requestReviewsUseCase, getReviewsUseCase, uiMapper);
  }
}
