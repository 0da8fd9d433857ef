/*
 * Key describing a container by layout type, child count and optional horizontal and vertical
 * alignment. A second constructor takes a bit mask that can set either alignment to null before
 * delegating to the first. Equality and hashing treat a null alignment as a distinct value of its
 * own.
 */
package unnamed;

// Value type — all fields participate in equality
public final class ContainerSelector {
  public final LayoutType type;
  public final int numChildren;
  public final HorizontalAlignment horizontalAlignment;
  public final VerticalAlignment verticalAlignment;

  public ContainerSelector(
      LayoutType type,
      int numChildren,
      HorizontalAlignment horizontalAlignment,
      VerticalAlignment verticalAlignment) {
    this.type = type;
    this.numChildren = numChildren;
    this.horizontalAlignment = horizontalAlignment;
    this.verticalAlignment = verticalAlignment;
  }

  public ContainerSelector(
      LayoutType type,
      int numChildren,
      HorizontalAlignment horizontalAlignment,
      VerticalAlignment verticalAlignment,
      int mask) {
    // Bit 0x4 nulls the horizontal alignment and bit 0x8 the vertical one. For example, mask 0xC
    // yields both null, while mask 0 keeps both arguments.
    this(
        type,
        numChildren,
        (mask & 0x4) != 0 ? null : horizontalAlignment,
        (mask & 0x8) != 0 ? null : verticalAlignment);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ContainerSelector)) return false;
    ContainerSelector that = (ContainerSelector) o;
    if (this.type != that.type) return false;
    if (this.numChildren != that.numChildren) return false;
    if (!AppUiUtils.safeEquals(this.horizontalAlignment, that.horizontalAlignment)) return false;
    if (!AppUiUtils.safeEquals(this.verticalAlignment, that.verticalAlignment)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    HorizontalAlignment horizontal = this.horizontalAlignment;
    int result = 0;
    result = 31 * result + this.type.hashCode();
    result = 31 * result + Integer.hashCode(this.numChildren);
    // Each alignment contributes the hash of its value field, or 0 when it is null, while equals
    // compares alignments through safeEquals.
    int resultWithHorizontal = 31 * result + (horizontal == null ? 0 : Integer.hashCode(horizontal.value));
    return resultWithHorizontal * 31 + (this.verticalAlignment != null ? Integer.hashCode(this.verticalAlignment.value) : 0);
  }

  @Override
  public String toString() {
    return "ContainerSelector(" + "type=" + this.type + ", " + "numChildren=" + this.numChildren + ", " + "horizontalAlignment=" + this.horizontalAlignment + ", " + "verticalAlignment=" + this.verticalAlignment + ")";
  }


}
