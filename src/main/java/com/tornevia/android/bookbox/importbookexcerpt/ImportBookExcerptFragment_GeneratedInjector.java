/*
 * Declares one method through which a component injects an ImportBookExcerptFragment.
 */
package com.tornevia.android.bookbox.importbookexcerpt;

public interface ImportBookExcerptFragment_GeneratedInjector {
  void injectImportBookExcerptFragment(ImportBookExcerptFragment importBookExcerptFragment);
}
