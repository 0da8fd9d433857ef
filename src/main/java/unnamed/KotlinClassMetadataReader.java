/*
 * Turns the metadata header of a compiled Kotlin class into a package fragment or into class
 * metadata. Both loaders follow the same path: take data, falling back to incompatibleData, keep
 * it only if the header kind is in the allowed set, require strings, parse, then derive stability
 * and build the result. A parse failure yields null unless the header's metadata version is at
 * least the latest version, in which case it propagates. components must be assigned before use,
 * because every instance method reaches getComponents, which throws when it is unset.
 */
package unnamed;

import java.util.Set;

public final class KotlinClassMetadataReader {
    /**
     * Kinds accepted by readClassData; loadPackageFragment checks against fileFacadeKinds instead.
     */
    public static final Set classHeaderKinds = TraceUtil.singletonSet(KotlinClassKind.CLASS);
    public static final Set fileFacadeKinds = ArrayUtils.toSet(new KotlinClassKind[]{KotlinClassKind.FILE_FACADE, KotlinClassKind.MULTIFILE_CLASS_PART});
    public static final BinaryVersion version1_1_11;
    public static final BinaryVersion version1_1_13;
    /**
     * Must be set before any instance method runs; getComponents throws when it is null.
     */
    public SettingsBundle components;

    static {
        new BinaryVersion(new int[]{1, 1, 2}, false);
        version1_1_11 = new BinaryVersion(new int[]{1, 1, 11}, false);
        version1_1_13 = new BinaryVersion(new int[]{1, 1, 13}, false);
    }

    /**
     * Returns null when the header has neither data nor incompatibleData, its kind is not a file
     * facade or multifile class part, strings is missing, or parsing fails on a version below the
     * latest.
     */
    public final PackageFragment loadPackageFragment(PackageDescriptor packageDescriptor, KotlinClass kotlinClass) {
        Pair pair;
        KotlinClassHeader kotlinClassHeader = kotlinClass.header;
        BinaryVersion binaryVersion = kotlinClassHeader.metadataVersion;
        String[] data = kotlinClassHeader.data;
        if (data == null) {
            data = kotlinClassHeader.incompatibleData;
        }
        if (data != null) {
            KotlinClassKind kotlinClassKind = kotlinClassHeader.kind;
            if (!fileFacadeKinds.contains(kotlinClassKind)) {
                data = null;
            }
        } else {
            data = null;
        }
        if (data != null) {
            String[] strings = kotlinClassHeader.strings;
            if (strings != null) {
                try {
                    try {
                        pair = MetadataDeserializer.parsePackageData(data, strings);
                    } catch (InvalidProtocolBufferException e) {
                        throw new IllegalStateException("Could not read data from ".concat(kotlinClass.getLocation()), e);
                    }
                } catch (Throwable error) {
                    getComponents().colorScheme.getClass();
                    // Metadata at or above the latest version that fails to parse is rethrown;
                    // older metadata is treated as unreadable and the method returns null.
                    if (binaryVersion.isAtLeast(getLatestVersion())) {
                        throw error;
                    }
                    pair = null;
                }
                if (pair != null) {
                    NameResolver nameResolver = (NameResolver) pair.first;
                    ClassProto classProto = (ClassProto) pair.second;
                    createAnnotationContext(kotlinClass);
                    isPreReleaseVersion(kotlinClass);
                    Stability stability = getStability(kotlinClass);
                    ClassSource classSource = new ClassSource(kotlinClass, classProto, nameResolver, stability);
                    SettingsBundle components = getComponents();
                    // The description string is built from the toString output of classSource and
                    // packageDescriptor.
                    return new PackageFragment(packageDescriptor, classProto, nameResolver, binaryVersion, classSource, components, "scope for " + classSource + " in " + packageDescriptor, Density.EMPTY);
                }
            }
        }
        return null;
    }

    public final Stability getStability(KotlinClass kotlinClass) {
        getComponents().colorScheme.getClass();
        // Bit 32 overrides both unstable flags: for example, flags 80 (64 + 16) give FIR_UNSTABLE,
        // 16 gives IR_UNSTABLE, and 48 (32 + 16) gives STABLE.
        int i = kotlinClass.header.extraFlags;
        return (i & 64) != 0 && (i & 32) == 0 ? Stability.FIR_UNSTABLE : (i & 16) != 0 && (i & 32) == 0 ? Stability.IR_UNSTABLE : Stability.STABLE;
    }

