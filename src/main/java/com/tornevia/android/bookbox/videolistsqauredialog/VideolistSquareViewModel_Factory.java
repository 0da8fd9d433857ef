/*
 * Creates VideolistSquareViewModel instances for Dagger in two steps. First, three providers feed
 * the constructor through newInstance. Then a fourth provider's GetUiConfigDataUseCase is set on
 * the new object through BaseViewModel_MembersInjector. The constructor and create only store the
 * providers, while each get call draws fresh values from all four.
 */
package com.tornevia.android.bookbox.videolistsqauredialog;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.collectionsquare.usecases.GetUserVideolistListUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestEntireVideolist;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VideolistSquareViewModel_Factory implements Factory<VideolistSquareViewModel> {
  private final Provider<GetUserVideolistListUseCase> getListUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestEntireVideolist> requestListProvider;

  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public VideolistSquareViewModel_Factory(
      Provider<GetUserVideolistListUseCase> getListUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestEntireVideolist> requestListProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getListUseCaseProvider = getListUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestListProvider = requestListProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public VideolistSquareViewModel get() {
    // Only the first three providers reach the constructor, in the constructor's parameter order;
    // the config use case is not a constructor parameter.
    VideolistSquareViewModel instance = newInstance(getListUseCaseProvider.get(), ioDispatcherProvider.get(), requestListProvider.get());
    // Runs after newInstance returns, so the config use case is not yet available while the
    // VideolistSquareViewModel constructor runs.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static VideolistSquareViewModel_Factory create(
      Provider<GetUserVideolistListUseCase> getListUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestEntireVideolist> requestListProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new VideolistSquareViewModel_Factory(getListUseCaseProvider, ioDispatcherProvider, requestListProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Leaves GetUiConfigDataUseCase unset; get fills it in afterwards, so a direct caller has to do
   * the same to get an equally prepared object.
   */
  public static VideolistSquareViewModel newInstance(GetUserVideolistListUseCase getListUseCase,
      CoroutineDispatcher ioDispatcher, RequestEntireVideolist requestList) {
    return new VideolistSquareViewModel(getListUseCase, ioDispatcher, requestList);
  }
}
