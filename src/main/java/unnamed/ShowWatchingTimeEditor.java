/*
 * Event named for the watching-time editor, carrying a single id.
 */
package unnamed;

// Value type — all fields participate in equality
public final class ShowWatchingTimeEditor implements WatchingUiEvent {
  public final long id;

  public ShowWatchingTimeEditor(long id) {
    this.id = id;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ShowWatchingTimeEditor)) return false;
    ShowWatchingTimeEditor that = (ShowWatchingTimeEditor) o;
    if (this.id != that.id) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Long.hashCode XORs the id's high and low 32 bits, matching equals, which compares only the
    // id; id 7 hashes to 7.
    return Long.hashCode(this.id);
  }

  @Override
  public String toString() {
    return "ShowWatchingTimeEditor(" + "id=" + this.id + ")";
  }


}
