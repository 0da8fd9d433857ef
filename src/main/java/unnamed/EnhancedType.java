/*
 * A marker descriptor whose only use is being present; getRawType, getWildcardType and
 * getAnnotations throw IllegalStateException. getEnclosingType is the one working query: it looks
 * up a descriptor for this marker and converts it unless it is synthetic.
 */
package unnamed;

import java.util.Map;

/**
 * [增强类型标记描述符: 只有其存在有意义, 不应调用其上的方法]
 */
public final class EnhancedType implements LazyProvider2 {

    /**
     * Single shared instance, since a marker needs no state.
     */
    public static final EnhancedType INSTANCE = new EnhancedType();

    @Override
    public final TypeBase getRawType() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public final AnnotationSource getWildcardType() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public final EnclosingType getEnclosingType() {
        DescriptorClass descriptor = ValueSourceKt.findDescriptor(this); // [查找该类型的描述符]
        if (descriptor != null) {
            // A synthetic descriptor counts as no descriptor, so the method falls through to null.
            if (ClassUtils.isSynthetic(descriptor)) {
                descriptor = null;
            }
            if (descriptor != null) {
                return ValueSourceKt.toEnclosingType(descriptor);
            }
        }
        // Null when no descriptor is found or the one found is synthetic.
        return null;
    }

    @Override
    public final Map getAnnotations() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public final String toString() {
        return "[EnhancedType]";
    }
}
