package unnamed;

public final class SymbolElement
    extends ElementBase
    implements Symbolic {

  @Override
  public final String getKind() {
    // Fixed kind tag shared by every instance.
    return "symbol";
  }
}
