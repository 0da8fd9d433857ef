package unnamed;

/**
 * Every implementer of this interface sees the AppSingletons2 instance through the constant
 * DEFAULT.
 */
public interface DefaultsHolder2 {
    AppSingletons2 DEFAULT = AppSingletons2.INSTANCE;
}
