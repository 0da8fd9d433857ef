/*
 * Builds SelectVideoViewModel instances for Dagger. get reads a dispatcher, a video search use
 * case and a video mapper from their providers and passes them to the constructor through
 * newInstance. It then sets the inherited config use case through BaseViewModel_MembersInjector.
 * Constructor arguments come first and the base-class field second, so that field is not yet set
 * while the constructor runs.
 */
package com.tornevia.android.bookbox.selectvideodialog;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestSearchVideosUseCase;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SelectVideoViewModel_Factory implements Factory<SelectVideoViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestSearchVideosUseCase> requestVideosUseCaseProvider;

  private final Provider<UiVideoMapper> uiMapperProvider;

  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public SelectVideoViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestSearchVideosUseCase> requestVideosUseCaseProvider,
      Provider<UiVideoMapper> uiMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestVideosUseCaseProvider = requestVideosUseCaseProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public SelectVideoViewModel get() {
    // Each call reads every provider again and builds a new view model; whether the dependencies
    // are shared between view models depends on how each provider is scoped.
    SelectVideoViewModel instance = newInstance(ioDispatcherProvider.get(), requestVideosUseCaseProvider.get(), uiMapperProvider.get());
    // This step must follow construction, because the config use case is a base-class member
    // rather than a constructor parameter. It is set on the finished instance before that instance
    // is returned.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static SelectVideoViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestSearchVideosUseCase> requestVideosUseCaseProvider,
      Provider<UiVideoMapper> uiMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new SelectVideoViewModel_Factory(ioDispatcherProvider, requestVideosUseCaseProvider, uiMapperProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Returns a view model without the base-class field, so a caller using this method directly must
   * set the config use case itself.
   */
  public static SelectVideoViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestSearchVideosUseCase requestVideosUseCase, UiVideoMapper uiMapper) {
    return new SelectVideoViewModel(ioDispatcher, requestVideosUseCase, uiMapper);
  }
}
