/*
 * Builds BookCategoryRoomDataSource objects for Dagger from four providers: the database, the book
 * DAO, the book-category DAO and a BookLocalDataSource. The factory only stores these providers.
 * Each get() pulls one value from every provider and passes them, in constructor order, to
 * newInstance(), which calls the constructor. create() and the public constructor build the same
 * factory.
 */
package com.tornevia.android.bookbox.common.data.cache;

import com.tornevia.android.bookbox.common.data.cache.daos.BookCategoryDao;
import com.tornevia.android.bookbox.common.data.cache.daos.BookDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookCategoryRoomDataSource_Factory implements Factory<BookCategoryRoomDataSource> {
  private final Provider<BookBoxDatabase> databaseProvider;

  private final Provider<BookDao> bookDaoProvider;

  private final Provider<BookCategoryDao> bookCategoryDaoProvider;

  private final Provider<BookLocalDataSource> bookDataSourceProvider;

  public BookCategoryRoomDataSource_Factory(Provider<BookBoxDatabase> databaseProvider,
      Provider<BookDao> bookDaoProvider, Provider<BookCategoryDao> bookCategoryDaoProvider,
      Provider<BookLocalDataSource> bookDataSourceProvider) {
    this.databaseProvider = databaseProvider;
    this.bookDaoProvider = bookDaoProvider;
    this.bookCategoryDaoProvider = bookCategoryDaoProvider;
    this.bookDataSourceProvider = bookDataSourceProvider;
  }

  @Override
  public BookCategoryRoomDataSource get() {
    // Dependencies are resolved here on every call rather than when the factory is built. Whether
    // two calls share an instance therefore depends only on what each provider returns.
    return newInstance(databaseProvider.get(), bookDaoProvider.get(), bookCategoryDaoProvider.get(), bookDataSourceProvider.get());
  }

  public static BookCategoryRoomDataSource_Factory create(
      Provider<BookBoxDatabase> databaseProvider, Provider<BookDao> bookDaoProvider,
      Provider<BookCategoryDao> bookCategoryDaoProvider,
      Provider<BookLocalDataSource> bookDataSourceProvider) {
    return new BookCategoryRoomDataSource_Factory(databaseProvider, bookDaoProvider, bookCategoryDaoProvider, bookDataSourceProvider);
  }

  public static BookCategoryRoomDataSource newInstance(BookBoxDatabase database, BookDao bookDao,
      BookCategoryDao bookCategoryDao, BookLocalDataSource bookDataSource) {
    return new BookCategoryRoomDataSource(database, bookDao, bookCategoryDao, bookDataSource);
  }
}
