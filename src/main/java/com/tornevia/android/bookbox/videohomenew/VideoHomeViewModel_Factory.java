/*
 * Creates VideoHomeViewModel objects in two steps. get() draws one value from each of fifteen
 * providers and passes them in constructor order to newInstance. It then fills the inherited
 * GetUiConfigDataUseCase member through BaseViewModel_MembersInjector, using a value from the
 * sixteenth provider. create() and the public constructor only store the sixteen providers, and
 * nothing is fetched until get() runs. Two providers have the same GetUiConfigDataUseCase type,
 * one for the constructor and one for the member. Their positions in the argument lists matter
 * even though the compiler cannot tell them apart.
 */
package com.tornevia.android.bookbox.videohomenew;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.ClearRecentResourceListUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.DeleteRecentResourceUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.DeleteVideoMarksUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetRecentResourceListUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserTimerConfigUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestMarkedVideoListUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestUserHomeStatUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.SaveUserTimerConfigUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.UpdateListStyleUseCase;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoMapper;
import com.tornevia.android.bookbox.videohomenew.usecases.GetUserMarkedVideoListUseCase;
import com.tornevia.android.bookbox.videohomenew.usecases.GetVideoListForExportUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds providers rather than values, so each get() builds a fresh view model from whatever the
 * providers return at that moment.
 */
