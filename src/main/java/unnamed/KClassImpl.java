/*
 * Reflection-style wrapper around a Java Class whose heavier data lives in a ClassData object
 * built lazily on first use. Names and the descriptor are read from that object. Member queries
 * ask both the descriptor's default-type member scope and its static scope and join the results.
 * Equality and hashing both go through RegionUtils.javaObjectType, so they agree. computeClassId
 * maps arrays, void, primitives and platform classes to class ids, and toString renders that id as
 * text.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class KClassImpl extends RequestContext implements ContextKey, ClassHolder {
   public final Class<?> jClass;
   public final LazyValue data;
   public static final int DEFAULT_INDEX = 0;

   public KClassImpl(Class jClass) {
      super();
      jClass.getClass();
      this.jClass = jClass;
      // The factory receives this object, and ClassData is not built until data.getValue() is
      // first called.
      ClassDataFactory factory = new ClassDataFactory(this, 8);
      this.data = new LazyValue(factory);
   }

   @Override
   public final String getQualifiedName() {
      // The name sits in a soft lazy value inside ClassData and is computed on demand.
      LazySoftValue value = ((ClassData)this.data.getValue()).qualifiedName;
      StateScope property = ClassData.delegatedProperties[3];
      return (String)value.getValue();
   }

   @Override
   public final String getSimpleName() {
      LazySoftValue value = ((ClassData)this.data.getValue()).simpleName;
      StateScope property = ClassData.delegatedProperties[2];
      return (String)value.getValue();
   }

   @Override
   public final boolean isInstance(Object value) {
      List primitiveClasses = ClassMapping.PRIMITIVE_CLASSES;
      Class jClass = this.jClass;
      jClass.getClass();
      // Classes listed in FUNCTION_ARITIES are tested by function arity instead of by Java class
      // membership.
      Number arity = (Integer)ClassMapping.FUNCTION_ARITIES.get(jClass);
      if (arity != null) {
         return BundleFactory.isFunctionWithArity(arity.intValue(), value);
      } else {
         // Class.isInstance is always false for a primitive class, so the primitive is swapped for
         // its wrapper; for example, int becomes Integer and then accepts a boxed 5.
         Class wrapper = (Class)ClassMapping.PRIMITIVE_TO_WRAPPER.get(jClass);
         return (wrapper != null ? wrapper : jClass).isInstance(value);
      }
   }

   @Override
   public final Class getJClass() {
      return this.jClass;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      // other must also be a KClassImpl; any other type, null included, gives false.
      if (other instanceof KClassImpl && RegionUtils.javaObjectType(this).equals(RegionUtils.javaObjectType((ContextKey)other))) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final Collection getConstructorDescriptors() {
      ClassDescriptor descriptor = this.getDescriptor();
      // interfaces and objects have no constructors
      if (descriptor.getKind() != DescriptorKind.INTERFACE && descriptor.getKind() != DescriptorKind.OBJECT) {
         Collection constructors = descriptor.getConstructors();
         constructors.getClass();
         return constructors;
      } else {
         return EmptyListHolder.EMPTY;
      }
   }

   @Override
   public final Collection getProperties(DescriptorName name) {
      ResolutionScope memberScope = this.getDescriptor().getDefaultType().getMemberScope();
      LookupLocation location = LookupLocation.FROM_REFLECTION;
      Collection members = memberScope.getVariables(name, location);
      ResolutionScope staticScope = this.getDescriptor().getStaticScope();
      staticScope.getClass();
      // Member-scope results come first, then static-scope results; getClass on staticScope throws
      // NullPointerException if it is null.
      return ListUtil.plus(members, (Iterable)staticScope.getVariables(name, location));
   }

   @Override
   public final int hashCode() {
      return RegionUtils.javaObjectType(this).hashCode();
   }

   @Override
   public final RequestOptions getLocalProperty(int index) {
      Class jClass = this.jClass;
      // A class named DefaultImpls that is nested in an interface is redirected to that
      // interface's KClass, and the lookup repeats there with the same index.
      if (jClass.getSimpleName().equals("DefaultImpls")) {
         Class declaringClass = jClass.getDeclaringClass();
         if (declaringClass != null && declaringClass.isInterface()) {
            return ((KClassImpl)KClassFactory.INSTANCE.getKClass(declaringClass)).getLocalProperty(index);
         }
      }

      ClassDescriptor descriptor = this.getDescriptor();
      DeserializedDescriptor deserialized;
      if (descriptor instanceof DeserializedDescriptor) {
         deserialized = (DeserializedDescriptor)descriptor;
      } else {
         deserialized = null;
      }

      // Only a deserialized descriptor carries class proto data. For any other descriptor, or when
      // the proto has no local property at that index, the method returns null.
      if (deserialized != null) {
         ClassMessage classProto = deserialized.classProto;
         ExtensionKey extension = ProtoExtensions.LOCAL_PROPERTY;
         extension.getClass();
         PropertyMessage property = (PropertyMessage)ComponentHolder.getExtension(classProto, extension, index);
         if (property != null) {
            DecodeContext context = deserialized.context;
            NameTable nameResolver = (NameTable)context.nameResolver;
            TypeTable typeTable = (TypeTable)context.typeTable;
            VersionInfo metadataVersion = deserialized.metadataVersion;
            LocalPropertyLoader loader = LocalPropertyLoader.INSTANCE;
            // The property is rebuilt from its proto message using the descriptor's name table,
            // type table and metadata version.
            return (RequestOptions)ReflectionUtil.deserialize(this.jClass, property, nameResolver, typeTable, metadataVersion, loader);
         }
      }

      return null;
   }

   @Override
   public final Collection getFunctions(DescriptorName name) {
      ResolutionScope memberScope = this.getDescriptor().getDefaultType().getMemberScope();
      LookupLocation location = LookupLocation.FROM_REFLECTION;
      Collection members = memberScope.getFunctions(name, location);
      ResolutionScope staticScope = this.getDescriptor().getStaticScope();
      staticScope.getClass();
      return ListUtil.plus(members, (Iterable)staticScope.getFunctions(name, location));
   }

   public final ClassId computeClassId() {
      ClassId voidId = ClassIds.VOID_CLASS_ID;
      Class jClass = this.jClass;
      jClass.getClass();
      boolean array = jClass.isArray();
      PrimitiveKind kind = null;
      // An array of primitives maps to the built-in array type named by the primitive kind; any
      // other array maps to the generic ARRAY id.
      if (array) {
         Class componentType = jClass.getComponentType();
         componentType.getClass();
         if (componentType.isPrimitive()) {
            kind = JvmPrimitive.get(componentType.getSimpleName()).getPrimitiveKind();
         }

         if (kind != null) {
            return new ClassId(BuiltInPackages.BUILT_INS, kind.getArrayTypeName());
         }

         return ClassId.topLevel(BuiltInNames.ARRAY.toSafe());
      }

      // void is checked before primitives because void.class also reports isPrimitive as true.
      if (jClass.equals(void.class)) {
         return ClassIds.VOID_CLASS_ID;
      }

      if (jClass.isPrimitive()) {
         kind = JvmPrimitive.get(jClass.getSimpleName()).getPrimitiveKind();
      }

      if (kind != null) {
         return new ClassId(BuiltInPackages.BUILT_INS, kind.getTypeName());
      }

      ClassId classId = ClassMapping.classIdOf(jClass);
      // Local classes keep their own id; any other class is offered to the platform map and
      // replaced when a mapping exists.
      if (!classId.isLocal) {
         String prefix = PlatformClassMap.PREFIX;
         ClassId mapped = PlatformClassMap.mapToKotlin(classId.asSingleName());
         if (mapped != null) {
            return mapped;
         }
      }

      return classId;
   }

   public final ClassDescriptor getDescriptor() {
      return ((ClassData)this.data.getValue()).getDescriptor();
   }

   @Override
   public final String toString() {
      ClassId classId = this.computeClassId();
      PackageName packageName = classId.getPackageName();
      packageName.getClass();
      String prefix;
      // A root package adds no prefix, so no leading dot appears.
      if (packageName.isRoot()) {
         prefix = "";
      } else {
         StringBuilder prefixBuilder = new StringBuilder();
         prefixBuilder.append(packageName.asString());
         prefixBuilder.append('.');
         prefix = prefixBuilder.toString();
      }

      // Nested names use '$', so a class id with package a.b and relative name Outer.Inner prints
      // as class a.b.Outer$Inner.
      String relativeName = classId.getRelativeName().asString().replace('.', '$');
      relativeName.getClass();
      StringBuilder builder = new StringBuilder();
      builder.append("class ");
      builder.append(prefix);
      builder.append(relativeName);
      return builder.toString();
   }
}
