/*
 * Builds VideolistViewModel instances for Dagger from nine providers. Eight of them feed the
 * constructor, and the ninth supplies the config use case afterwards through BaseViewModel's
 * members injector. The providers are stored once and never replaced, and each get call resolves
 * all nine again. The static create and newInstance methods let the dependency graph build the
 * factory or the view model without holding an instance of this class.
 */
package com.tornevia.android.bookbox.collectiondetail;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.collectiondetail.usecases.DeleteVideolistUseCase;
import com.tornevia.android.bookbox.collectiondetail.usecases.DeleteVideosFromVideolistUseCase;
import com.tornevia.android.bookbox.collectiondetail.usecases.GetVideosFromVideolistUseCase;
import com.tornevia.android.bookbox.collectiondetail.usecases.RequestVideolistUseCase;
import com.tornevia.android.bookbox.collectiondetail.usecases.RequestVideosFromVideolistUseCase;
import com.tornevia.android.bookbox.collectiondetail.usecases.VideolistItemUpdateReviewUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiCollectionItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VideolistViewModel_Factory implements Factory<VideolistViewModel> {
  /**
   * Supplies the dispatcher passed as the first constructor argument. Its position in the
   * newInstance call must match the VideolistViewModel constructor.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestVideolistUseCase> requestVideolistUseCaseProvider;

  private final Provider<GetVideosFromVideolistUseCase> getVideosUseCaseProvider;

  private final Provider<RequestVideosFromVideolistUseCase> requestVideosUseCaseProvider;

  private final Provider<DeleteVideolistUseCase> deleteVideolistUseCaseProvider;

  private final Provider<DeleteVideosFromVideolistUseCase> deleteVideosUseCaseProvider;

  private final Provider<VideolistItemUpdateReviewUseCase> updateReviewUseCaseProvider;

  private final Provider<UiCollectionItemMapper> uiMapperProvider;

  /**
   * This is not a constructor argument. It is used only after construction, to set the base
   * class's config use case member.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public VideolistViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestVideolistUseCase> requestVideolistUseCaseProvider,
      Provider<GetVideosFromVideolistUseCase> getVideosUseCaseProvider,
      Provider<RequestVideosFromVideolistUseCase> requestVideosUseCaseProvider,
      Provider<DeleteVideolistUseCase> deleteVideolistUseCaseProvider,
      Provider<DeleteVideosFromVideolistUseCase> deleteVideosUseCaseProvider,
      Provider<VideolistItemUpdateReviewUseCase> updateReviewUseCaseProvider,
      Provider<UiCollectionItemMapper> uiMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestVideolistUseCaseProvider = requestVideolistUseCaseProvider;
    this.getVideosUseCaseProvider = getVideosUseCaseProvider;
    this.requestVideosUseCaseProvider = requestVideosUseCaseProvider;
    this.deleteVideolistUseCaseProvider = deleteVideolistUseCaseProvider;
    this.deleteVideosUseCaseProvider = deleteVideosUseCaseProvider;
    this.updateReviewUseCaseProvider = updateReviewUseCaseProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public VideolistViewModel get() {
    // Calls each provider's get once per view model, in constructor parameter order. Whether two
    // view models share a dependency depends on how that provider is scoped, not on this factory.
    VideolistViewModel instance = newInstance(ioDispatcherProvider.get(), requestVideolistUseCaseProvider.get(), getVideosUseCaseProvider.get(), requestVideosUseCaseProvider.get(), deleteVideolistUseCaseProvider.get(), deleteVideosUseCaseProvider.get(), updateReviewUseCaseProvider.get(), uiMapperProvider.get());
    // Member injection runs after the constructor returns. VideolistViewModel's constructor and
    // initializer code therefore run before the config use case is set, and must not rely on it.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point for the graph wiring. It only wraps the providers and resolves nothing
   * until get is called.
   */
  public static VideolistViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestVideolistUseCase> requestVideolistUseCaseProvider,
      Provider<GetVideosFromVideolistUseCase> getVideosUseCaseProvider,
      Provider<RequestVideosFromVideolistUseCase> requestVideosUseCaseProvider,
      Provider<DeleteVideolistUseCase> deleteVideolistUseCaseProvider,
      Provider<DeleteVideosFromVideolistUseCase> deleteVideosUseCaseProvider,
      Provider<VideolistItemUpdateReviewUseCase> updateReviewUseCaseProvider,
      Provider<UiCollectionItemMapper> uiMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new VideolistViewModel_Factory(ioDispatcherProvider, requestVideolistUseCaseProvider, getVideosUseCaseProvider, requestVideosUseCaseProvider, deleteVideolistUseCaseProvider, deleteVideosUseCaseProvider, updateReviewUseCaseProvider, uiMapperProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Builds the view model from values that are already resolved but skips member injection. A
   * caller using this directly must set the config use case itself, the way get does through
   * BaseViewModel_MembersInjector.
   */
  public static VideolistViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestVideolistUseCase requestVideolistUseCase,
      GetVideosFromVideolistUseCase getVideosUseCase,
      RequestVideosFromVideolistUseCase requestVideosUseCase,
      DeleteVideolistUseCase deleteVideolistUseCase,
      DeleteVideosFromVideolistUseCase deleteVideosUseCase,
      VideolistItemUpdateReviewUseCase updateReviewUseCase, UiCollectionItemMapper uiMapper) {
    return new VideolistViewModel(ioDispatcher, requestVideolistUseCase, getVideosUseCase, requestVideosUseCase, deleteVideolistUseCase, deleteVideosUseCase, updateReviewUseCase, uiMapper);
  }
}
