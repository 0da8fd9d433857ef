/*
 * Type parameter whose name, variance, reified flag and bounds come from a serialized proto, read
 * through a deserialization context. The constructor resolves the name through the name resolver
 * and maps the proto variance to a TypeVariance. Upper bounds come from the inline type list when
 * it is non-empty; otherwise their ids are looked up in the type table. Every found bound is
 * converted by the type deserializer on each call to getUpperBounds. A parameter with no bounds at
 * all gets the built-ins default bound.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DeserializedTypeParameter extends AbstractTypeParameter {
   public final DeserializationContext context;
   public final TypeParameterProto proto;
   public final DeserializedAnnotations annotations;

   @Override
   public Annotations getAnnotations() {
      return this.annotations;
   }

   @Override
   public List getUpperBounds() {
      DeserializationContext context = this.context;
      TypeTable typeTable = (TypeTable)context.typeTable;
      TypeParameterProto proto = this.proto;
      List upperBounds = proto.upperBounds;
      // An empty inline list counts as absent, so the id list is tried next.
      if(upperBounds.isEmpty()) {
         upperBounds = null;
      }

      // Fall back to resolving the bounds by their ids in the type table.
      if(upperBounds == null) {
         Iterable upperBoundIds = proto.upperBoundIds;
         // Capacity is the id collection size, or 10 when its size is unknown.
         ArrayList resolvedBounds = new ArrayList(CollectionHelper.collectionSizeOrDefault(upperBoundIds, 10));
         upperBounds = resolvedBounds;
         for (Integer upperBoundId : (Iterable<Integer>)upperBoundIds) {
            resolvedBounds.add(typeTable.get(upperBoundId.intValue()));
         }
      }

      if(upperBounds.isEmpty()) {
         // With neither inline bounds nor ids, a single default bound is returned, so callers
         // never get an empty list.
         return DashboardLayout.listOfSingle(DescriptorUtilsKt.builtIns(this).getDefaultBound());
      }

      ContentProcessor typeDeserializer = (ContentProcessor)context.typeDeserializer;
      ArrayList types = new ArrayList(CollectionHelper.collectionSizeOrDefault(upperBounds, 10));
      Iterator iterator = upperBounds.iterator();

      while(iterator.hasNext()) {
         types.add(typeDeserializer.type((TypeProto)iterator.next()));
      }

      return types;
   }

   /**
    * Maps case 1 to IN_VARIANCE, case 2 to OUT_VARIANCE and case 3 to INVARIANT; any other value
    * goes through noWhenBranchMatched and throws.
    */
   private static TypeVariance variance(VarianceProto variance) {
      TypeVariance result;
      switch(TypeParameterSwitchMaps.$SwitchMap$unnamed$VarianceKind[variance.ordinal()]) {
      case 1:
         result = TypeVariance.IN_VARIANCE;
         break;
      case 2:
         result = TypeVariance.OUT_VARIANCE;
         break;
      case 3:
         result = TypeVariance.INVARIANT;
         break;
      default:
         Preconditions2.noWhenBranchMatched();
         throw null;
      }

      return result;
   }

   public DeserializedTypeParameter(DeserializationContext c, TypeParameterProto proto, int index) {
      super(((SettingsBundle)c.components).repository, (DeclarationDescriptor)c.containingDeclaration, EmptySet2.EMPTY, RegionUtils.getName((NameResolver)c.nameResolver, proto.nameId), variance(proto.variance), proto.reified, index, BookUtils.KIND_TWENTY_TWO);
      this.context = c;
      this.proto = proto;
      this.annotations = new DeserializedAnnotations(((SettingsBundle)this.context.components).repository, new ImportProvider(12, this));
   }
}
