/*
 * Builds WatchingTimeEditorViewModel instances for the Dagger graph from six providers. The
 * constructor and create only store them. get resolves the five constructor providers in parameter
 * order, builds the view model through newInstance, and then passes the result and a
 * GetUiConfigDataUseCase to BaseViewModel_MembersInjector. The static newInstance allows the same
 * construction without providers.
 */
package com.tornevia.android.bookbox.watchingtimeeditor;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetVideoUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.UpdateRecentWatchingTimeDurationUseCase;
import com.tornevia.android.bookbox.watchingtimeeditor.usecases.InsertWatchingTimeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class WatchingTimeEditorViewModel_Factory implements Factory<WatchingTimeEditorViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<InsertWatchingTimeUseCase> insertWatchingTimeUseCaseProvider;

  private final Provider<GetVideoUseCase> getVideoUseCaseProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<UpdateRecentWatchingTimeDurationUseCase> updateRecentWatchingTimeDurationUseCaseProvider;

  /**
   * Not a constructor argument; get uses this provider only after the view model has been created.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public WatchingTimeEditorViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<InsertWatchingTimeUseCase> insertWatchingTimeUseCaseProvider,
      Provider<GetVideoUseCase> getVideoUseCaseProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<UpdateRecentWatchingTimeDurationUseCase> updateRecentWatchingTimeDurationUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.insertWatchingTimeUseCaseProvider = insertWatchingTimeUseCaseProvider;
    this.getVideoUseCaseProvider = getVideoUseCaseProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.updateRecentWatchingTimeDurationUseCaseProvider = updateRecentWatchingTimeDurationUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public WatchingTimeEditorViewModel get() {
    // Every get call resolves each provider again, so sharing of dependencies between view models
    // depends on the providers' bindings, not on this factory.
    WatchingTimeEditorViewModel instance = newInstance(ioDispatcherProvider.get(), insertWatchingTimeUseCaseProvider.get(), getVideoUseCaseProvider.get(), getUserDataUseCaseProvider.get(), updateRecentWatchingTimeDurationUseCaseProvider.get());
    // Happens after the constructor returns, so nothing in the constructor can depend on what this
    // step supplies.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; it gives generated wiring a static way to obtain the factory.
   */
  public static WatchingTimeEditorViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<InsertWatchingTimeUseCase> insertWatchingTimeUseCaseProvider,
      Provider<GetVideoUseCase> getVideoUseCaseProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<UpdateRecentWatchingTimeDurationUseCase> updateRecentWatchingTimeDurationUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new WatchingTimeEditorViewModel_Factory(ioDispatcherProvider, insertWatchingTimeUseCaseProvider, getVideoUseCaseProvider, getUserDataUseCaseProvider, updateRecentWatchingTimeDurationUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Skips member injection, so a caller using this directly gets an object without the follow-up
   * step that get performs.
   */
  public static WatchingTimeEditorViewModel newInstance(CoroutineDispatcher ioDispatcher,
      InsertWatchingTimeUseCase insertWatchingTimeUseCase, GetVideoUseCase getVideoUseCase,
      GetUserDataUseCase getUserDataUseCase,
      UpdateRecentWatchingTimeDurationUseCase updateRecentWatchingTimeDurationUseCase) {
    return new WatchingTimeEditorViewModel(ioDispatcher, insertWatchingTimeUseCase, getVideoUseCase, getUserDataUseCase, updateRecentWatchingTimeDurationUseCase);
  }
}
