/*
 * Builds VideolistListViewModel objects for Dagger in two steps: constructor injection of a
 * coroutine dispatcher and two use cases, then assignment of the UI config use case through
 * BaseViewModel_MembersInjector. The fields hold Providers, so each get() call fetches its
 * dependencies anew and returns a new view model. create() wraps the four providers in a factory,
 * and newInstance() is the plain constructor call that get() reuses.
 */
package com.tornevia.android.bookbox.collectionsquare;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.collectionsquare.usecases.GetUserVideolistListUseCase;
import com.tornevia.android.bookbox.collectionsquare.usecases.RequestUserVideolistListUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VideolistListViewModel_Factory implements Factory<VideolistListViewModel> {
  /**
   * Providers are stored unresolved; nothing is fetched from them until get() runs.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetUserVideolistListUseCase> getUseCaseProvider;

  private final Provider<RequestUserVideolistListUseCase> requestUseCaseProvider;

  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public VideolistListViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetUserVideolistListUseCase> getUseCaseProvider,
      Provider<RequestUserVideolistListUseCase> requestUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getUseCaseProvider = getUseCaseProvider;
    this.requestUseCaseProvider = requestUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public VideolistListViewModel get() {
    // The view model is constructed before its inherited UI config member is set, so that member
    // is still unassigned inside the constructor.
    VideolistListViewModel instance = newInstance(ioDispatcherProvider.get(), getUseCaseProvider.get(), requestUseCaseProvider.get());
    // Without this step the base class's UI config use case would stay unassigned, since the
    // constructor does not take it.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static VideolistListViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetUserVideolistListUseCase> getUseCaseProvider,
      Provider<RequestUserVideolistListUseCase> requestUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new VideolistListViewModel_Factory(ioDispatcherProvider, getUseCaseProvider, requestUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Static so callers holding plain values can build the view model without a factory.
   */
  public static VideolistListViewModel newInstance(CoroutineDispatcher ioDispatcher,
      GetUserVideolistListUseCase getUseCase, RequestUserVideolistListUseCase requestUseCase) {
    return new VideolistListViewModel(ioDispatcher, getUseCase, requestUseCase);
  }
}
