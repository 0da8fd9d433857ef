/*
 * Supplies one of two values built from a type registry, chosen by the mode fixed at construction.
 * Mode 0 yields a fixed list of four class references looked up in the registry's module. Any
 * other mode walks every primitive kind, resolves the class type named by its primitive name and
 * by its array name, and packs three maps into a PrimitiveMappings.
 */
package unnamed;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;

public final class ColorMappingSupplier
implements ActionCallback2 {
    public final int mode;
    public final TypeRegistry builtIns;

    public ColorMappingSupplier(TypeRegistry builtIns, int n) {
        this.mode = n;
        this.builtIns = builtIns;
    }

    @Override
    public final Object get() {
        int mode = this.mode;
        TypeRegistry builtIns = this.builtIns;
        switch (mode) {
            case 0:
                // The list keeps the order written here, FIRST, THIRD, FOURTH, SECOND, not the
                // alphabetical order of the names.
                return Arrays.asList(new ClassRef[]{builtIns.module().lookup(TypeNames.FIRST), builtIns.module().lookup(TypeNames.THIRD), builtIns.module().lookup(TypeNames.FOURTH), builtIns.module().lookup(TypeNames.SECOND)});
            default: {
                EnumMap enumMap = new EnumMap<>(PrimitiveKind.class);
                HashMap hashMap = new HashMap<>();
                HashMap hashMap2 = new HashMap<>();
                for (PrimitiveKind primitiveType : PrimitiveKind.values()) {
                    String string = primitiveType.primitiveName().asString();
                    // A null name is reported with code 46 and then aborts via throw null, which
                    // raises NullPointerException; a null type is reported with code 47 the same
                    // way.
                    if (string == null) {
                        TypeRegistry.reportNullValue(46);
                        throw null;
                    }
                    SimpleTypeRef kotlinType = builtIns.classByName(string).type();
                    if (kotlinType == null) {
                        TypeRegistry.reportNullValue(47);
                        throw null;
                    }
                    String string2 = primitiveType.arrayName().asString();
                    if (string2 == null) {
                        TypeRegistry.reportNullValue(46);
                        throw null;
                    }
                    SimpleTypeRef javaType = builtIns.classByName(string2).type();
                    if (javaType == null) {
                        TypeRegistry.reportNullValue(47);
                        throw null;
                    }
                    // The enum map goes from kind to array-name type, the second map from
                    // primitive-name type to array-name type, and the third is its inverse,
                    // mapping each array-name type back to its primitive-name type.
                    enumMap.put(primitiveType, javaType);
                    hashMap.put(kotlinType, javaType);
                    hashMap2.put(javaType, kotlinType);
                }
                return new PrimitiveMappings(enumMap, hashMap, hashMap2);
            }
        }
    }
}
