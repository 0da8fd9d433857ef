/*
 * Wraps a BookRecord and reads its title once at construction, so getLabel returns that stored
 * title.
 */
package unnamed;

public final class BookTitleHolder extends LabeledNode {
    public final BookRecord source;
    public final String label;

    public BookTitleHolder(BookRecord book) {
        this.source = book;
        this.label = book.getTitle();
    }

    @Override
    public final String getLabel() {
        return this.label;
    }
}
