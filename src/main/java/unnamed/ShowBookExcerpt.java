/*
 * Event that carries a single book id and asks for that book's excerpt to be shown.
 */
package unnamed;

// Value type — all fields participate in equality
public final class ShowBookExcerpt implements BookUiEvent {
  public final long bookId;

  public ShowBookExcerpt(long bookId) {
    this.bookId = bookId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ShowBookExcerpt)) return false;
    ShowBookExcerpt that = (ShowBookExcerpt) o;
    if (this.bookId != that.bookId) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Long.hashCode XORs the id's high and low 32 bits, so equal ids always give equal hashes; id
    // 5 hashes to 5.
    return Long.hashCode(this.bookId);
  }

  @Override
  public String toString() {
    return "ShowBookExcerpt(" + "bookId=" + this.bookId + ")";
  }


}
