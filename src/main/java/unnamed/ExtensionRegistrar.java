/*
 * Defines twelve protobuf-lite extensions and registers all of them with an extension registry.
 * Most attach a CountedItemList message at field 150 to a different options or message type.
 * CounterOptions gets an int32 at 151, and ProtoContext carries four: lists at 150, 152 and 153
 * plus a DetailMessage at 151. The static block builds every extension when the class loads, so
 * registerAllExtensions always sees them initialized.
 */
package unnamed;

public abstract class ExtensionRegistrar {
    public static final GeneratedExtension defaultIntExtension;
    public static final GeneratedExtension groupListExtension;
    public static final GeneratedExtension extensibleListExtension;
    public static final GeneratedExtension itemListExtension;
    public static final GeneratedExtension contextListExtension;
    public static final GeneratedExtension contextListExtension152;
    public static final GeneratedExtension contextListExtension153;
    public static final GeneratedExtension contextDetailExtension;
    public static final GeneratedExtension headerListExtension;
    public static final GeneratedExtension metaListExtension;
    public static final GeneratedExtension entryListExtension;
    public static final GeneratedExtension recordListExtension;

    static {
        // Singular int32 at field 151 with a default of 0.
        defaultIntExtension = AbstractMessageLite.newSingularExtension(CounterOptions.DEFAULT_INSTANCE, 0, null, 151, FieldType.INT32, Integer.class);
        GroupOptions groupDefault = GroupOptions.DEFAULT_INSTANCE;
        CountedItemList listDefault = CountedItemList.DEFAULT_INSTANCE;
        FieldType messageType = FieldType.MESSAGE;
        // The list default and message field type are fetched once and reused by each list
        // extension below.
        groupListExtension = AbstractMessageLite.newMessageExtension(groupDefault, listDefault, 150, messageType, CountedItemList.class);
        extensibleListExtension = AbstractMessageLite.newMessageExtension(ExtensibleMessage.DEFAULT_INSTANCE, listDefault, 150, messageType, CountedItemList.class);
        itemListExtension = AbstractMessageLite.newMessageExtension(ItemOptions.DEFAULT_INSTANCE, listDefault, 150, messageType, CountedItemList.class);
        ProtoContext contextDefault = ProtoContext.DEFAULT_INSTANCE;
        // ProtoContext takes four extensions, so their numbers 150 to 153 must stay distinct; two
        // extensions with the same number on one containing type would clash.
        contextListExtension = AbstractMessageLite.newMessageExtension(contextDefault, listDefault, 150, messageType, CountedItemList.class);
        contextListExtension152 = AbstractMessageLite.newMessageExtension(contextDefault, listDefault, 152, messageType, CountedItemList.class);
        contextListExtension153 = AbstractMessageLite.newMessageExtension(contextDefault, listDefault, 153, messageType, CountedItemList.class);
        DetailMessage detailDefault = DetailMessage.DEFAULT_INSTANCE;
        // Unlike the others, this one gives the DetailMessage default instance both as the default
        // value and as the message type.
        contextDetailExtension = AbstractMessageLite.newSingularExtension(contextDefault, detailDefault, detailDefault, 151, messageType, DetailMessage.class);
        headerListExtension = AbstractMessageLite.newMessageExtension(HeaderOptions.DEFAULT_INSTANCE, listDefault, 150, messageType, CountedItemList.class);
        metaListExtension = AbstractMessageLite.newMessageExtension(MetaOptions.DEFAULT_INSTANCE, listDefault, 150, messageType, CountedItemList.class);
        entryListExtension = AbstractMessageLite.newMessageExtension(EntryOptions.DEFAULT_INSTANCE, listDefault, 150, messageType, CountedItemList.class);
        recordListExtension = AbstractMessageLite.newMessageExtension(RecordOptions.DEFAULT_INSTANCE, listDefault, 150, messageType, CountedItemList.class);
    }

    /**
     * Adds all twelve extensions. A parser recognises these fields only when it is given a
     * registry filled this way.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registry.add(defaultIntExtension);
        registry.add(groupListExtension);
        registry.add(extensibleListExtension);
        registry.add(itemListExtension);
        registry.add(contextListExtension);
        registry.add(contextListExtension152);
        registry.add(contextListExtension153);
        registry.add(contextDetailExtension);
        registry.add(headerListExtension);
        registry.add(metaListExtension);
        registry.add(entryListExtension);
        registry.add(recordListExtension);
    }
}
