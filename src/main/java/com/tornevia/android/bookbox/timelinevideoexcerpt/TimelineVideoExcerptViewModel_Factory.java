/*
 * Builds TimelineVideoExcerptViewModel instances for Dagger. get() passes a UiVideoExcerptMapper
 * from its provider to the constructor, then sets the GetUiConfigDataUseCase member through
 * BaseViewModel_MembersInjector. Both providers are held and queried on every get() call instead
 * of being resolved once at creation.
 */
package com.tornevia.android.bookbox.timelinevideoexcerpt;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoExcerptMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelineVideoExcerptViewModel_Factory implements Factory<TimelineVideoExcerptViewModel> {
  /**
   * Feeds the constructor, while the use case provider below feeds only member injection.
   */
  private final Provider<UiVideoExcerptMapper> uiMapperProvider;

  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public TimelineVideoExcerptViewModel_Factory(Provider<UiVideoExcerptMapper> uiMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.uiMapperProvider = uiMapperProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public TimelineVideoExcerptViewModel get() {
    // The constructor argument comes first and member injection second, because the use case can
    // only be set on an instance that already exists.
    TimelineVideoExcerptViewModel instance = newInstance(uiMapperProvider.get());
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static TimelineVideoExcerptViewModel_Factory create(
      Provider<UiVideoExcerptMapper> uiMapperProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new TimelineVideoExcerptViewModel_Factory(uiMapperProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Skips both the providers and member injection, so the caller must supply the mapper and set
   * the use case itself.
   */
  public static TimelineVideoExcerptViewModel newInstance(UiVideoExcerptMapper uiMapper) {
    return new TimelineVideoExcerptViewModel(uiMapper);
  }
}
