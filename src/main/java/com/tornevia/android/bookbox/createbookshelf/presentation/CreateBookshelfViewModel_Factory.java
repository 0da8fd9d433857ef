/*
 * Creates CreateBookshelfViewModel instances from two injected providers, one for the
 * CreateBookshelf use case and one for DispatchersProvider. The static create method only wraps
 * the providers in a new factory. get resolves both providers and delegates to newInstance, which
 * calls the view model constructor with values that are already resolved.
 */
package com.tornevia.android.bookbox.createbookshelf.presentation;

import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.createbookshelf.usecases.CreateBookshelf;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateBookshelfViewModel_Factory implements Factory<CreateBookshelfViewModel> {
  private final Provider<CreateBookshelf> createBookshelfProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public CreateBookshelfViewModel_Factory(Provider<CreateBookshelf> createBookshelfProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.createBookshelfProvider = createBookshelfProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CreateBookshelfViewModel get() {
    // Both providers are queried again on every call, and a new view model is built each time.
    // Whether the dependencies are shared between view models depends on the providers' own
    // scoping, not on this factory.
    return newInstance(createBookshelfProvider.get(), dispatchersProvider.get());
  }

  public static CreateBookshelfViewModel_Factory create(
      Provider<CreateBookshelf> createBookshelfProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new CreateBookshelfViewModel_Factory(createBookshelfProvider, dispatchersProvider);
  }

  public static CreateBookshelfViewModel newInstance(CreateBookshelf createBookshelf,
      DispatchersProvider dispatchersProvider) {
    return new CreateBookshelfViewModel(createBookshelf, dispatchersProvider);
  }
}