    public final SettingsBundle getComponents() {
        SettingsBundle settingsBundle = this.components;
        if (settingsBundle != null) {
            return settingsBundle;
        }
        // If this helper returns instead of throwing, throw null still ends the call with a
        // NullPointerException, so the method never returns null.
        ComposeUtils.throwUninitializedProperty("components");
        throw null;
    }

    public final AnnotationContext createAnnotationContext(KotlinClass kotlinClass) {
        getComponents().colorScheme.getClass();
        KotlinClassHeader kotlinClassHeader = kotlinClass.header;
        BinaryVersion binaryVersion = kotlinClassHeader.metadataVersion;
        // No context is built for metadata at or above the latest version; only older versions get
        // one.
        if (binaryVersion.isAtLeast(getLatestVersion())) {
            return null;
        }
        BinaryVersion maxVersion = BinaryVersion.MAX_VERSION;
        BinaryVersion latestVersion = getLatestVersion();
        BinaryVersion baseVersion = getLatestVersion();
        boolean isPreRelease = binaryVersion.isPreRelease;
        // Pre-release metadata starts from MAX_VERSION and released metadata from MIN_VERSION
        // before the comparison below.
        BinaryVersion expectedVersion = isPreRelease ? maxVersion : BinaryVersion.MIN_VERSION;
        // keep whichever of the two versions is newer
        if (expectedVersion.major <= baseVersion.major) {
            // Only major and minor are compared, so a tie on both also resolves to baseVersion.
            if (expectedVersion.major < baseVersion.major || expectedVersion.minor <= baseVersion.minor) {
                expectedVersion = baseVersion;
            }
        }
        String location = kotlinClass.getLocation();
        ClassIdentifier classId = TypeMapper.mapKind(kotlinClass.location);
        return new AnnotationContext(binaryVersion, maxVersion, latestVersion, expectedVersion, location, classId);
    }

    public final BinaryVersion getLatestVersion() {
        getComponents().colorScheme.getClass();
        // Always MAX_VERSION, so the isAtLeast checks elsewhere pass only for metadata versions at
        // or above it.
        return BinaryVersion.MAX_VERSION;
    }

    public final boolean isPreReleaseVersion(KotlinClass kotlinClass) {
        getComponents().colorScheme.getClass();
        getComponents().colorScheme.getClass();
        KotlinClassHeader kotlinClassHeader = kotlinClass.header;
        // True only when flag bit 2 is set and the version is exactly 1.1.11; any other version,
        // including 1.1.13, gives false.
        return (kotlinClassHeader.extraFlags & 2) != 0 && (kotlinClassHeader.metadataVersion.equals(version1_1_11));
    }

    /**
     * Follows the same steps as loadPackageFragment but accepts only the CLASS kind and parses
     * with parseClassData; it returns null in the same cases.
     */
    public final ClassMetadata readClassData(KotlinClass kotlinClass) {
        Pair pair;
        KotlinClassHeader kotlinClassHeader = kotlinClass.header;
        BinaryVersion binaryVersion = kotlinClassHeader.metadataVersion;
        String[] data = kotlinClassHeader.data;
        if (data == null) {
            data = kotlinClassHeader.incompatibleData;
        }
        if (data != null) {
            KotlinClassKind kotlinClassKind = kotlinClassHeader.kind;
            if (!classHeaderKinds.contains(kotlinClassKind)) {
                data = null;
            }
        } else {
            data = null;
        }
        if (data != null) {
            String[] strings = kotlinClassHeader.strings;
            if (strings != null) {
                try {
                    try {
                        pair = MetadataDeserializer.parseClassData(data, strings);
                    } catch (InvalidProtocolBufferException e) {
                        throw new IllegalStateException("Could not read data from ".concat(kotlinClass.getLocation()), e);
                    }
                } catch (Throwable error) {
                    getComponents().colorScheme.getClass();
                    // Same rule as in loadPackageFragment: rethrow for metadata at or above the
                    // latest version, null for older versions.
                    if (binaryVersion.isAtLeast(getLatestVersion())) {
                        throw error;
                    }
                    pair = null;
                }
                if (pair != null) {
                    NameResolver nameResolver = (NameResolver) pair.first;
                    ClassData classData = (ClassData) pair.second;
                    createAnnotationContext(kotlinClass);
                    isPreReleaseVersion(kotlinClass);
                    Stability stability = getStability(kotlinClass);
                    return new ClassMetadata(nameResolver, classData, binaryVersion, new ClassSourceInfo(kotlinClass, stability));
                }
            }
        }
        return null;
    }
}
