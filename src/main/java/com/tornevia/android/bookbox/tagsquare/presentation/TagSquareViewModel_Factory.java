/*
 * Builds TagSquareViewModel instances from three providers: the tag-square request use case, the
 * dispatcher source and the tag-with-count mapper. create only keeps the providers, and get()
 * resolves each one per call and passes the values on through newInstance.
 */
package com.tornevia.android.bookbox.tagsquare.presentation;

import com.tornevia.android.bookbox.common.presentation.model.mappers.UiTagWithCountMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.tagsquare.usecases.RequestTagSquare;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagSquareViewModel_Factory implements Factory<TagSquareViewModel> {
  /**
   * Held as providers so that values are obtained lazily, at each get().
   */
  private final Provider<RequestTagSquare> requestTagSquareProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<UiTagWithCountMapper> uiTagWithCountMapperProvider;

  public TagSquareViewModel_Factory(Provider<RequestTagSquare> requestTagSquareProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiTagWithCountMapper> uiTagWithCountMapperProvider) {
    this.requestTagSquareProvider = requestTagSquareProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.uiTagWithCountMapperProvider = uiTagWithCountMapperProvider;
  }

  @Override
  public TagSquareViewModel get() {
    // Returns a new view model on every call. The argument order here and in newInstance must
    // match the constructor's parameter order.
    return newInstance(requestTagSquareProvider.get(), dispatchersProvider.get(),
        uiTagWithCountMapperProvider.get());
  }

  public static TagSquareViewModel_Factory create(
      Provider<RequestTagSquare> requestTagSquareProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiTagWithCountMapper> uiTagWithCountMapperProvider) {
    return new TagSquareViewModel_Factory(requestTagSquareProvider, dispatchersProvider,
        uiTagWithCountMapperProvider);
  }

  /**
   * Can be called directly with ready dependencies, bypassing the providers, and makes no null
   * checks here.
   */
  public static TagSquareViewModel newInstance(RequestTagSquare requestTagSquare,
      DispatchersProvider dispatchersProvider, UiTagWithCountMapper uiTagWithCountMapper) {
    return new TagSquareViewModel(requestTagSquare, dispatchersProvider, uiTagWithCountMapper);
  }
}
