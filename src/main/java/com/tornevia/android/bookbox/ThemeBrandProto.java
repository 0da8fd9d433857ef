package com.tornevia.android.bookbox;

public enum ThemeBrandProto
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>THEME_BRAND_UNSPECIFIED = 0;</code>
   */
  THEME_BRAND_UNSPECIFIED(0),
  /**
   * <code>THEME_BRAND_DEFAULT = 1;</code>
   */
  THEME_BRAND_DEFAULT(1),
  /**
   * <code>THEME_BRAND_ANDROID = 2;</code>
   */
  THEME_BRAND_ANDROID(2),
  /**
   * Stands for any wire number not listed here, so data holding an unknown value can still be
   * read.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>THEME_BRAND_UNSPECIFIED = 0;</code>
   */
  public static final int THEME_BRAND_UNSPECIFIED_VALUE = 0;
  /**
   * <code>THEME_BRAND_DEFAULT = 1;</code>
   */
  public static final int THEME_BRAND_DEFAULT_VALUE = 1;
  /**
   * <code>THEME_BRAND_ANDROID = 2;</code>
   */
  public static final int THEME_BRAND_ANDROID_VALUE = 2;


  @java.lang.Override
  public final int getNumber() {
    // UNRECOGNIZED has no real number; returning -1 would write a value that never existed.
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
  public static ThemeBrandProto valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static ThemeBrandProto forNumber(int value) {
    // Unknown numbers give null rather than UNRECOGNIZED, so callers must handle null.
    switch (value) {
      case 0: return THEME_BRAND_UNSPECIFIED;
      case 1: return THEME_BRAND_DEFAULT;
      case 2: return THEME_BRAND_ANDROID;
      // For example, forNumber(3) or forNumber(-1) returns null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ThemeBrandProto>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Lookup table the protobuf runtime uses to turn wire numbers into entries; it uses the same
   * rules as forNumber.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ThemeBrandProto> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ThemeBrandProto>() {
          @java.lang.Override
          public ThemeBrandProto findValueByNumber(int number) {
            return ThemeBrandProto.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return ThemeBrandProtoVerifier.INSTANCE;
  }

  /**
   * Tells the runtime whether a parsed number is a known entry; only 0, 1 and 2 pass.
   */
  private static final class ThemeBrandProtoVerifier implements 
       com.google.protobuf.Internal.EnumVerifier {
          static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
               new ThemeBrandProtoVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            return ThemeBrandProto.forNumber(number) != null;
          }
        };


  private final int value;

  private ThemeBrandProto(int value) {
    this.value = value;
  }
}
