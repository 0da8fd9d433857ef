/*
 * Describes a class read from a ClassProto. The constructor resolves the class id from the name
 * table and the proto's fqName, and decodes the kind and one flag from proto.flags. getFqName is
 * derived from that resolved id.
 */
package unnamed;

public final class ClassDescriptorImpl extends DescriptorBase {
   public final ClassDescriptorImpl outer;
   public final ClassProto proto;
   public final MutabilityClass mutability;
   public final ClassKind classKind;
   public final boolean flagged;

   public ClassDescriptorImpl(ClassProto proto, NameTable nameResolver, SourceContext source, AnnotationSource annotations, ClassDescriptorImpl outerClass) {
      // getClass on a null proto or nameResolver throws NullPointerException before the superclass
      // is set up.
      proto.getClass();
      nameResolver.getClass();
      super(nameResolver, source, annotations);
      this.proto = proto;
      this.outer = outerClass;
      this.mutability = RegionUtils.classIdOf(nameResolver, proto.fqName);
      ClassKind kind = (ClassKind)ProtoFlags.CLASS_KIND.get(proto.flags);
      // Flags that decode to no kind default to CLASS.
      if (kind == null) {
         kind = ClassKind.CLASS;
      }

      this.classKind = kind;
      this.flagged = ProtoFlags.IS_FLAGGED.get(proto.flags);
   }

   @Override
   public FqName getFqName() {
      return this.mutability.asFqName();
   }
}
