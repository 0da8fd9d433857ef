/*
 * Renderer that draws nothing: it is always enabled and never interactive, its bind does nothing,
 * and getBuffer returns an IndexedFunction created for each instance. Equality, hashing and
 * toString use only triggerId, id and label, so the buffer never affects whether two tokens are
 * equal.
 */
package unnamed;

public final class Token implements Renderer {
  public final String triggerId;
  public final String id;
  public final String label;
  public final IndexedFunction buffer;

  public Token(String triggerId, String id, String label) {
    this.triggerId = triggerId;
    this.id = id;
    this.label = label;
    this.buffer = new IndexedFunction(25);
  }

  @Override public boolean isEnabled() { return true; }
  @Override public Function1 getBuffer() { return buffer; }
  @Override public boolean isInteractive() { return false; }
  @Override public void bind(DrawSurface d, PlayerState p, long t, RendererHost g) {}

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Token)) return false;
    Token that = (Token) other;
    if (!AppUiUtils.safeEquals(this.triggerId, that.triggerId)) return false;
    if (!AppUiUtils.safeEquals(this.id, that.id)) return false;
    if (!this.label.equals(that.label)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the three string hashes with multiplier 31, starting at 0. With hashes a, b and c the
    // result is 31*(31*a + b) + c, wrapping on overflow.
    int result = 0;
    result = 31 * result + this.triggerId.hashCode();
    result = 31 * result + this.id.hashCode();
    result = 31 * result + this.label.hashCode();
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Token(");
    // Each value is wrapped in single quotes, giving for example Token(triggerId='t', id='i',
    // label='l').
    sb.append("triggerId").append("=").append("'").append(this.triggerId).append("'").append(", ");
    sb.append("id").append("=").append("'").append(this.id).append("'").append(", ");
    sb.append("label").append("=").append("'").append(this.label).append("'").append(")");
    return sb.toString();
  }
}
