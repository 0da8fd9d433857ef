/*
 * Builds VideoHomeViewModel instances for Dagger from five providers, one per constructor
 * argument. The constructor or create only stores the providers; each get call then asks every
 * provider for a value at that moment and passes the five values to newInstance, which calls the
 * view model constructor. Because get queries the providers again on every call, whether two view
 * models share a use case depends only on how each provider is scoped.
 */
package com.tornevia.android.bookbox.videohome;

import com.tornevia.android.bookbox.common.domain.usecases.DeleteVideoMarksUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.SaveUserTimerConfigUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.UpdateListStyleUseCase;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoHomeViewModel_Factory implements Factory<VideoHomeViewModel> {
  /**
   * Providers are kept unresolved here, so no dependency is created until get runs.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<DeleteVideoMarksUseCase> deleteMarksUseCaseProvider;

  private final Provider<SaveUserTimerConfigUseCase> saveUserTimerConfigUseCaseProvider;

  private final Provider<UpdateListStyleUseCase> updateListStyleUseCaseProvider;

  public VideoHomeViewModel_Factory(Provider<GetUiConfigDataUseCase> getUiConfigDataProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<DeleteVideoMarksUseCase> deleteMarksUseCaseProvider,
      Provider<SaveUserTimerConfigUseCase> saveUserTimerConfigUseCaseProvider,
      Provider<UpdateListStyleUseCase> updateListStyleUseCaseProvider) {
    this.getUiConfigDataProvider = getUiConfigDataProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.deleteMarksUseCaseProvider = deleteMarksUseCaseProvider;
    this.saveUserTimerConfigUseCaseProvider = saveUserTimerConfigUseCaseProvider;
    this.updateListStyleUseCaseProvider = updateListStyleUseCaseProvider;
  }

  @Override
  public VideoHomeViewModel get() {
    // Each call yields a new view model; the argument order is config data, dispatchers, delete
    // marks, save timer config, then list style, matching the constructor.
    return newInstance(getUiConfigDataProvider.get(), dispatchersProvider.get(), deleteMarksUseCaseProvider.get(), saveUserTimerConfigUseCaseProvider.get(), updateListStyleUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns a new factory on each call, unlike the
   * single shared key factory.
   */
  public static VideoHomeViewModel_Factory create(
      Provider<GetUiConfigDataUseCase> getUiConfigDataProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<DeleteVideoMarksUseCase> deleteMarksUseCaseProvider,
      Provider<SaveUserTimerConfigUseCase> saveUserTimerConfigUseCaseProvider,
      Provider<UpdateListStyleUseCase> updateListStyleUseCaseProvider) {
    return new VideoHomeViewModel_Factory(getUiConfigDataProvider, dispatchersProvider, deleteMarksUseCaseProvider, saveUserTimerConfigUseCaseProvider, updateListStyleUseCaseProvider);
  }

  /**
   * Builds the view model directly from already-resolved dependencies, without touching any
   * provider; any change to the VideoHomeViewModel constructor must be mirrored here and in get.
   */
  public static VideoHomeViewModel newInstance(GetUiConfigDataUseCase getUiConfigData,
      DispatchersProvider dispatchersProvider, DeleteVideoMarksUseCase deleteMarksUseCase,
      SaveUserTimerConfigUseCase saveUserTimerConfigUseCase,
      UpdateListStyleUseCase updateListStyleUseCase) {
    return new VideoHomeViewModel(getUiConfigData, dispatchersProvider, deleteMarksUseCase, saveUserTimerConfigUseCase, updateListStyleUseCase);
  }
}
