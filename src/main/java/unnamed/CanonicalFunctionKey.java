/*
 * Abstract key whose parameter list loads lazily and whose equality and hash rest on its
 * classifier descriptor. The constructor wires two loaders into a LazyValue, and getParameters2
 * reads the list out of the ItemHolder that value yields. equals rejects on a hash or
 * parameter-count mismatch first. It then refuses any pair where the other descriptor is null or
 * either descriptor is an error or unsafe, and leaves the final decision to the subclass's
 * matchesType.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class CanonicalFunctionKey implements FunctionKey {
    public int cachedHashCode;
    public final LazyValue lazyValue;

    public CanonicalFunctionKey(ModuleContext moduleContext) {
        ParametersLoader parametersLoader = new ParametersLoader(0, this);
        DescriptorLoader descriptorLoader = new DescriptorLoader(4, this);
        this.lazyValue = new LazyValue(moduleContext, parametersLoader, descriptorLoader);
    }

    public abstract Collection getSupertypes();

    public abstract BookUtils getTypeConstructor();

    @Override
    public final List getParameters2() {
        return ((ItemHolder) this.lazyValue.get()).list;
    }

    public abstract TypeBase getVisibility();

    /**
     * The default is the identity; subclasses may override it to transform the list.
     */
    public List mapParameters(List list) {
        return list;
    }

    public abstract boolean matchesType(ClassifierDescriptor classifierDescriptor);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FunctionKey)) {
            return false;
        }
        // The cheap cached-hash comparison runs before any descriptor work.
        if (obj.hashCode() != hashCode()) {
            return false;
        }
        FunctionKey functionKey = (FunctionKey) obj;
        if (functionKey.getParameters().size() != getParameters().size()) {
            return false;
        }
        ClassifierDescriptor descriptor = getDescriptor();
        ClassifierDescriptor descriptor2 = functionKey.getDescriptor();
        // Error or unsafe descriptors never compare equal here, not even to a key with the same
        // descriptor; only the identity check above can match them.
        if (descriptor2 == null || ErrorUtils.isError(descriptor) || TypeUtils.isUnsafe(descriptor) || ErrorUtils.isError(descriptor2) || TypeUtils.isUnsafe(descriptor2)) {
            return false;
        }
        return matchesType(descriptor2);
    }

    // The hash is computed once and cached; zero means not yet computed.
    @Override
    public final int hashCode() {
        int i = this.cachedHashCode;
        if (i == 0) {
            ClassifierDescriptor descriptor = getDescriptor();
            // Such descriptors get the identity hash, in line with equals treating those keys as
            // equal only to themselves.
            if (ErrorUtils.isError(descriptor) || TypeUtils.isUnsafe(descriptor)) {
                i = System.identityHashCode(this);
            } else {
                TypeBases1 unwrap = TypeUtils.unwrap(descriptor);
                i = unwrap.value.hashCode();
            }
            // A computed hash of 0 is stored but still looks empty, so it is recomputed on every
            // call.
            this.cachedHashCode = i;
        }
        return i;
    }
}
