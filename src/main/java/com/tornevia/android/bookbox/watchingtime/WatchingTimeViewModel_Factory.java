/*
 * Builds WatchingTimeViewModel instances for the Dagger graph from seven providers. The
 * constructor and create only store the providers, and nothing is resolved until get is called.
 * get pulls one value from each of the six constructor providers in parameter order and builds the
 * view model through newInstance. It then hands the finished object, together with a
 * GetUiConfigDataUseCase, to BaseViewModel_MembersInjector. Because newInstance is static, the
 * same construction can run without any providers.
 */
package com.tornevia.android.bookbox.watchingtime;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetVideoUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestVideoSimpleDetailUseCase;
import com.tornevia.android.bookbox.watchingtime.usecases.DeleteWatchingTime;
import com.tornevia.android.bookbox.watchingtime.usecases.GetWatchingTimeList;
import com.tornevia.android.bookbox.watchingtime.usecases.RequestWatchingTimeList;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class WatchingTimeViewModel_Factory implements Factory<WatchingTimeViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetWatchingTimeList> getWatchingTimeListProvider;

  private final Provider<RequestWatchingTimeList> requestWatchingTimeListProvider;

  private final Provider<DeleteWatchingTime> deleteWatchingTimeProvider;

  private final Provider<GetVideoUseCase> getVideoUseCaseProvider;

  private final Provider<RequestVideoSimpleDetailUseCase> requestVideoSimpleDetailUseCaseProvider;

  /**
   * Kept apart from the other six because its value is not a constructor argument; get uses it
   * only after the view model exists.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public WatchingTimeViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetWatchingTimeList> getWatchingTimeListProvider,
      Provider<RequestWatchingTimeList> requestWatchingTimeListProvider,
      Provider<DeleteWatchingTime> deleteWatchingTimeProvider,
      Provider<GetVideoUseCase> getVideoUseCaseProvider,
      Provider<RequestVideoSimpleDetailUseCase> requestVideoSimpleDetailUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getWatchingTimeListProvider = getWatchingTimeListProvider;
    this.requestWatchingTimeListProvider = requestWatchingTimeListProvider;
    this.deleteWatchingTimeProvider = deleteWatchingTimeProvider;
    this.getVideoUseCaseProvider = getVideoUseCaseProvider;
    this.requestVideoSimpleDetailUseCaseProvider = requestVideoSimpleDetailUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public WatchingTimeViewModel get() {
    // Each call to get asks every provider again, so whether two view models share a dependency
    // depends on how that provider was bound, not on this factory.
    WatchingTimeViewModel instance = newInstance(ioDispatcherProvider.get(), getWatchingTimeListProvider.get(), requestWatchingTimeListProvider.get(), deleteWatchingTimeProvider.get(), getVideoUseCaseProvider.get(), requestVideoSimpleDetailUseCaseProvider.get());
    // Runs only after the constructor returns, so the view model's constructor cannot rely on
    // whatever this step supplies.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor directly; it exists so generated wiring can obtain the
   * factory through a static method.
   */
  public static WatchingTimeViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetWatchingTimeList> getWatchingTimeListProvider,
      Provider<RequestWatchingTimeList> requestWatchingTimeListProvider,
      Provider<DeleteWatchingTime> deleteWatchingTimeProvider,
      Provider<GetVideoUseCase> getVideoUseCaseProvider,
      Provider<RequestVideoSimpleDetailUseCase> requestVideoSimpleDetailUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new WatchingTimeViewModel_Factory(ioDispatcherProvider, getWatchingTimeListProvider, requestWatchingTimeListProvider, deleteWatchingTimeProvider, getVideoUseCaseProvider, requestVideoSimpleDetailUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Does no member injection, so a caller that uses it directly gets an object without the step
   * that get performs after construction.
   */
  public static WatchingTimeViewModel newInstance(CoroutineDispatcher ioDispatcher,
      GetWatchingTimeList getWatchingTimeList, RequestWatchingTimeList requestWatchingTimeList,
      DeleteWatchingTime deleteWatchingTime, GetVideoUseCase getVideoUseCase,
      RequestVideoSimpleDetailUseCase requestVideoSimpleDetailUseCase) {
    return new WatchingTimeViewModel(ioDispatcher, getWatchingTimeList, requestWatchingTimeList, deleteWatchingTime, getVideoUseCase, requestVideoSimpleDetailUseCase);
  }
}
