/*
 * Opens the excerpt editor dialog with a book id, quote, review, chapter title and chapter index
 * passed as boxed arguments. The values go into the dialog's argument bundle, with the excerpt id
 * fixed at 0. The dialog is shown in the host fragment's child fragment manager under the tag
 * "BookExcerptEditor".
 */
package unnamed;

import android.os.Bundle;

public final class BookExcerptEditorLauncher implements Function5 {
   public final ExcerptImportHostFragment host;

   public BookExcerptEditorLauncher(ExcerptImportHostFragment host) {
      this.host = host;
   }

   @Override
   public final Object invoke(Object bookIdValue, Object quoteValue, Object reviewValue, Object chapterValue, Object chapterIndexValue) {
      long bookId = ((Long)bookIdValue);
      String content = (String)quoteValue;
      String review = (String)reviewValue;
      String chapterTitle = (String)chapterValue;
      int chapterIndex = ((Integer)chapterIndexValue);
      
      // A null quote, review or chapter text throws NullPointerException here, before the dialog
      // is created.
      content.getClass();
      review.getClass();
      chapterTitle.getClass();
      
      ChaptersDialogFragment2 dialog = new ChaptersDialogFragment2();
      Bundle bundle = SdkHelpers.createLongBundle("BookExcerptEditor:BOOK_ID", bookId);
      bundle.putLong("BookExcerptEditor:EXCERPT_ID", 0L);
      bundle.putString("BookExcerptEditor:EXCERPT_QUOTE", content);
      bundle.putString("BookExcerptEditor:EXCERPT_REVIEW", review);
      bundle.putString("BookExcerptEditor:EXCERPT_CHAPTER", chapterTitle);
      bundle.putInt("BookExcerptEditor:EXCERPT_CHAPTER_INDEX", chapterIndex);
      dialog.setArguments(bundle);
      dialog.show(host.getChildFragmentManager(), "BookExcerptEditor");
      
      return UnitValue.INSTANCE;
   }
}
