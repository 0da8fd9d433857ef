package com.tornevia.android.bookbox;

/**
 * Protobuf enum {@code com.tornevia.android.bookbox.ThemeProto}
 */
public enum ThemeProto
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>THEME_DEFAULT = 0;</code>
   */
  THEME_DEFAULT(0),
  /**
   * <code>THEME_MONET = 1;</code>
   */
  THEME_MONET(1),
  /**
   * <code>THEME_BRAND_BLUE = 2;</code>
   */
  THEME_BRAND_BLUE(2),
  /**
   * <code>THEME_HIPPIE_BLUE = 3;</code>
   */
  THEME_HIPPIE_BLUE(3),
  /**
   * <code>THEME_SAN_JUAN_BLUE = 4;</code>
   */
  THEME_SAN_JUAN_BLUE(4),
  /**
   * <code>THEME_BLUMINE = 5;</code>
   */
  THEME_BLUMINE(5),
  /**
   * <code>THEME_FLUTTER_DASH = 6;</code>
   */
  THEME_FLUTTER_DASH(6),
  /**
   * <code>THEME_PINK_SAKURA = 7;</code>
   */
  THEME_PINK_SAKURA(7),
  /**
   * <code>THEME_RED_TORNADO = 8;</code>
   */
  THEME_RED_TORNADO(8),
  /**
   * <code>THEME_RED_WINE = 9;</code>
   */
  THEME_RED_WINE(9),
  /**
   * <code>THEME_THUNDERBIRD_RED = 10;</code>
   */
  THEME_THUNDERBIRD_RED(10),
  /**
   * <code>THEME_LIPSTICK_PINK = 11;</code>
   */
  THEME_LIPSTICK_PINK(11),
  /**
   * <code>THEME_GREEN_FOREST = 12;</code>
   */
  THEME_GREEN_FOREST(12),
  /**
   * <code>THEME_GREEN_LAW = 13;</code>
   */
  THEME_GREEN_LAW(13),
  /**
   * <code>THEME_BLUE_STONE_TEAL = 14;</code>
   */
  THEME_BLUE_STONE_TEAL(14),
  /**
   * <code>THEME_GREEN_JUNGLE = 15;</code>
   */
  THEME_GREEN_JUNGLE(15),
  /**
   * <code>THEME_PURPLE_BROWN = 16;</code>
   */
  THEME_PURPLE_BROWN(16),
  /**
   * <code>THEME_INDIGO_NIGHT = 17;</code>
   */
  THEME_INDIGO_NIGHT(17),
  /**
   * <code>THEME_PURPLE = 18;</code>
   */
  THEME_PURPLE(18),
  /**
   * <code>THEME_GOLD_SUNSET = 19;</code>
   */
  THEME_GOLD_SUNSET(19),
  /**
   * <code>THEME_BAROSSA = 20;</code>
   */
  THEME_BAROSSA(20),
  /**
   * <code>THEME_EBONY_CLAY = 21;</code>
   */
  THEME_EBONY_CLAY(21),
  /**
   * <code>THEME_SHARK_GREY = 22;</code>
   */
  THEME_SHARK_GREY(22),
  /**
   * <code>THEME_OUTER_SPACE = 23;</code>
   */
  THEME_OUTER_SPACE(23),
  /**
   * Stands in for wire numbers this enum does not list, so unknown values read from data can be
   * kept rather than dropped. It has no number of its own.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>THEME_DEFAULT = 0;</code>
   */
  public static final int THEME_DEFAULT_VALUE = 0;
  /**
   * <code>THEME_MONET = 1;</code>
   */
  public static final int THEME_MONET_VALUE = 1;
  /**
   * <code>THEME_BRAND_BLUE = 2;</code>
   */
  public static final int THEME_BRAND_BLUE_VALUE = 2;
  /**
   * <code>THEME_HIPPIE_BLUE = 3;</code>
   */
  public static final int THEME_HIPPIE_BLUE_VALUE = 3;
  /**
   * <code>THEME_SAN_JUAN_BLUE = 4;</code>
   */
  public static final int THEME_SAN_JUAN_BLUE_VALUE = 4;
  /**
   * <code>THEME_BLUMINE = 5;</code>
   */
  public static final int THEME_BLUMINE_VALUE = 5;
  /**
   * <code>THEME_FLUTTER_DASH = 6;</code>
   */
  public static final int THEME_FLUTTER_DASH_VALUE = 6;
  /**
   * <code>THEME_PINK_SAKURA = 7;</code>
   */
  public static final int THEME_PINK_SAKURA_VALUE = 7;
  /**
   * <code>THEME_RED_TORNADO = 8;</code>
   */
  public static final int THEME_RED_TORNADO_VALUE = 8;
  /**
   * <code>THEME_RED_WINE = 9;</code>
   */
  public static final int THEME_RED_WINE_VALUE = 9;
  /**
   * <code>THEME_THUNDERBIRD_RED = 10;</code>
   */
  public static final int THEME_THUNDERBIRD_RED_VALUE = 10;
  /**
   * <code>THEME_LIPSTICK_PINK = 11;</code>
   */
  public static final int THEME_LIPSTICK_PINK_VALUE = 11;
  /**
   * <code>THEME_GREEN_FOREST = 12;</code>
   */
  public static final int THEME_GREEN_FOREST_VALUE = 12;
  /**
   * <code>THEME_GREEN_LAW = 13;</code>
   */
  public static final int THEME_GREEN_LAW_VALUE = 13;
  /**
   * <code>THEME_BLUE_STONE_TEAL = 14;</code>
   */
  public static final int THEME_BLUE_STONE_TEAL_VALUE = 14;
  /**
   * <code>THEME_GREEN_JUNGLE = 15;</code>
   */
  public static final int THEME_GREEN_JUNGLE_VALUE = 15;
  /**
   * <code>THEME_PURPLE_BROWN = 16;</code>
   */
  public static final int THEME_PURPLE_BROWN_VALUE = 16;
  /**
   * <code>THEME_INDIGO_NIGHT = 17;</code>
   */
  public static final int THEME_INDIGO_NIGHT_VALUE = 17;
  /**
   * <code>THEME_PURPLE = 18;</code>
   */
  public static final int THEME_PURPLE_VALUE = 18;
  /**
   * <code>THEME_GOLD_SUNSET = 19;</code>
   */
  public static final int THEME_GOLD_SUNSET_VALUE = 19;
  /**
   * <code>THEME_BAROSSA = 20;</code>
   */
  public static final int THEME_BAROSSA_VALUE = 20;
  /**
   * <code>THEME_EBONY_CLAY = 21;</code>
   */
  public static final int THEME_EBONY_CLAY_VALUE = 21;
  /**
   * <code>THEME_SHARK_GREY = 22;</code>
   */
  public static final int THEME_SHARK_GREY_VALUE = 22;
  /**
   * <code>THEME_OUTER_SPACE = 23;</code>
   */
  public static final int THEME_OUTER_SPACE_VALUE = 23;


  /**
   * Returns the wire number stored for the constant, for example 7 for THEME_PINK_SAKURA.
   */
  @java.lang.Override
  public final int getNumber() {
// UNRECOGNIZED carries -1 only as a placeholder, so asking for its number is refused instead of
// writing -1 to the wire.
if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static ThemeProto valueOf(int value) {
    // Same as forNumber, including returning null for numbers that are not listed.
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static ThemeProto forNumber(int value) {
    // The mapping must match the constructor arguments above; adding a constant needs both a new
    // case here and a new _VALUE field.
    switch (value) {
      case 0: return THEME_DEFAULT;
      case 1: return THEME_MONET;
      case 2: return THEME_BRAND_BLUE;
      case 3: return THEME_HIPPIE_BLUE;
      case 4: return THEME_SAN_JUAN_BLUE;
      case 5: return THEME_BLUMINE;
      case 6: return THEME_FLUTTER_DASH;
      case 7: return THEME_PINK_SAKURA;
      case 8: return THEME_RED_TORNADO;
      case 9: return THEME_RED_WINE;
      case 10: return THEME_THUNDERBIRD_RED;
      case 11: return THEME_LIPSTICK_PINK;
      case 12: return THEME_GREEN_FOREST;
      case 13: return THEME_GREEN_LAW;
      case 14: return THEME_BLUE_STONE_TEAL;
      case 15: return THEME_GREEN_JUNGLE;
      case 16: return THEME_PURPLE_BROWN;
      case 17: return THEME_INDIGO_NIGHT;
      case 18: return THEME_PURPLE;
      case 19: return THEME_GOLD_SUNSET;
      case 20: return THEME_BAROSSA;
      case 21: return THEME_EBONY_CLAY;
      case 22: return THEME_SHARK_GREY;
      case 23: return THEME_OUTER_SPACE;
      // Unknown numbers, negatives included, give null here and never UNRECOGNIZED; callers decide
      // how to handle them.
      default: return null;
    }
  }

  /**
   * Lets the protobuf runtime turn wire numbers back into constants through forNumber.
   */
  public static com.google.protobuf.Internal.EnumLiteMap<ThemeProto>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ThemeProto> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ThemeProto>() {
          @java.lang.Override
          public ThemeProto findValueByNumber(int number) {
            return ThemeProto.forNumber(number);
          }
        };

  /**
   * The verifier accepts exactly the numbers forNumber maps, 0 to 23 at present, so the runtime
   * can tell known values from unknown ones when parsing.
   */
  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return ThemeProtoVerifier.INSTANCE;
  }

  private static final class ThemeProtoVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ThemeProtoVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // This check stays in step with forNumber without a second list; 24, for example,
            // gives null and so counts as out of range.
            return ThemeProto.forNumber(number) != null;
          }
        };

  /**
   * The wire number given to each constant at declaration; it is fixed once set.
   */
  private final int value;

  private ThemeProto(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.tornevia.android.bookbox.ThemeProto)
}
