/*
 * Wraps a UserTimerConfigProto.Builder in a Kotlin DSL so a timer record can be built by assigning
 * properties. It covers two int32, two string and three int64 fields, each with a getter, setter
 * and clear function acting only on the wrapped builder. The userTimerConfigProto and copy
 * functions get the Dsl from _create, run the caller's block, then call _build.
 */
package com.tornevia.android.bookbox

public object UserTimerConfigProtoKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.tornevia.android.bookbox.UserTimerConfigProto.Builder
  ) {
    /**
     * The constructor is private, so this is how a Dsl is made; PublishedApi lets the inline
     * top-level functions reach this internal function.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.tornevia.android.bookbox.UserTimerConfigProto.Builder): com.tornevia.android.bookbox.UserTimerConfigProtoKt.Dsl = Dsl(builder)
    }

    /**
     * Produces the message from whatever the block has set on the builder.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.tornevia.android.bookbox.UserTimerConfigProto = _builder.build()

    /**
     * <code>int32 resource_type = 1;</code>
     */
    public var resourceType: kotlin.Int
      @JvmName("getResourceType")
      get() = _builder.getResourceType()
      @JvmName("setResourceType")
      set(value) {
        _builder.setResourceType(value)
      }
    /**
     * <code>int32 resource_type = 1;</code>
     */
    public fun clearResourceType() {
      _builder.clearResourceType()
    }

    /**
     * <code>int64 id = 2;</code>
     */
    public var id: kotlin.Long
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    /**
     * <code>int64 id = 2;</code>
     */
    public fun clearId() {
      // Resets id to 0L, which is also what an unset id reads, so 0 does not tell unset from
      // set-to-zero.
      _builder.clearId()
    }

    /**
     * <code>string title = 3;</code>
     */
    public var title: kotlin.String
      @JvmName("getTitle")
      get() = _builder.getTitle()
      @JvmName("setTitle")
      set(value) {
        _builder.setTitle(value)
      }
    /**
     * <code>string title = 3;</code>
     */
    public fun clearTitle() {
      // Resets title to the empty string, the same value the getter returns when title was never
      // assigned.
      _builder.clearTitle()
    }

    /**
     * <code>string avatar = 4;</code>
     */
    public var avatar: kotlin.String
      @JvmName("getAvatar")
      get() = _builder.getAvatar()
      @JvmName("setAvatar")
      set(value) {
        _builder.setAvatar(value)
      }
    /**
     * <code>string avatar = 4;</code>
     */
    public fun clearAvatar() {
      _builder.clearAvatar()
    }

    /**
     * <code>int64 start_epoch_second = 5;</code>
     */
    public var startEpochSecond: kotlin.Long
      @JvmName("getStartEpochSecond")
      get() = _builder.getStartEpochSecond()
      @JvmName("setStartEpochSecond")
      set(value) {
        // Stored as given: no setter here relates this field to durationSecond, so
        // startEpochSecond = 100 with durationSecond = -5 still builds.
        _builder.setStartEpochSecond(value)
      }
    /**
     * <code>int64 start_epoch_second = 5;</code>
     */
    public fun clearStartEpochSecond() {
      _builder.clearStartEpochSecond()
    }

    /**
     * <code>int64 duration_second = 6;</code>
     */
    public var durationSecond: kotlin.Long
      @JvmName("getDurationSecond")
      get() = _builder.getDurationSecond()
      @JvmName("setDurationSecond")
      set(value) {
        _builder.setDurationSecond(value)
      }
    /**
     * <code>int64 duration_second = 6;</code>
     */
    public fun clearDurationSecond() {
      _builder.clearDurationSecond()
    }

    /**
     * <code>int32 controller_state = 7;</code>
     */
    public var controllerState: kotlin.Int
      @JvmName("getControllerState")
      get() = _builder.getControllerState()
      @JvmName("setControllerState")
      set(value) {
        // Plain int32 with no range check, so any Int assigned is kept as is.
        _builder.setControllerState(value)
      }
    /**
     * <code>int32 controller_state = 7;</code>
     */
    public fun clearControllerState() {
      _builder.clearControllerState()
    }
  }
}
