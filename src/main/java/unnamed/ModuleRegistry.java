/*
 * Builds one shared registry of builtin types at class load, through the static INSTANCE. The
 * constructor creates a ModuleRegistryBase, passes it to ExtensionRegistrar.registerAllExtensions,
 * and only then copies the builtin type extensions, boolean through any, from ExtensionRegistrar's
 * static fields into final fields. builtinsFileName maps a package name to the resource path of
 * its .kotlin_builtins file.
 */
package unnamed;

public final class ModuleRegistry {

    public static final ModuleRegistry INSTANCE;
    public final BuiltinType unitType;
    public final BuiltinType anyType;

    public ModuleRegistry() {
        ModuleRegistryBase moduleRegistryBase = new ModuleRegistryBase();
        // Registration runs before any ExtensionRegistrar type field is read below.
        ExtensionRegistrar.registerAllExtensions(moduleRegistryBase);
        this.registry = moduleRegistryBase;
        this.booleanType = ExtensionRegistrar.booleanTypeExtension;
        this.byteType = ExtensionRegistrar.byteTypeExtension;
        this.charType = ExtensionRegistrar.charTypeExtension;
        this.shortType = ExtensionRegistrar.shortTypeExtension;
        this.intType = ExtensionRegistrar.intTypeExtension;
        this.longType = ExtensionRegistrar.longTypeExtension;
        this.floatType = ExtensionRegistrar.floatTypeExtension;
        this.doubleType = ExtensionRegistrar.doubleTypeExtension;
        this.unitType = ExtensionRegistrar.unitTypeExtension;
        this.stringType = ExtensionRegistrar.stringTypeExtension;
        this.anyType = ExtensionRegistrar.anyTypeExtension;
    }

    static {
        // The singleton is created when the class is first initialised.
        ModuleRegistry moduleRegistry = new ModuleRegistry();
        INSTANCE = moduleRegistry;
    }

    public final ModuleRegistryBase registry;
    public final BuiltinType booleanType;
    public final BuiltinType byteType;
    public final BuiltinType charType;
    public final BuiltinType shortType;
    public final BuiltinType intType;
    public final BuiltinType longType;
    public final BuiltinType floatType;

    public final BuiltinType doubleType;

    public final BuiltinType stringType;

    /**
     * The package's dots become slashes and form the directory, and the file takes the package's
     * short name. For a package a.b with short name b, the result is a/b/b.kotlin_builtins. The
     * root package uses default-package as the file name.
     */
    public static String builtinsFileName(QualifiedName packageFqName) {
        StringBuilder sb0 = new StringBuilder();
        String s2 = packageFqName.asString().replace('.', '/');
        String s3 = "/";
        sb0.append(s2).append(s3);
        String name = packageFqName.isRoot() ? "default-package" : packageFqName.shortName().asString();
        StringBuilder sb1 = new StringBuilder();
        String s5 = ".kotlin_builtins";
        sb1.append(name).append(s5);
        sb0.append(sb1.toString());
        return sb0.toString();
    }
}
