/*
 * Suspend lambda that returns an updated copy of UserPreferences2 holding an AlphaConfig built
 * from the request's alpha and its media type number. kind picks the target. Kind 0 puts the
 * config in the calendar settings map under the request's widgetId, and kind 1 puts it in the
 * heatmap settings map. Any other kind marks the config initial and sets it as the book or video
 * watching-list setting, chosen by media type. invoke builds a fresh instance through create,
 * which carries the preferences argument into value, and resumes it at once with the unit value.
 */
package unnamed;

public final class FavoriteUpdater extends SuspendLambda implements BinaryFunction {
    public Object value;
    public final int kind;
    public final CommonWidgetSetting request;

    public FavoriteUpdater(CommonWidgetSetting commonWidgetSetting, Continuation continuation, int i) {
        // Arity 2 matches invoke, which takes the preferences and the continuation.
        super(2, continuation);
        this.kind = i;
        this.request = commonWidgetSetting;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.kind) {
            case 0:
                // Each branch copies kind and request into a new instance, so each call runs on
                // its own instance; obj becomes value, the preferences that resume reads.
                FavoriteUpdater favoriteUpdater = new FavoriteUpdater(this.request, continuation, 0);
                favoriteUpdater.value = obj;
                return favoriteUpdater;
            case 1:
                FavoriteUpdater favoriteUpdater2 = new FavoriteUpdater(this.request, continuation, 1);
                favoriteUpdater2.value = obj;
                return favoriteUpdater2;
            default:
                FavoriteUpdater favoriteUpdater3 = new FavoriteUpdater(this.request, continuation, 2);
                favoriteUpdater3.value = obj;
                return favoriteUpdater3;
        }
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                return ((FavoriteUpdater) create((Continuation) obj2, (UserPreferences2) obj)).resume(unit);
            case 1:
                return ((FavoriteUpdater) create((Continuation) obj2, (UserPreferences2) obj)).resume(unit);
            default:
                return ((FavoriteUpdater) create((Continuation) obj2, (UserPreferences2) obj)).resume(unit);
        }
    }

    @Override
    public final Object resume(Object obj) {
        CommonWidgetSetting commonWidgetSetting = this.request;
        UserPreferences2 userPreferences2 = (UserPreferences2) this.value;
        switch (this.kind) {
            case 0: {
                ComposeUtils2.throwIfFailure(obj);
                AlphaConfigBuilder alphaConfigBuilder = AlphaConfig.newBuilder();
                alphaConfigBuilder.setAlpha(commonWidgetSetting.alpha);
                alphaConfigBuilder.setType(commonWidgetSetting.type.getNumber());
                AlphaConfig alphaConfig = (AlphaConfig) alphaConfigBuilder.build();
                // copyOnWrite is called before each direct edit of a builder's instance, so the
                // edit lands on the builder's own copy and not on the message it was made from.
                UserPreferencesBuilder preferencesBuilder = (UserPreferencesBuilder) userPreferences2.toBuilder();
                int widgetId = commonWidgetSetting.widgetId;
                preferencesBuilder.copyOnWrite();
                // Keyed by widgetId, so each widget keeps its own config in the calendar map.
                UserPreferences2.getCalendarSettingsMutable((UserPreferences2) preferencesBuilder.instance).put(widgetId, alphaConfig);
                return preferencesBuilder.build();
            }
            case 1: {
                ComposeUtils2.throwIfFailure(obj);
                AlphaConfigBuilder alphaConfigBuilder = AlphaConfig.newBuilder();
                alphaConfigBuilder.setAlpha(commonWidgetSetting.alpha);
                alphaConfigBuilder.setType(commonWidgetSetting.type.getNumber());
                AlphaConfig alphaConfig = (AlphaConfig) alphaConfigBuilder.build();
                UserPreferencesBuilder preferencesBuilder = (UserPreferencesBuilder) userPreferences2.toBuilder();
                int widgetId = commonWidgetSetting.widgetId;
                preferencesBuilder.copyOnWrite();
                // Same as kind 0, but writes into the heatmap settings map.
                UserPreferences2.getHeatmapSettingsMutable((UserPreferences2) preferencesBuilder.instance).put(widgetId, alphaConfig);
                return preferencesBuilder.build();
            }
            default: {
                ComposeUtils2.throwIfFailure(obj);
                AlphaConfigBuilder alphaConfigBuilder = AlphaConfig.newBuilder();
                alphaConfigBuilder.setAlpha(commonWidgetSetting.alpha);
                MediaType mediaType = commonWidgetSetting.type;
                alphaConfigBuilder.setType(mediaType.getNumber());
                // Only this branch marks the config as initial, on the config builder's own copy.
                alphaConfigBuilder.copyOnWrite();
                AlphaConfig.setInitial((AlphaConfig) alphaConfigBuilder.instance);
                AlphaConfig alphaConfig = (AlphaConfig) alphaConfigBuilder.build();
                UserPreferencesBuilder preferencesBuilder = (UserPreferencesBuilder) userPreferences2.toBuilder();
                // Only BOOK and VIDEO have a watching-list slot. Any other media type reaches
                // unexpectedBranch, and null is returned if that call comes back.
                switch (mediaType) {
                    case BOOK:
                        preferencesBuilder.copyOnWrite();
                        UserPreferences2.setBookWatchingListSettings((UserPreferences2) preferencesBuilder.instance, alphaConfig);
                        break;
                    case VIDEO:
                        preferencesBuilder.copyOnWrite();
                        UserPreferences2.setVideoWatchingListSettings((UserPreferences2) preferencesBuilder.instance, alphaConfig);
                        break;
                    default:
                        Preconditions2.unexpectedBranch();
                        return null;
                }
                return preferencesBuilder.build();
            }
        }
    }
}
