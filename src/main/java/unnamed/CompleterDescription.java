/*
 * Describes a completer by the tag of the Request its reference holds, for example tag=[upload].
 */
package unnamed;

public final class CompleterDescription extends AbstractDescription {
  public final CompleterRef completer;

  public CompleterDescription(CompleterRef completer) {
    this.completer = completer;
  }

  @Override
  public final String describe() {
    Request instance = (Request) completer.reference.get();
    // get() returns null once the referent has been cleared, and that case is reported instead of
    // a tag.
    if (instance == null) {
      return "Completer object has been garbage collected, future will fail soon";
    } else {
      return "tag=[" + instance.tag + "]";
    }
  }
}
