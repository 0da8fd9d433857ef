/*
 * Reads JVM metadata stored in protobuf messages. parseClassData and parsePackageData decode the
 * string arrays to bytes. They read a length-delimited string table, then the class or package
 * message from the same stream, with extensionRegistry so the JVM extension fields are parsed. The
 * read*Signature methods turn a member message into a name and descriptor pair. They prefer
 * indexes stored in the matching extension; otherwise they build the descriptor from receiver,
 * parameter and return types through readTypeName. A type without a class name makes the whole
 * result null.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

public final class MetadataDeserializer {
    /**
     * Filled once in the static block with fourteen extensions; parsers given this registry
     * recognise those fields.
     */
    public static final ModuleRegistryBase extensionRegistry;

    static {
        ModuleRegistryBase moduleRegistryBase = new ModuleRegistryBase();
        moduleRegistryBase.add(JvmProtoExtensions.constructorSignature);
        moduleRegistryBase.add(JvmProtoExtensions.methodSignature);
        moduleRegistryBase.add(JvmProtoExtensions.lambdaClassOriginName);
        moduleRegistryBase.add(JvmProtoExtensions.propertySignature);
        moduleRegistryBase.add(JvmProtoExtensions.flags);
        moduleRegistryBase.add(JvmProtoExtensions.typeAnnotation);
        moduleRegistryBase.add(JvmProtoExtensions.isRaw);
        moduleRegistryBase.add(JvmProtoExtensions.typeParameterAnnotation);
        moduleRegistryBase.add(JvmProtoExtensions.classModuleName);
        moduleRegistryBase.add(JvmProtoExtensions.classLocalVariable);
        moduleRegistryBase.add(JvmProtoExtensions.anonymousObjectOriginName);
        moduleRegistryBase.add(JvmProtoExtensions.jvmClassFlags);
        moduleRegistryBase.add(JvmProtoExtensions.packageModuleName);
        moduleRegistryBase.add(JvmProtoExtensions.packageLocalVariable);
        extensionRegistry = moduleRegistryBase;
    }

    public static MethodSignature readConstructorSignature(ExtensibleMessage proto, StringTable nameResolver, ProtoTypeTable typeTable) {
        ProtoExtension extension = JvmProtoExtensions.constructorSignature;
        PlaybackProgress signature = (PlaybackProgress) ImageComponent.getExtensionOrNull(proto, extension);
        // Bit 1 of the extension marks a stored name index, bit 2 a stored descriptor index;
        // without a name, the constructor is named "<init>".
        String memberName = signature != null && (signature.bitField0 & 1) == 1 ? nameResolver.getString(signature.position) : "<init>";
        String name;
        if (signature != null && (signature.bitField0 & 2) == 2) {
            name = nameResolver.getString(signature.duration);
        } else {
            // Without a stored descriptor, one descriptor per parameter type is collected and
            // joined using "(" and ")V", the void return of a constructor.
            Iterable iterable = proto.valueParameters;
            ArrayList arrayList = new ArrayList(CollectionHelper.collectionSizeOrDefault(iterable, 10));
            for (ProtoValueParameter parameter : (Iterable<ProtoValueParameter>) iterable) {
                String invariant = readTypeName(GraphicsUtils.getParameterType(parameter, typeTable), nameResolver);
                // The first parameter type that has no class name makes the whole signature null.
                if (invariant == null) {
                    return null;
                }
                arrayList.add(invariant);
            }
            name = ListUtil.joinToString(arrayList, "", "(", ")V", null, 56);
        }
        return new MethodSignature(memberName, name);
    }

    public static NameKey readPropertySignature(ProtoContext proto, StringTable nameResolver, ProtoTypeTable typeTable, boolean readAccessorSignatures) {
        ProtoExtension extension = JvmProtoExtensions.propertySignature;
        PropertySignatureProto signature = (PropertySignatureProto) ImageComponent.getExtensionOrNull(proto, extension);
        // Returns null when the extension is absent, or when the field record is missing and
        // readAccessorSignatures is true.
        if (signature != null) {
            CacheRecord cacheRecord;
            if ((signature.bitField0 & 1) == 1) {
                cacheRecord = signature.field;
            } else {
                cacheRecord = null;
            }
            if (cacheRecord != null || !readAccessorSignatures) {
                // The name index comes from the field record's page when bit 1 is set, otherwise
                // from proto.name; the descriptor comes from total when bit 2 is set, otherwise
                // from the property's return type.
                int nameIndex = cacheRecord != null && (cacheRecord.bitField0 & 1) == 1 ? cacheRecord.page : proto.name;
                String name;
                if (cacheRecord != null && (cacheRecord.bitField0 & 2) == 2) {
                    name = nameResolver.getString(cacheRecord.total);
                } else {
                    name = readTypeName(GraphicsUtils.getPropertyReturnType(proto, typeTable), nameResolver);
                    if (name == null) {
                        return null;
                    }
                }
                return new NameKey(nameResolver.getString(nameIndex), name);
            }
        }
        return null;
    }

    public static MethodSignature readFunctionSignature(ProtoFunction proto, StringTable nameResolver, ProtoTypeTable typeTable) {
        ProtoExtension extension = JvmProtoExtensions.methodSignature;
        PlaybackProgress signature = (PlaybackProgress) ImageComponent.getExtensionOrNull(proto, extension);
        // The name index comes from the extension's position when bit 1 is set, otherwise from the
        // function's own name.
        int nameIndex = signature != null && (signature.bitField0 & 1) == 1 ? signature.position : proto.name;
        String name;
        if (signature == null || (signature.bitField0 & 2) != 2) {
            int flags = proto.bitField0;
            // Flag 32 takes the receiver type inline, flag 64 looks receiverTypeId up in
            // typeTable, and neither gives an empty list; the receiver is placed before the
            // parameters, so its descriptor comes first.
            List receivers = DashboardLayout.listOfNotNull((flags & 32) == 32 ? proto.receiverType : (flags & 64) == 64 ? typeTable.get(proto.receiverTypeId) : null);
            Iterable iterable = proto.valueParameters;
            ArrayList arrayList = new ArrayList(CollectionHelper.collectionSizeOrDefault(iterable, 10));
            for (ProtoValueParameter parameter : (Iterable<ProtoValueParameter>) iterable) {
                arrayList.add(GraphicsUtils.getParameterType(parameter, typeTable));
            }
            ArrayList allTypes = ListUtil.plus(receivers, arrayList);
            ArrayList arrayList2 = new ArrayList(CollectionHelper.collectionSizeOrDefault(allTypes, 10));
            for (ProtoType type : (ArrayList<ProtoType>) allTypes) {
                String invariant = readTypeName(type, nameResolver);
                if (invariant == null) {
                    return null;
                }
                arrayList2.add(invariant);
            }
            String invariant2 = readTypeName(GraphicsUtils.getFunctionReturnType(proto, typeTable), nameResolver);
            if (invariant2 == null) {
                return null;
            }
            // The return type descriptor is appended after the closing parenthesis.
            name = ListUtil.joinToString(arrayList2, "", "(", ")", null, 56).concat(invariant2);
        } else {
            name = nameResolver.getString(signature.duration);
        }
        return new MethodSignature(nameResolver.getString(nameIndex), name);
    }

    public static final boolean hasFlags(ProtoContext proto) {
        FlagField flagField = Globals.defaultLogger;
        // Reads the flags extension as an integer and tests it with the FlagField held in
        // Globals.defaultLogger.
        Object k = proto.getExtension(JvmProtoExtensions.flags);
        return flagField.get(((Number) k).intValue());
    }

    public static String readTypeName(ProtoType type, StringTable nameResolver) {
        // Only types with a class name produce a descriptor; any other type yields null.
        if (type.hasClassName()) {
            return DescriptorUtil.classDescriptor(nameResolver.getQualifiedName(type.className));
        }
        return null;
    }

    public static final ValuePair parseClassData(String[] data, String[] strings) {
        try {
            // The string table must be read before the message because both come from the same
            // stream, in that order.
            byte[] bytes = BitDecoding.decodeBytes(data);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
            StringTableResolver resolver = readNameResolver(byteArrayInputStream, strings);
            ProtoParser parser = ProtoClass.PARSER;
            CodedInput input = new CodedInput(byteArrayInputStream);
            ProtoMessage message = (ProtoMessage) parser.parsePartialFrom(input, extensionRegistry);
            try {
                // Confirms the message ended cleanly; on failure, the partly parsed message is
                // attached to the exception.
                input.checkLastTagWas(0);
            } catch (InvalidProtoException e) {
                e.unfinishedMessage = message;
                throw e;
            }
            // Missing required fields also raise an InvalidProtoException that carries the partial
            // message.
            if (!message.isInitialized()) {
                String errorMessage = new MissingFieldsException(10).getMessage();
                InvalidProtoException exception = new InvalidProtoException(errorMessage);
                exception.unfinishedMessage = message;
                throw exception;
            }
            return new ValuePair(resolver, (ProtoClass) message);
        } catch (Throwable t) {
            // Any throwable is rethrown unchanged, so checked exceptions escape without being
            // wrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * Parses a length-delimited table from the current stream position and pairs it with strArr to
     * resolve string indexes.
     */
    public static StringTableResolver readNameResolver(ByteArrayInputStream byteArrayInputStream, String[] strArr) {
        Object defaultResolver = StringTableResolver.DEFAULT;
        ModuleRegistryBase moduleRegistryBase = extensionRegistry;
        ItemListResponse itemListResponse = (ItemListResponse) ItemListResponse.PARSER.parseDelimitedFrom(byteArrayInputStream, moduleRegistryBase);
        return new StringTableResolver(itemListResponse, strArr);
    }

    /**
     * Follows the same steps as parseClassData, but for a package message.
     */
    public static final ValuePair parsePackageData(String[] data, String[] strings) {
        try {
            byte[] bytes = BitDecoding.decodeBytes(data);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
            StringTableResolver resolver = readNameResolver(byteArrayInputStream, strings);
            ProtoParser parser = ProtoPackage.PARSER;
            CodedInput input = new CodedInput(byteArrayInputStream);
            ProtoMessage message = (ProtoMessage) parser.parsePartialFrom(input, extensionRegistry);
            try {
                input.checkLastTagWas(0);
            } catch (InvalidProtoException e) {
                e.unfinishedMessage = message;
                throw e;
            }
            if (!message.isInitialized()) {
                String errorMessage = new MissingFieldsException(10).getMessage();
                InvalidProtoException exception = new InvalidProtoException(errorMessage);
                exception.unfinishedMessage = message;
                throw exception;
            }
            return new ValuePair(resolver, (ProtoPackage) message);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
