/*
 * Maps dark theme choices to the wire numbers 0 to 3 and back. forNumber turns a number into a
 * constant, or into null when the number is not one of the four. The value map and the verifier
 * both delegate to forNumber, so all three agree on which numbers are known. UNRECOGNIZED stands
 * for a number outside that set and has no number of its own.
 */
package com.tornevia.android.bookbox;

public enum DarkThemeConfigProto
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>DARK_THEME_CONFIG_UNSPECIFIED = 0;</code>
   */
  DARK_THEME_CONFIG_UNSPECIFIED(0),
  /**
   * <code>DARK_THEME_CONFIG_FOLLOW_SYSTEM = 1;</code>
   */
  DARK_THEME_CONFIG_FOLLOW_SYSTEM(1),
  /**
   * <code>DARK_THEME_CONFIG_LIGHT = 2;</code>
   */
  DARK_THEME_CONFIG_LIGHT(2),
  /**
   * <code>DARK_THEME_CONFIG_DARK = 3;</code>
   */
  DARK_THEME_CONFIG_DARK(3),
  /**
   * The -1 is never handed out, because getNumber throws for this constant.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>DARK_THEME_CONFIG_UNSPECIFIED = 0;</code>
   */
  public static final int DARK_THEME_CONFIG_UNSPECIFIED_VALUE = 0;
  /**
   * <code>DARK_THEME_CONFIG_FOLLOW_SYSTEM = 1;</code>
   */
  public static final int DARK_THEME_CONFIG_FOLLOW_SYSTEM_VALUE = 1;
  /**
   * <code>DARK_THEME_CONFIG_LIGHT = 2;</code>
   */
  public static final int DARK_THEME_CONFIG_LIGHT_VALUE = 2;
  /**
   * <code>DARK_THEME_CONFIG_DARK = 3;</code>
   */
  public static final int DARK_THEME_CONFIG_DARK_VALUE = 3;


  @java.lang.Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static DarkThemeConfigProto valueOf(int value) {
    // Performs the same lookup as forNumber, including the null result for unknown numbers.
    return forNumber(value);
  }

  public static DarkThemeConfigProto forNumber(int value) {
    switch (value) {
      case 0: return DARK_THEME_CONFIG_UNSPECIFIED;
      case 1: return DARK_THEME_CONFIG_FOLLOW_SYSTEM;
      case 2: return DARK_THEME_CONFIG_LIGHT;
      case 3: return DARK_THEME_CONFIG_DARK;
      // Any other number, for example 4 or -1, gives null rather than UNRECOGNIZED, so callers
      // must check for null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<DarkThemeConfigProto>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      DarkThemeConfigProto> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<DarkThemeConfigProto>() {
          @java.lang.Override
          public DarkThemeConfigProto findValueByNumber(int number) {
            return DarkThemeConfigProto.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return DarkThemeConfigProtoVerifier.INSTANCE;
  }

  private static final class DarkThemeConfigProtoVerifier implements 
       com.google.protobuf.Internal.EnumVerifier{ 
          static final com.google.protobuf.Internal.EnumVerifier 
              INSTANCE = new DarkThemeConfigProtoVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // True for 0 through 3 only. For 5, forNumber returns null, so the result is false.
            return DarkThemeConfigProto.forNumber(number) != null;
          }
        };

  /**
   * The wire number given in each constant's declaration, for example 2 for
   * DARK_THEME_CONFIG_LIGHT.
   */
  private final int value;

  private DarkThemeConfigProto(int value) {
    this.value = value;
  }

}
