/*
 * NodeVisitor that fails fast on constructor nodes by throwing IllegalStateException with the node
 * in the message. Every other visit keeps its inherited behavior.
 */
package unnamed;

public final class NoConstructorsVisitor extends NodeVisitor {
  @Override
  public Object visitConstructor(ConstructorNode constructor, Object data) {
    throw new IllegalStateException("No constructors should appear here: " + constructor);
  }

  public NoConstructorsVisitor(int kind, Object data) {
    super(kind, data);
  }
}
