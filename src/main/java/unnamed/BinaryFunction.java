package unnamed;

// Function of two arguments.
public interface BinaryFunction extends BaseFunction {
  Object invoke(Object first, Object second);
}
