/*
 * Builder for ExpressionMessage that tracks field presence and list ownership in bitField. Bits 1,
 * 2, 4, 8 and 16 mark count, offset, kind, settings and priority as set, and are copied into the
 * built message. Bits 32 and 64 mean that items or extras is a private ArrayList the builder may
 * mutate. buildPartial hands its lists to the message as unmodifiable views and clears those
 * ownership bits, so later merges copy before adding and never change a message already built.
 * mergeFrom copies set scalars, merges settings and appends list contents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoBuilder extends ProtoBuilder2 implements LoadResult {
   public int bitField;
   public int count;
   public int offset;
   public TriState kind;
   public TypeMessage settings;
   public int priority;
   public List items;
   public List extras;

   /**
    * Both lists start as the shared Collections.EMPTY_LIST with ownership bits clear, so the first
    * merge adopts or copies a list rather than adding to the shared one.
    */
   public static ProtoBuilder create() {
      ProtoBuilder builder = new ProtoBuilder();
      builder.kind = TriState.TRUE;
      builder.settings = TypeMessage.defaultInstance;
      List emptyList = Collections.EMPTY_LIST;
      builder.extras = emptyList;
      builder.items = emptyList;
      return builder;
   }

   @Override
   public final BuiltMessage build() {
      ExpressionMessage message = this.buildPartial();
      if (message.isInitialized()) {
         return message;
      }
      // A partial result that fails isInitialized is rejected, but buildPartial has already run
      // and frozen the lists.
      throw new MissingFieldsException(10);
   }

   @Override
   public final Object clone() {
      // Going through buildPartial leaves this builder and the clone sharing unmodifiable lists;
      // either one copies before adding.
      ProtoBuilder builder = create();
      builder.mergeFrom(this.buildPartial());
      return builder;
   }

   @Override
   public final ProtoBuilder2 mergeFrom(ProtoInput input, ExtensionLookup extensionRegistry) throws ProtoParseException {
      ExpressionMessage parsedMessage = null;
      try {
         parsedMessage = new ExpressionMessage(input, extensionRegistry);
      } catch (ProtoParseException e) {
         parsedMessage = (ExpressionMessage)e.unfinishedMessage;
         throw e;
      } finally {
         if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
         }
      }

      return this;
   }

   @Override
   public final ProtoBuilder2 mergeFrom(ProtoMessage message) {
      this.mergeFrom((ExpressionMessage)message);
      return this;
   }

   public final ExpressionMessage buildPartial() {
      ExpressionMessage message = new ExpressionMessage(this);
      int from_bitField0_ = this.bitField;
      int to_bitField0_ = 0;
      // Presence bits are copied only when set, but values are copied regardless, so an unset
      // field carries the builder's default value.
      if ((from_bitField0_ & 1) == 1) {
         to_bitField0_ = 0 | 1;
      }
      message.count = this.count;
      if ((from_bitField0_ & 2) == 2) {
         to_bitField0_ |= 2;
      }
      message.offset = this.offset;
      if ((from_bitField0_ & 4) == 4) {
         to_bitField0_ |= 4;
      }
      message.kind = this.kind;
      if ((from_bitField0_ & 8) == 8) {
         to_bitField0_ |= 8;
      }
      message.settings = this.settings;
      if ((from_bitField0_ & 16) == 16) {
         to_bitField0_ |= 16;
      }
      message.priority = this.priority;
      // Example: with bit 32 set, items becomes an unmodifiable view and the bit is cleared. A
      // later merge into this builder first copies items into a new ArrayList.
      if ((from_bitField0_ & 32) == 32) {
         this.items = Collections.unmodifiableList(this.items);
         this.bitField &= -33;
      }
      message.items = this.items;
      if ((this.bitField & 64) == 64) {
         this.extras = Collections.unmodifiableList(this.extras);
         this.bitField &= -65;
      }
      message.extras = this.extras;
      message.bitField = to_bitField0_;
      return message;
   }

   public final void mergeFrom(ExpressionMessage other) {
      // The shared default instance has nothing set, so merging it is skipped entirely.
      if (other == ExpressionMessage.defaultInstance) {
         return;
      }
      if ((other.bitField & 1) == 1) {
         int value = other.count;
         this.bitField |= 1;
         this.count = value;
      }
      if ((other.bitField & 2) == 2) {
         int value = other.offset;
         this.bitField |= 2;
         this.offset = value;
      }
      if ((other.bitField & 4) == 4) {
         TriState kind = other.kind;
         // getClass() on a null kind throws a NullPointerException, which rejects null before it
         // is stored.
         kind.getClass();
         this.bitField |= 4;
         this.kind = kind;
      }
      if ((other.bitField & 8) == 8) {
         TypeMessage value = other.settings;
         // Unless this builder already holds set, non-default settings, the incoming value
         // replaces them. Otherwise the incoming value is merged into a copy built from the
         // current settings.
         if ((this.bitField & 8) != 8 || this.settings == TypeMessage.defaultInstance) {
            this.settings = value;
         } else {
            TypeMessageBuilder newBuilder = TypeMessage.newBuilder(this.settings);
            newBuilder.mergeFrom(value);
            this.settings = newBuilder.build();
         }
         this.bitField |= 8;
      }
      if ((other.bitField & 16) == 16) {
         int value = other.priority;
         this.bitField |= 16;
         this.priority = value;
      }
      if (!other.items.isEmpty()) {
         // Example: an empty items list adopts other.items by reference and bit 32 is cleared. If
         // items is [a] with the bit clear, it is copied to a new ArrayList, bit 32 is set, and
         // other.items [b] is added, giving [a, b].
         if (this.items.isEmpty()) {
            this.items = other.items;
            this.bitField &= -33;
         } else {
            if ((this.bitField & 32) != 32) {
               this.items = new ArrayList(this.items);
               this.bitField |= 32;
            }
            this.items.addAll(other.items);
         }
      }
      if (!other.extras.isEmpty()) {
         if (this.extras.isEmpty()) {
            this.extras = other.extras;
            this.bitField &= -65;
         } else {
            if ((this.bitField & 64) != 64) {
               this.extras = new ArrayList(this.extras);
               this.bitField |= 64;
            }
            this.extras.addAll(other.extras);
         }
      }
      // Unknown fields accumulate from every merged message.
      this.unknownFields = this.unknownFields.concat(other.unknownFields);
   }
}
