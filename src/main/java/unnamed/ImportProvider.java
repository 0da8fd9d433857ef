/*
 * Implements a no-argument action whose behavior is chosen by kind, with target holding the object
 * that branch reads. Many kinds hand back target cast to a fragment or screen type. Their partner
 * kinds invoke a nested provider and cast its result to StoreOwner, so one provider wraps another.
 * The remaining kinds compute values: a reflective copy of an options snapshot, sets and lists of
 * member names, merged inherited collections, a preference provider created once under a lock, a
 * display-scale test, and a conversion from an Android ColorSpace into the app's RgbColorSpace.
 * Every branch runs inside one try block, and any throwable leaves invoke unwrapped.
 */
package unnamed;

import android.content.Context;
import android.graphics.ColorSpace;
import android.os.Build;

import com.tornevia.android.bookbox.airdateEditor.DiscoverTmdbTvFragment;
import com.tornevia.android.bookbox.celebritydetail.CrewVideosFragment;
import com.tornevia.android.bookbox.doubanrank.DouBanRankBooksFragment;
import com.tornevia.android.bookbox.doubanrank.DouBanRankVideosFragment;
import com.tornevia.android.bookbox.genrebooks.GenreBookListFragment;
import com.tornevia.android.bookbox.genrevideos.GenreVideoListFragment;
import com.tornevia.android.bookbox.importcollection.ImportBookCollectionFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ImportProvider extends LambdaBase implements ComposeAction {
   /**
    * Selects the branch of invoke; any value without its own case, including a negative one, falls
    * to the default branch.
    */
   public final int kind;
   /**
    * Read only through a cast that matches kind, so a target of the wrong type fails with
    * ClassCastException when invoke runs, not at construction.
    */
   public final Object target;

   public ImportProvider(int kind, Object target) {
      super(0);
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      try {
         switch (this.kind) {
            case 0: {
               // Kinds 3, 5, 7, 14, 16, 18, 22 and 24 also call invoke on a nested object and cast
               // its result to StoreOwner; here the nested object is a LambdaHolder2 rather than
               // another ImportProvider.
               return (StoreOwner)((LambdaHolder2)this.target).invoke();
            }
            case 1: {
               LayoutHolder holder = (LayoutHolder)this.target;
               if(ValueUtils.isEqual(0L, 0L)) {
                  return ComposeHelpers3.getViewSize(holder.view);
               }

               // The fallback builds a PackedOffset whose first part is 0 and whose second part is
               // a packed zero resolved through the view context's scope factory.
               long packed = CoroutineScopeFactory.get(holder.view.getContext()).resolve(TextAppender.toRawPackedBits(0L));
               return new PackedOffset(0L, packed);
            }
            case 2: {
               // Kinds 2, 4, 6, 13, 15, 17, 21, 23 and the default return target unchanged, only
               // cast to their screen type.
               return (ComposeScreenFragment3)this.target;
            }
            case 3: {
               return (StoreOwner)((ImportProvider)this.target).invoke();
            }
            case 4: {
               return (CrewEditorDialogFragment)this.target;
            }
            case 5: {
               return (StoreOwner)((ImportProvider)this.target).invoke();
            }
            case 6: {
               return (CrewVideosFragment)this.target;
            }
            case 7: {
               return (StoreOwner)((ImportProvider)this.target).invoke();
            }
            case 8: {
               // Builds a separate copy of the snapshot held by target and returns it in a new
               // holder; the source snapshot is only read here.
               OptionsSnapshot source = ((SnapshotHolder)this.target).snapshot;
               OptionsSnapshot copy = new OptionsSnapshot();
               Field[] fields = OptionsSnapshot.class.getDeclaredFields();
               fields.getClass();
               // Copies every non-static ValueWrapper field into a fresh wrapper bound to the copy.
               for(Field field : fields) {
                  // Bit 8 of the modifiers is java.lang.reflect.Modifier.STATIC.
                  if((field.getModifiers() & 8) == 0) {
                     // setAccessible lets get and set reach private fields; an access failure
                     // reaches the catch at the end of invoke.
                     field.setAccessible(true);
                     Object value = field.get(source);
                     ValueWrapper wrapper;
                     if (value instanceof ValueWrapper) {
                        wrapper = (ValueWrapper)value;
                     }
                     else {
                        wrapper = null;
                     }
                     // Fields that are null or hold some other type keep whatever new
                     // OptionsSnapshot() gave them.
                     if(wrapper != null) {
                        String fieldName = field.getName();
                        fieldName.getClass();
                        StringReplacer.startsWith(fieldName, "is", false);
                        ContextKey classKey = KClassFactory.INSTANCE.create(OptionsSnapshot.class);
                        field.getName();
                        String capitalized = field.getName();
                        capitalized.getClass();
                        if(capitalized.length() > 0) {
                           capitalized = Character.toUpperCase(capitalized.charAt(0)) + capitalized.substring(1);
                        }

                        "get".concat(capitalized);
                        ((ClassHandle)classKey).resolve();
                        Object wrapped = wrapper.value;
                        // Each rebuilt wrapper takes the source wrapper's value and the copy, not
                        // the source, as its second argument.
                        field.set(copy, new ValueWrapper(wrapped, copy));
                     }
                  }
               }

               // PRIMARY_REF and SECONDARY_REF are added to whatever names the copy already has.
               copy.setNames(SetUtils.union(copy.getNames(), DashboardLayout.of(new FieldRef[]{Fields.PRIMARY_REF, Fields.SECONDARY_REF})));
               // frozen is set only after every field and the names have been written.
               copy.frozen = true;
               return new SnapshotHolder(copy);
            }
            case 9: {
               BookLoader2 loader = (BookLoader2)this.target;
               // A HashSet, so a name found in several types or lists is kept once.
               HashSet names = new HashSet();
               LoaderState state = (LoaderState)loader.state;
               CanonicalFunctionKey functionKey = state.functionKey;
               Holder holder = state.holder;
               Registry registry = state.registry;
               Iterator types = functionKey.getParameters2().iterator();
               while(types.hasNext()) {
                  // Only function and property members of each parameter type contribute names;
                  // other descriptors are skipped.
                  for(DescriptorBase member : (Collection<DescriptorBase>)ImageComponent.getMembers$default(((TypeBase)types.next()).getKind(), null, 3)) {
                     if(!(member instanceof FunctionMember) && !(member instanceof PropertyMember)) {
                        continue;
                     }

                     names.add(member.getName());
                  }
               }

               Iterable propertyRefs = registry.propertyList;
               propertyRefs.getClass();
               for(PropertyRef ref : (Iterable<PropertyRef>)propertyRefs) {
                  // Property refs and contexts of the registry add their names after resolving
                  // them through the holder's nameTable.
                  names.add(RegionUtils.resolveName((NameTable)holder.nameTable, ref.name));
               }

               Iterable contexts = registry.contextList;
               contexts.getClass();
               for(ProtoContext context : (Iterable<ProtoContext>)contexts) {
                  names.add(RegionUtils.resolveName((NameTable)holder.nameTable, context.name));
               }

               return SetUtils.union(names, names);
            }
            case 10: {
               Group group = (Group)this.target;
               Set names = group.getNames();
               // A null name set makes the whole result null; otherwise ids, the keys of the
               // members map and the names are merged into one set.
               return names != null ? SetUtils.union(SetUtils.union(group.getIds(), (Iterable)group.members.byName.keySet()), (Iterable)names) : null;
            }
            case 11: {
               // LinkedHashMap keys keep insertion order, so the returned names follow the order
               // of the registry's entries.
               Iterable keys = ((LinkedHashMap)((MapHolder)this.target).registry.entries).keySet();
               ArrayList enabled = new ArrayList();
               for(Object key : keys) {
                  ElementType element = (ElementType)key;
                  // An element is kept only when its owner's status is enabled and it is not in
                  // Excluded.ITEMS.
                  if(element.owner.getStatus().isEnabled() && !Excluded.ITEMS.contains(element)) {
                     enabled.add(key);
                  }
               }

               ArrayList result = new ArrayList(CollectionHelper.capacityFor(enabled, 10));
               for(ElementType element : (ArrayList<ElementType>)enabled) {
                  result.add(element.getName());
               }

               return result;
            }
            case 12: {
               TypeHolder typeHolder = (TypeHolder)this.target;
               Holder context = typeHolder.context;
               // Resolves typeName against the context's nameTable through the components' clock
               // and wraps the result in a list.
               return ListUtil.toList(((LoaderComponents)context.components).clock.resolve(typeHolder.typeName, (NameTable)context.nameTable));
            }
            case 13: {
               return (DiscoverTmdbTvFragment)this.target;
            }
            case 14: {
               return (StoreOwner)((ImportProvider)this.target).invoke();
            }
            case 15: {
               return (DouBanRankBooksFragment)this.target;
            }
            case 16: {
               return (StoreOwner)((ImportProvider)this.target).invoke();
            }
            case 17: {
               return (DouBanRankVideosFragment)this.target;
            }
            case 18: {
               return (StoreOwner)((ImportProvider)this.target).invoke();
            }
            case 19: {
               // A null flow value fails at booleanValue() with a NullPointerException instead of
               // being returned.
               Boolean value = (Boolean)((StateHolder)this.target).flow.getValue();
               value.booleanValue();
               return value;
            }
            case 20: {
               ((ViewModelBinder)this.target).refresh();
               return UnitValue.INSTANCE;
            }
            case 21: {
               return (GenreBookListFragment)this.target;
            }
            case 22: {
               return (StoreOwner)((ImportProvider)this.target).invoke();
            }
            case 23: {
               return (GenreVideoListFragment)this.target;
            }
            case 24: {
               return (StoreOwner)((ImportProvider)this.target).invoke();
            }
            case 25: {
               Resolver resolver = (Resolver)this.target;
               // The result is the declared members followed by what the override resolver reports
               // for inherited collections.
               List declared = resolver.getDeclaredMembers();
               ArrayList results = new ArrayList(3);
               TypeOwner owner = resolver.owner;
               Collection supertypes = owner.getTypes().values();
               supertypes.getClass();
               ArrayList members = new ArrayList();
               // Members come from every type in the owner's map, in the order its values
               // collection yields them.
               for(TypeBase type : (Iterable<TypeBase>)supertypes) {
                  ListUtils.addAll(members, (Iterable)ImageComponent.getMembers$default(type.getKind(), null, 3));
               }

               ArrayList collections = new ArrayList();
               for(Object member : members) {
                  if(member instanceof ReloadableCollection) {
                     collections.add(member);
                  }
               }

               // Groups the inherited collections by name, then by whether they are chart options.
               LinkedHashMap byName = new LinkedHashMap();
               for(Object item : collections) {
                  MemberKey name = ((ReloadableCollection)item).getName();
                  Object group = byName.get(name);
                  if(group == null) {
                     group = new ArrayList();
                     byName.put(name, group);
                  }

                  ((List)group).add(item);
               }

               for(Map.Entry entry : (Set<Map.Entry>)byName.entrySet()) {
                  MemberKey name = (MemberKey)entry.getKey();
                  Iterable sameName = (List)entry.getValue();
                  // LinkedHashMap keeps first-seen order, so write is called for each name and
                  // kind in the order members were found.
                  LinkedHashMap byKind = new LinkedHashMap();
                  for(Object item : sameName) {
                     Boolean isChart = (ReloadableCollection)item instanceof ChartOptions;
                     Object group = byKind.get(isChart);
                     if(group == null) {
                        group = new ArrayList();
                        byKind.put(isChart, group);
                     }

                     ((List)group).add(item);
                  }

                  for(Map.Entry kindEntry : (Set<Map.Entry>)byKind.entrySet()) {
                     boolean isChart = (Boolean)kindEntry.getKey();
                     List group = (List)kindEntry.getValue();
                     OverrideResolver writer = OverrideResolver.INSTANCE;
                     Collection declaredMatches;
                     if(isChart) {
                        // For chart groups, declared members with the same name become the
                        // matches; every declared member is cast to ChartOptions during this scan.
                        ArrayList matches = new ArrayList();
                        declaredMatches = matches;
                        Iterator iterator = declared.iterator();
                        while(iterator.hasNext()) {
                           Object candidate = iterator.next();
                           if(ComposeUtils.safeEquals(((NamedItem)(ChartOptions)candidate).getName(), name)) {
                              matches.add(candidate);
                           }
                        }
                     }
                     else {
                        // Non-chart groups are given an empty collection of declared matches.
                        declaredMatches = CollectionsHolder.EMPTY;
                     }

                     // Every write call gets the same results list through its ResultCallback, so
                     // all groups share one output list.
                     writer.write(name, group, declaredMatches, owner, new ResultCallback(results, resolver));
                  }
               }

               // Results go through SquareSheet.toSet before being appended after the declared
               // members.
               return ListUtil.concat(declared, SquareSheet.toSet(results));
            }
            case 26: {
               PreferenceKeys keys = (PreferenceKeys)this.target;
               StateProvider provider;
               // Under the lock the provider is built once, from the first caller's context; later
               // calls return the stored instance whatever their own context is.
               synchronized(PreferenceKeys.LOCK) {
                  provider = PreferenceKeys.instance;
                  if(provider == null) {
                     Context context = keys.context;
                     provider = (StateProvider)PreferenceKeys.delegate.getValue(context, PreferenceProperties.PROPERTIES[0]);
                     PreferenceKeys.instance = provider;
                  }
               }

               return provider;
            }
            case 27: {
               // True only when the display scale is strictly above 1.0; a scale of exactly 1.0
               // gives false.
               return ((DisplayHolder)this.target).display.getConfig().info.scale > 1.0F;
            }
            case 28: {
               ColorSpace colorSpace = (ColorSpace)this.target;
               Object result;
               if(colorSpace == null) {
                  // A null color space maps to null, not to a default.
                  return null;
               }

               // Android gives each named color space an id equal to its ColorSpace.Named ordinal,
               // so these checks map framework spaces onto the matching constants.
               int id = colorSpace.getId();
               if(id == ColorSpace.Named.SRGB.ordinal()) {
                  return ColorSpaceConstants.SRGB;
               }

               if(id == ColorSpace.Named.ACES.ordinal()) {
                  return ColorSpaceConstants.ACES;
               }

               if(id == ColorSpace.Named.ACESCG.ordinal()) {
                  return ColorSpaceConstants.ACESCG;
               }

               if(id == ColorSpace.Named.ADOBE_RGB.ordinal()) {
                  return ColorSpaceConstants.ADOBE_RGB;
               }

               if(id == ColorSpace.Named.BT2020.ordinal()) {
                  return ColorSpaceConstants.BT2020;
               }

               if(id == ColorSpace.Named.BT709.ordinal()) {
                  return ColorSpaceConstants.BT709;
               }

               if(id == ColorSpace.Named.CIE_LAB.ordinal()) {
                  return ColorSpaceConstants.CIE_LAB;
               }

               if(id == ColorSpace.Named.CIE_XYZ.ordinal()) {
                  return ColorSpaceConstants.CIE_XYZ;
               }

               if(id == ColorSpace.Named.DCI_P3.ordinal()) {
                  return ColorSpaceConstants.DCI_P3;
               }

               if(id == ColorSpace.Named.DISPLAY_P3.ordinal()) {
                  return ColorSpaceConstants.DISPLAY_P3;
               }

               if(id == ColorSpace.Named.EXTENDED_SRGB.ordinal()) {
                  return ColorSpaceConstants.EXTENDED_SRGB;
               }

               if(id == ColorSpace.Named.LINEAR_EXTENDED_SRGB.ordinal()) {
                  return ColorSpaceConstants.LINEAR_EXTENDED_SRGB;
               }

               if(id == ColorSpace.Named.LINEAR_SRGB.ordinal()) {
                  return ColorSpaceConstants.LINEAR_SRGB;
               }

               if(id == ColorSpace.Named.NTSC_1953.ordinal()) {
                  return ColorSpaceConstants.NTSC_1953;
               }

               if(id == ColorSpace.Named.PRO_PHOTO_RGB.ordinal()) {
                  return ColorSpaceConstants.PRO_PHOTO_RGB;
               }

               if(id == ColorSpace.Named.SMPTE_C.ordinal()) {
                  return ColorSpaceConstants.SMPTE_C;
               }

               // The HDR named spaces exist only from API 34 on.
               if(Build.VERSION.SDK_INT >= 34) {
                  int hdrId = colorSpace.getId();
                  RgbColorSpace named;
                  if(hdrId == ColorSpace.Named.BT2020_HLG.ordinal()) {
                     named = ColorSpaceConstants.BT2020_HLG;
                  }
                  else if(hdrId == ColorSpace.Named.BT2020_PQ.ordinal()) {
                     named = ColorSpaceConstants.BT2020_PQ;
                  }
                  else {
                     named = ColorSpaceConstants.UNSPECIFIED;
                  }
                  // An HDR id that matches neither name leaves UNSPECIFIED, and the code goes on
                  // to the generic RGB conversion.
                  if(!ComposeUtils.safeEquals(named, ColorSpaceConstants.UNSPECIFIED)) {
                     return named;
                  }
               }

               // Any other RGB space is rebuilt from its name, primaries, white point, transform,
               // transfer functions, the range of component 0 and its id.
               if((colorSpace instanceof ColorSpace.Rgb)) {
                  ColorSpace.Rgb rgb = (ColorSpace.Rgb)colorSpace;
                  ColorSpace.Rgb.TransferParameters transferParameters = rgb.getTransferParameters();
                  ChromaPoint whitePoint;
                  if(rgb.getWhitePoint().length == 3) {
                     // Converts an XYZ white point to xy chromaticity.
                     float x = rgb.getWhitePoint()[0];
                     float y = rgb.getWhitePoint()[1];
                     float sum = x + y + rgb.getWhitePoint()[2];
                     // For the white point XYZ (0.9505, 1.0, 1.089), the sum is 3.0395, giving x
                     // 0.3127 and y 0.3290.
                     whitePoint = new ChromaPoint(x / sum, y / sum);
                  }
                  else {
                     // A two-element white point is already in xy form and is used as given.
                     whitePoint = new ChromaPoint(rgb.getWhitePoint()[0], rgb.getWhitePoint()[1]);
                  }
                  TransferCurve transfer;
                  if(transferParameters != null) {
                     // Copies the parametric curve values, with g first and then a to f; spaces
                     // without parameters get a null curve.
                     transfer = new TransferCurve(transferParameters.g, transferParameters.a, transferParameters.b,
                           transferParameters.c, transferParameters.d, transferParameters.e, transferParameters.f);
                  }
                  else {
                     transfer = null;
                  }
                  // Only component 0's minimum and maximum set the range of the new space.
                  result = new RgbColorSpace(rgb.getName(), rgb.getPrimaries(), whitePoint, rgb.getTransform(), new RgbTransferFunction(colorSpace, 0), new RgbTransferFunction(colorSpace, 1), rgb.getMinValue(0), rgb.getMaxValue(0), transfer, rgb.getId());
               }
               else {
                  // Spaces that are not ColorSpace.Rgb fall back to SRGB.
                  result = ColorSpaceConstants.SRGB;
               }

               return result;
            }
            default: {
               return (ImportBookCollectionFragment)this.target;
            }
         }
      }
      catch(Throwable t) {
         throw rethrow(t);
      }
   }

   // Rethrows checked exceptions, such as those from reflective field access, without wrapping them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Never returns; the RuntimeException return type only lets callers write throw rethrow(t),
      // which ends the branch.
      throw (T) thrown;
   }
}