public final class VideoHomeViewModel_Factory implements Factory<VideoHomeViewModel> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  /**
   * Feeds the second constructor argument. Do not confuse it with getUiConfigDataUseCaseProvider,
   * which serves member injection after construction.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigUseCaseProvider;

  /**
   * Supplies the CoroutineDispatcher passed third to the constructor. Nothing in this class checks
   * which dispatcher it delivers.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<UiVideoMapper> uiMapperProvider;

  /**
   * Despite the field name, it supplies a GetUserMarkedVideoListUseCase, which is passed as the
   * fifth constructor argument.
   */
  private final Provider<GetUserMarkedVideoListUseCase> getHomeItemsUseCaseProvider;

  private final Provider<RequestMarkedVideoListUseCase> requestHomeItemsUseCaseProvider;

  private final Provider<GetRecentResourceListUseCase> getRecentUseCaseProvider;

  private final Provider<ClearRecentResourceListUseCase> clearRecentUseCaseProvider;

  private final Provider<DeleteRecentResourceUseCase> deleteRecentUseCaseProvider;

  private final Provider<UpdateListStyleUseCase> updateListStyleUseCaseProvider;

  private final Provider<GetVideoListForExportUseCase> getExportDataUseCaseProvider;

  private final Provider<SaveUserTimerConfigUseCase> saveUserTimerConfigUseCaseProvider;

  private final Provider<GetUserTimerConfigUseCase> getUserTimerConfigUseCaseProvider;

  private final Provider<DeleteVideoMarksUseCase> deleteMarksUseCaseProvider;

  private final Provider<RequestUserHomeStatUseCase> requestUserHomeStatUseCaseProvider;

  /**
   * Used only in get() after construction, for the inherited member. It is neither a constructor
   * argument nor a parameter of newInstance.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  /**
   * Only assigns the sixteen providers, in parameter order. No provider is called here, so
   * dependency lookup is deferred until get().
   */
  public VideoHomeViewModel_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<UiVideoMapper> uiMapperProvider,
      Provider<GetUserMarkedVideoListUseCase> getHomeItemsUseCaseProvider,
      Provider<RequestMarkedVideoListUseCase> requestHomeItemsUseCaseProvider,
      Provider<GetRecentResourceListUseCase> getRecentUseCaseProvider,
      Provider<ClearRecentResourceListUseCase> clearRecentUseCaseProvider,
      Provider<DeleteRecentResourceUseCase> deleteRecentUseCaseProvider,
      Provider<UpdateListStyleUseCase> updateListStyleUseCaseProvider,
      Provider<GetVideoListForExportUseCase> getExportDataUseCaseProvider,
      Provider<SaveUserTimerConfigUseCase> saveUserTimerConfigUseCaseProvider,
      Provider<GetUserTimerConfigUseCase> getUserTimerConfigUseCaseProvider,
      Provider<DeleteVideoMarksUseCase> deleteMarksUseCaseProvider,
      Provider<RequestUserHomeStatUseCase> requestUserHomeStatUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.getUiConfigUseCaseProvider = getUiConfigUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.getHomeItemsUseCaseProvider = getHomeItemsUseCaseProvider;
    this.requestHomeItemsUseCaseProvider = requestHomeItemsUseCaseProvider;
    this.getRecentUseCaseProvider = getRecentUseCaseProvider;
    this.clearRecentUseCaseProvider = clearRecentUseCaseProvider;
    this.deleteRecentUseCaseProvider = deleteRecentUseCaseProvider;
    this.updateListStyleUseCaseProvider = updateListStyleUseCaseProvider;
    this.getExportDataUseCaseProvider = getExportDataUseCaseProvider;
    this.saveUserTimerConfigUseCaseProvider = saveUserTimerConfigUseCaseProvider;
    this.getUserTimerConfigUseCaseProvider = getUserTimerConfigUseCaseProvider;
    this.deleteMarksUseCaseProvider = deleteMarksUseCaseProvider;
    this.requestUserHomeStatUseCaseProvider = requestUserHomeStatUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public VideoHomeViewModel get() {
    // Calls each of the fifteen constructor providers once per get(), in argument order. The
    // sixteenth provider is left out because the constructor takes fifteen values.
    VideoHomeViewModel instance = newInstance(getUserDataUseCaseProvider.get(), getUiConfigUseCaseProvider.get(), ioDispatcherProvider.get(), uiMapperProvider.get(), getHomeItemsUseCaseProvider.get(), requestHomeItemsUseCaseProvider.get(), getRecentUseCaseProvider.get(), clearRecentUseCaseProvider.get(), deleteRecentUseCaseProvider.get(), updateListStyleUseCaseProvider.get(), getExportDataUseCaseProvider.get(), saveUserTimerConfigUseCaseProvider.get(), getUserTimerConfigUseCaseProvider.get(), deleteMarksUseCaseProvider.get(), requestUserHomeStatUseCaseProvider.get());
    // Must run after construction because it needs the finished instance. Without it, the
    // base-class GetUiConfigDataUseCase member does not receive its injected value.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  /**
   * Takes parameters in the same order as the constructor. A call that swaps the two
   * GetUiConfigDataUseCase providers still compiles, but each provider then ends up in the other's
   * slot.
   */
  public static VideoHomeViewModel_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UiVideoMapper> uiMapperProvider,
      Provider<GetUserMarkedVideoListUseCase> getHomeItemsUseCaseProvider,
      Provider<RequestMarkedVideoListUseCase> requestHomeItemsUseCaseProvider,
      Provider<GetRecentResourceListUseCase> getRecentUseCaseProvider,
      Provider<ClearRecentResourceListUseCase> clearRecentUseCaseProvider,
      Provider<DeleteRecentResourceUseCase> deleteRecentUseCaseProvider,
      Provider<UpdateListStyleUseCase> updateListStyleUseCaseProvider,
      Provider<GetVideoListForExportUseCase> getExportDataUseCaseProvider,
      Provider<SaveUserTimerConfigUseCase> saveUserTimerConfigUseCaseProvider,
      Provider<GetUserTimerConfigUseCase> getUserTimerConfigUseCaseProvider,
      Provider<DeleteVideoMarksUseCase> deleteMarksUseCaseProvider,
      Provider<RequestUserHomeStatUseCase> requestUserHomeStatUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new VideoHomeViewModel_Factory(getUserDataUseCaseProvider, getUiConfigUseCaseProvider, ioDispatcherProvider, uiMapperProvider, getHomeItemsUseCaseProvider, requestHomeItemsUseCaseProvider, getRecentUseCaseProvider, clearRecentUseCaseProvider, deleteRecentUseCaseProvider, updateListStyleUseCaseProvider, getExportDataUseCaseProvider, saveUserTimerConfigUseCaseProvider, getUserTimerConfigUseCaseProvider, deleteMarksUseCaseProvider, requestUserHomeStatUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Only calls the constructor, so unlike get() it does not inject the base-class member. A caller
   * using it directly has to do that step separately, for example through
   * VideoHomeViewModel_MembersInjector.
   */
  public static VideoHomeViewModel newInstance(GetUserDataUseCase getUserDataUseCase,
      GetUiConfigDataUseCase getUiConfigUseCase, CoroutineDispatcher ioDispatcher,
      UiVideoMapper uiMapper, GetUserMarkedVideoListUseCase getHomeItemsUseCase,
      RequestMarkedVideoListUseCase requestHomeItemsUseCase,
      GetRecentResourceListUseCase getRecentUseCase,
      ClearRecentResourceListUseCase clearRecentUseCase,
      DeleteRecentResourceUseCase deleteRecentUseCase, UpdateListStyleUseCase updateListStyleUseCase,
      GetVideoListForExportUseCase getExportDataUseCase,
      SaveUserTimerConfigUseCase saveUserTimerConfigUseCase,
      GetUserTimerConfigUseCase getUserTimerConfigUseCase, DeleteVideoMarksUseCase deleteMarksUseCase,
      RequestUserHomeStatUseCase requestUserHomeStatUseCase) {
    return new VideoHomeViewModel(getUserDataUseCase, getUiConfigUseCase, ioDispatcher, uiMapper, getHomeItemsUseCase, requestHomeItemsUseCase, getRecentUseCase, clearRecentUseCase, deleteRecentUseCase, updateListStyleUseCase, getExportDataUseCase, saveUserTimerConfigUseCase, getUserTimerConfigUseCase, deleteMarksUseCase, requestUserHomeStatUseCase);
  }
}
