/*
 * Maps the two editor levels to the wire numbers 0 and 1. forNumber is the single lookup, and the
 * value map and the verifier both call it. A number is therefore accepted only when it resolves to
 * BANNED or NORMAL. UNRECOGNIZED marks any other number and cannot report one.
 */
package com.tornevia.android.bookbox;

public enum EditorLevelProto
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>BANNED = 0;</code>
   */
  BANNED(0),
  /**
   * <code>NORMAL = 1;</code>
   */
  NORMAL(1),
  /**
   * The -1 is never returned, because getNumber throws for this constant.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>BANNED = 0;</code>
   */
  public static final int BANNED_VALUE = 0;
  /**
   * <code>NORMAL = 1;</code>
   */
  public static final int NORMAL_VALUE = 1;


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
  public static EditorLevelProto valueOf(int value) {
    return forNumber(value);
  }

  public static EditorLevelProto forNumber(int value) {
    switch (value) {
      case 0: return BANNED;
      case 1: return NORMAL;
      // Any number other than 0 or 1, for example 2, yields null and not UNRECOGNIZED.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<EditorLevelProto>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      EditorLevelProto> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<EditorLevelProto>() {
          @java.lang.Override
          public EditorLevelProto findValueByNumber(int number) {
            // Delegates to forNumber, so map lookups and forNumber cannot drift apart.
            return EditorLevelProto.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return EditorLevelProtoVerifier.INSTANCE;
  }

  private static final class EditorLevelProtoVerifier implements 
       com.google.protobuf.Internal.EnumVerifier{ 
          static final com.google.protobuf.Internal.EnumVerifier 
              INSTANCE = new EditorLevelProtoVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // True for 1. For 2, forNumber returns null, so the result is false.
            return EditorLevelProto.forNumber(number) != null;
          }
        };

  private final int value;

  private EditorLevelProto(int value) {
    // Stores 0 for BANNED and 1 for NORMAL, while UNRECOGNIZED stores -1.
    this.value = value;
  }

}
