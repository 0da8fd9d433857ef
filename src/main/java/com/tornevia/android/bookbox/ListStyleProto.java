/*
 * Maps the list style numbers 0 to 2 to enum constants for the protobuf lite runtime, with
 * UNRECOGNIZED as an extra constant that forNumber never returns. forNumber is the single lookup
 * that both the value map and the verifier delegate to, so they always agree on which numbers are
 * valid.
 */
package com.tornevia.android.bookbox;

public enum ListStyleProto
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>LINEAR = 0;</code>
   */
  LINEAR(0),
  /**
   * <code>GRID = 1;</code>
   */
  GRID(1),
  /**
   * <code>GRID_COMPAT = 2;</code>
   */
  GRID_COMPAT(2),
  /**
   * UNRECOGNIZED holds -1 only as a placeholder; getNumber refuses to return it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>LINEAR = 0;</code>
   */
  public static final int LINEAR_VALUE = 0;
  /**
   * <code>GRID = 1;</code>
   */
  public static final int GRID_VALUE = 1;
  /**
   * <code>GRID_COMPAT = 2;</code>
   */
  public static final int GRID_COMPAT_VALUE = 2;


  @Override
  public final int getNumber() {
    // Throwing here keeps -1 from ever being reported as a real field number.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static ListStyleProto valueOf(int value) {
    return forNumber(value);
  }

  public static ListStyleProto forNumber(int value) {
    switch (value) {
      case 0: return LINEAR;
      case 1: return GRID;
      case 2: return GRID_COMPAT;
      // Unknown numbers such as 3 or -1 give null, not UNRECOGNIZED, so callers must check for
      // null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ListStyleProto>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ListStyleProto> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ListStyleProto>() {
          public ListStyleProto findValueByNumber(int number) {
            return ListStyleProto.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return ListStyleProtoVerifier.INSTANCE;
  }

  private static final class ListStyleProtoVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ListStyleProtoVerifier();
          @Override
          public boolean isInRange(int number) {
            // For example, 2 maps to GRID_COMPAT and passes, while 5 maps to null and fails.
            return ListStyleProto.forNumber(number) != null;
          }
        };

  private final int value;

  private ListStyleProto(int value) {
    this.value = value;
  }
}
