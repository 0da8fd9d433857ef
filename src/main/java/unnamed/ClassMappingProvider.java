/*
 * Lazily computes one of three values for a JavaPackageFragment, picked by the kind given at
 * construction. Kind 1 walks the fragment's binary classes and builds a map from each part's
 * internal class name to the facade class that owns it. Kind 0 and every other kind touch one
 * fragment member and return freshly created collections. get() keeps no state of its own, so each
 * call builds a new result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ClassMappingProvider extends LambdaBase implements ActionCallback2 {
    public final JavaPackageFragment owner;
    public final int kind;

    public ClassMappingProvider(JavaPackageFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
        super(0);
    }

    @Override
    public final Object get() {
        JavaPackageFragment fragment = this.owner;
        switch (this.kind) {
            case 0: {
                // The getClass call on partProvider throws NullPointerException when the provider
                // is null, so a missing provider fails before the map is built; the asString
                // result is discarded.
                MemoryChecker partProvider = ((ResolverComponents) fragment.context.components).packagePartProvider;
                fragment.packageName.asString();
                partProvider.getClass();
                return MapConversions.toMap(new ArrayList<>());
            }
            case 1: {
                HashMap value = new HashMap<>();
                // binaryClasses is read through StorageValues.getValue with the first delegated
                // property, giving a map from part internal name to BinaryClass.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) StorageValues.getValue(fragment.binaryClasses, JavaPackageFragment.delegatedProperties[0])).entrySet()) {
                    String partName = (String) entry.getKey();
                    BinaryClass binaryClass = (BinaryClass) entry.getValue();
                    InternalClassName partId = InternalClassName.byInternalName(partName);
                    ClassHeader header = binaryClass.classHeader;
                    HeaderKind headerKind = header.kind;
                    switch (headerKind) {
                        // A multifile part maps to the facade named by its header's extraString,
                        // and a part with no facade name is skipped; for example, part a/Foo__P
                        // with extraString a/Foo adds a/Foo__P → a/Foo.
                        case MULTIFILE_CLASS_PART: {
                            String facadeName = header.extraString;
                            if (headerKind != HeaderKind.MULTIFILE_CLASS_PART) {
                                facadeName = null;
                            }
                            if (facadeName == null) {
                                continue;
                            }
                            value.put(partId, InternalClassName.byInternalName(facadeName));
                            continue;
                        }
                        // A file facade is its own facade, so it maps to itself; any other header
                        // kind is left out of the map.
                        case FILE_FACADE: {
                            value.put(partId, partId);
                            continue;
                        }
                        default:
                            continue;
                    }
                }
                return value;
            }
            default: {
                fragment.javaPackage.getClass();
                // Only the initial capacity comes from sizeOrDefault, with 10 as its fallback; the
                // list itself starts empty.
                return new ArrayList<>(CollectionSizes.sizeOrDefault(CollectionIdList.EMPTY, 10));
            }
        }
    }
}
