/*
 * Serves saved values from a ValueStore and renders provided content through a ValueRegistry.
 * provide, contains, get and getValues go to the store, which was built from the initial values
 * map and the delegate wrapped in a CallbackAdapter; provideValue renders a value inside a restart
 * group and remembers a SwitchLambda3 tied to this cache and that value. Before getValues returns
 * the store's map, it walks valueMap and drops registry entries whose keys the registry's provider
 * no longer resolves.
 */
package unnamed;

import java.util.Map;

public final class ProvidedValueCache implements ValueProvider, ValueConsumer {
    public final ValueStore store;
    public final ValueRegistry registry;
    public final ValueMap valueMap;

    public ProvidedValueCache(final ValueProvider delegate, final Map values, final ValueRegistry valueRegistry) {
        final CallbackAdapter canBeSaved = new CallbackAdapter(5, delegate);
        final ValueStore store = new ValueStore(values, canBeSaved);
        this.store = store;
        this.registry = valueRegistry;
        this.valueMap = new ValueMap();
    }

    @Override
    public final ProvidedValue provide(final String contentKey, final ActionCallback2 onChange) {
        return this.store.provide(contentKey, onChange);
    }

    @Override
    public final void provideValue(
            final Object value,
            final ComposableLambda9 content,
            final Composer composer,
            final int changed
    ) {
        composer.startRestartGroup(-858296452);
        int dirty;
        // Each argument's two-bit field is filled only when the caller left it empty: value uses
        // bits 1-2, content bits 4-5, this bits 7-8; 4, 32 or 256 mark a changed instance, 2, 16
        // or 128 an unchanged one.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(this) ? 256 : 128;
        }
        // With all three unchanged and changed 0, dirty is 2 | 16 | 128 = 146 and 146 & 0x93 is
        // 146, so the body may be skipped; a changed value gives 148, masked to 144, and the body
        // runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Mask 0x7e forwards only the value and content fields, dropping bit 0 and this
            // cache's bits.
            this.registry.renderValue(value, content, composer, dirty & 0x7e);
            final boolean invalid = composer.changedInstance(this) | composer.changedInstance(value);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == ComposeDefaults2.EMPTY) {
                rememberedValue = new SwitchLambda3(27, this, value);
                composer.updateRememberedValue(rememberedValue);
            }
            DashboardLayout.provideContent(value, (Function1) rememberedValue, composer);
        } else {
            composer.skipToGroupEnd();
        }

        final ScopeRecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives this, value, content and the original changed flags, with
            // tag 20.
            scope.block = new ComposeBlockLambda2(this, value, content, changed, 20);
        }
    }

    @Override
    public final boolean contains(final Object key) {
        return this.store.contains(key);
    }

    @Override
    public final Map getValues() {
        final ValueMap valueMap = this.valueMap;
        final Object[] elements = valueMap.elements;
        final long[] metadata = valueMap.metadata;
        // Metadata is read as longs of eight one-byte slots; fewer than two longs means nothing is
        // scanned.
        final int lastIndex = metadata.length - 2;
        // Remove registry entries whose keys are no longer provided.
        if (lastIndex >= 0) {
            int groupIndex = 0;
            while (true) {
                long slots = metadata[groupIndex];
                // The group is visited unless every byte has its high bit set and its lowest bit
                // clear.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // Evaluates to 8 for groups before lastIndex and 7 for the group at lastIndex,
                    // e.g. group 2 with lastIndex 2 gives ~0 >>> 31 = 1.
                    final int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                    for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
                        // A byte below 128 marks an occupied slot whose element sits at group * 8
                        // + slot.
                        if ((0xffL & slots) < 128L) {
                            final Object element = elements[(groupIndex << 3) + slotIndex];
                            final ValueRegistry registry = this.registry;
                            if (registry.provider.lookup(element) == null) {
                                registry.entries.remove(element);
                            }
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (groupIndex == lastIndex) {
                    break;
                }
                groupIndex++;
            }
        }
        return this.store.getValues();
    }

    @Override
    public final Object get(final String key) {
        return this.store.get(key);
    }
}
