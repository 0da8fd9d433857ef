/*
 * Builds TagBooksViewModel instances from six dependency providers, passing the three tag-book use
 * cases, the dispatcher source and the two book mappers into its constructor. create only stores
 * the providers, and nothing is resolved until get() runs. get() pulls one value from every
 * provider and hands them to newInstance. newInstance can also be called directly with ready
 * objects, skipping the providers.
 */
package com.tornevia.android.bookbox.tagbooks.presentation;

import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMarkMapper;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.tagbooks.usecases.GetTagBooks;
import com.tornevia.android.bookbox.tagbooks.usecases.RequestTagBooks;
import com.tornevia.android.bookbox.tagbooks.usecases.StoreTagBooks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagBooksViewModel_Factory implements Factory<TagBooksViewModel> {
  /**
   * Providers are kept rather than their values, so each get() call asks them again, and the
   * provider decides whether it returns a shared or a fresh object.
   */
  private final Provider<GetTagBooks> getTagBooksProvider;

  private final Provider<StoreTagBooks> storeTagBooksProvider;

  private final Provider<RequestTagBooks> requestTagBooksProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<UiBookMapper> uiBookMapperProvider;

  private final Provider<UiBookMarkMapper> uiBookMarkMapperProvider;

  public TagBooksViewModel_Factory(Provider<GetTagBooks> getTagBooksProvider,
      Provider<StoreTagBooks> storeTagBooksProvider,
      Provider<RequestTagBooks> requestTagBooksProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiBookMapper> uiBookMapperProvider,
      Provider<UiBookMarkMapper> uiBookMarkMapperProvider) {
    this.getTagBooksProvider = getTagBooksProvider;
    this.storeTagBooksProvider = storeTagBooksProvider;
    this.requestTagBooksProvider = requestTagBooksProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.uiBookMapperProvider = uiBookMapperProvider;
    this.uiBookMarkMapperProvider = uiBookMarkMapperProvider;
  }

  @Override
  public TagBooksViewModel get() {
    // Every call builds a new view model. Arguments are read in the exact order the
    // TagBooksViewModel constructor declares them, so reordering either side must be done in both
    // places.
    return newInstance(getTagBooksProvider.get(), storeTagBooksProvider.get(),
        requestTagBooksProvider.get(), dispatchersProvider.get(), uiBookMapperProvider.get(),
        uiBookMarkMapperProvider.get());
  }

  public static TagBooksViewModel_Factory create(Provider<GetTagBooks> getTagBooksProvider,
      Provider<StoreTagBooks> storeTagBooksProvider,
      Provider<RequestTagBooks> requestTagBooksProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<UiBookMapper> uiBookMapperProvider,
      Provider<UiBookMarkMapper> uiBookMarkMapperProvider) {
    return new TagBooksViewModel_Factory(getTagBooksProvider, storeTagBooksProvider,
        requestTagBooksProvider, dispatchersProvider, uiBookMapperProvider,
        uiBookMarkMapperProvider);
  }

  /**
   * A plain constructor call with no null checks of its own, so whatever is passed reaches the
   * view model unchanged.
   */
  public static TagBooksViewModel newInstance(GetTagBooks getTagBooks,
      StoreTagBooks storeTagBooks, RequestTagBooks requestTagBooks,
      DispatchersProvider dispatchersProvider, UiBookMapper uiBookMapper,
      UiBookMarkMapper uiBookMarkMapper) {
    return new TagBooksViewModel(getTagBooks, storeTagBooks, requestTagBooks,
        dispatchersProvider, uiBookMapper, uiBookMarkMapper);
  }
}
