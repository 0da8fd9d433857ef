/*
 * Immutable value holding a book's id, chapter list, release flag, URL and DOM-parse flag; equals,
 * hashCode and toString each cover all five fields in declaration order.
 */
package unnamed;

import java.util.List;

public final class BookChapterInfo {
   public final long bookId;
   public final List chapters;
   public final boolean releasing;
   public final String url;
   public final boolean parseDom;

   public BookChapterInfo(long bookId, List chapters, boolean releasing, String url, boolean parseDom) {
      super();
      this.bookId = bookId;
      this.chapters = chapters;
      this.releasing = releasing;
      this.url = url;
      this.parseDom = parseDom;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BookChapterInfo) {
            BookChapterInfo info = (BookChapterInfo)other;
            // chapters and url are dereferenced here, so a null in either on this side throws
            // NullPointerException; identical references already returned true and never reach
            // this check.
            if (this.bookId == info.bookId && this.chapters.equals(info.chapters) && this.releasing == info.releasing && this.url.equals(info.url) && this.parseDom == info.parseDom) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The hash starts as the id's hash times 31, then folds in chapters, releasing and url with
      // multiplier 31 each, and adds parseDom's hash last without multiplying.
      int hash = Long.hashCode(this.bookId) * 31;
      hash = HashUtil.hashBoolean(HashUtil.hashList(this.chapters, hash, 31), 31, this.releasing);
      hash = HashUtil.hashString(this.url, hash, 31);
      return Boolean.hashCode(this.parseDom) + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("BookChapterInfo(bookId=");
      builder.append(this.bookId);
      builder.append(", chapters=");
      builder.append(this.chapters);
      builder.append(", releasing=");
      builder.append(this.releasing);
      builder.append(", url=");
      builder.append(this.url);
      return StringUtils.finishWithBoolean(builder, ", parseDom=", this.parseDom, ")");
   }
}
