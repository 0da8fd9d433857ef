/*
 * UI event carrying the video item whose insert-excerpt button was clicked. Equality and hashing
 * go through that item, and toString prints it as ClickInsertExcerptButton.
 */
package unnamed;

public final class InsertExcerptClick implements UiEvent {
    public final UiVideo item;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InsertExcerptClick)) {
            return false;
        } else {
            InsertExcerptClick click = (InsertExcerptClick) other;
            return ComposeUtils.safeEquals(this.item, click.item);
        }
    }

    @Override
    public final int hashCode() {
        // item is dereferenced, so a null item throws here.
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "ClickInsertExcerptButton(item=" + this.item + ")";
    }

    public InsertExcerptClick(UiVideo item) {
        this.item = item;
    }
}
