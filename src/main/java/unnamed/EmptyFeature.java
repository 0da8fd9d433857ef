package unnamed;

/**
 * Final subclass of FeatureBase with no members of its own.
 */
public final class EmptyFeature extends FeatureBase {
}
