package unnamed;

import java.util.List;

/**
 * Describes one type parameter: its owner, its bounds and its position in the declaration.
 */
public interface TypeParameterRef extends ClassifierDescriptor {
    OwnerRef getOwner();

    TypeBoundValue getBoundType();

    boolean isRecursive();

    TypeParameterRef getOrigin();

    int getIndex();

    List getUpperBounds();

    boolean isSynthetic();
}
