/*
 * Builds MarkedVideoViewModel instances for Dagger from nine providers, matching the view model's
 * nine constructor parameters. Construction is split in two stages: the constructor or create
 * stores the providers, and get later resolves them all and hands the values to newInstance. Each
 * get builds a fresh view model, and the factory retains none. Six of the seven use cases come
 * from the common domain package, while GetUserMarkedVideoListUseCase comes from the video home
 * package.
 */
package com.tornevia.android.bookbox.markedvideo;

import com.tornevia.android.bookbox.common.domain.usecases.DeleteVideoMarksUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestMarkedVideoListUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.SaveUserTimerConfigUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.UpdateVideoCategoryUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.UpdateVideoMarkStatusUseCase;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.videohome.usecases.GetUserMarkedVideoListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkedVideoViewModel_Factory implements Factory<MarkedVideoViewModel> {
  /**
   * Fields keep providers rather than values, so each dependency is fetched only inside get and
   * its sharing follows its own binding.
   */
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<UiVideoMapper> uiMapperProvider;

  private final Provider<GetUserMarkedVideoListUseCase> getVideoListUseCaseProvider;

  private final Provider<RequestMarkedVideoListUseCase> requestVideoListUseCaseProvider;

  /**
   * Provider for UpdateVideoMarkStatusUseCase, the sixth argument handed to newInstance.
   */
  private final Provider<UpdateVideoMarkStatusUseCase> dropUseCaseProvider;

  private final Provider<DeleteVideoMarksUseCase> deleteMarkUseCaseProvider;

  private final Provider<UpdateVideoCategoryUseCase> updateCategoryUseCaseProvider;

  private final Provider<SaveUserTimerConfigUseCase> saveUserTimerConfigUseCaseProvider;

  /**
   * Only assigns fields and calls no provider, so creating the factory never resolves a
   * dependency.
   */
  public MarkedVideoViewModel_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<UiVideoMapper> uiMapperProvider,
      Provider<GetUserMarkedVideoListUseCase> getVideoListUseCaseProvider,
      Provider<RequestMarkedVideoListUseCase> requestVideoListUseCaseProvider,
      Provider<UpdateVideoMarkStatusUseCase> dropUseCaseProvider,
      Provider<DeleteVideoMarksUseCase> deleteMarkUseCaseProvider,
      Provider<UpdateVideoCategoryUseCase> updateCategoryUseCaseProvider,
      Provider<SaveUserTimerConfigUseCase> saveUserTimerConfigUseCaseProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.getVideoListUseCaseProvider = getVideoListUseCaseProvider;
    this.requestVideoListUseCaseProvider = requestVideoListUseCaseProvider;
    this.dropUseCaseProvider = dropUseCaseProvider;
    this.deleteMarkUseCaseProvider = deleteMarkUseCaseProvider;
    this.updateCategoryUseCaseProvider = updateCategoryUseCaseProvider;
    this.saveUserTimerConfigUseCaseProvider = saveUserTimerConfigUseCaseProvider;
  }

  @Override
  public MarkedVideoViewModel get() {
    // Arguments are fetched left to right in constructor order. Since all nine types are distinct,
    // a reordering is caught at compile time rather than producing a misbuilt view model. If any
    // provider throws, no view model is created.
    return newInstance(getUserDataUseCaseProvider.get(), dispatchersProvider.get(), uiMapperProvider.get(), getVideoListUseCaseProvider.get(), requestVideoListUseCaseProvider.get(), dropUseCaseProvider.get(), deleteMarkUseCaseProvider.get(), updateCategoryUseCaseProvider.get(), saveUserTimerConfigUseCaseProvider.get());
  }

  /**
   * Returns a new factory for every call, because each instance is bound to the providers passed
   * in.
   */
  public static MarkedVideoViewModel_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiVideoMapper> uiMapperProvider,
      Provider<GetUserMarkedVideoListUseCase> getVideoListUseCaseProvider,
      Provider<RequestMarkedVideoListUseCase> requestVideoListUseCaseProvider,
      Provider<UpdateVideoMarkStatusUseCase> dropUseCaseProvider,
      Provider<DeleteVideoMarksUseCase> deleteMarkUseCaseProvider,
      Provider<UpdateVideoCategoryUseCase> updateCategoryUseCaseProvider,
      Provider<SaveUserTimerConfigUseCase> saveUserTimerConfigUseCaseProvider) {
    return new MarkedVideoViewModel_Factory(getUserDataUseCaseProvider, dispatchersProvider, uiMapperProvider, getVideoListUseCaseProvider, requestVideoListUseCaseProvider, dropUseCaseProvider, deleteMarkUseCaseProvider, updateCategoryUseCaseProvider, saveUserTimerConfigUseCaseProvider);
  }

  /**
   * Direct construction from resolved dependencies. get funnels through here, so the constructor
   * call exists in one place.
   */
  public static MarkedVideoViewModel newInstance(GetUserDataUseCase getUserDataUseCase,
      DispatchersProvider dispatchersProvider, UiVideoMapper uiMapper,
      GetUserMarkedVideoListUseCase getVideoListUseCase,
      RequestMarkedVideoListUseCase requestVideoListUseCase,
      UpdateVideoMarkStatusUseCase dropUseCase, DeleteVideoMarksUseCase deleteMarkUseCase,
      UpdateVideoCategoryUseCase updateCategoryUseCase,
      SaveUserTimerConfigUseCase saveUserTimerConfigUseCase) {
    return new MarkedVideoViewModel(getUserDataUseCase, dispatchersProvider, uiMapper, getVideoListUseCase, requestVideoListUseCase, dropUseCase, deleteMarkUseCase, updateCategoryUseCase, saveUserTimerConfigUseCase);
  }
}
