/*
 * Protocol-buffer message with four fields: a return-value mode enum (field 1), a repeated list of
 * match entries (2), a single match entry (3) and a times enum (4). The parsing constructor reads
 * wire tags until the input ends, records which singular fields appeared in bitField0, and copies
 * unrecognised tags into raw unknown-field bytes. isInitialized and getSerializedSize memoize
 * their results. writeTo emits present fields in field-number order, followed by the unknown
 * bytes, so unknown data survives a parse-and-write round trip.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InvocationOptions extends ProtoMessage {
   /**
    * Presence bits: 1 for the mode, 2 for matchEntry and 4 for times; the repeated list needs no
    * bit.
    */
   public int bitField0;
   public ReturnValueMode returnValueMode_;
   public List entries_;
   public MatchEntry matchEntry_;
   public Times times_;
   public final ByteData unknownFields;
   /**
    * -1 means not yet computed, 0 false and 1 true.
    */
   public byte memoizedIsInitialized = -1;
   /**
    * Stays -1 until getSerializedSize first caches the size.
    */
   public int memoizedSize = -1;
   public static final MessageParser PARSER = new MessageParser(11);
   public static final InvocationOptions DEFAULT_INSTANCE = new InvocationOptions();

   // Parses the message; unrecognised enum values are kept as unknown fields.
   public InvocationOptions(ProtoReader input, ProtoExtensions extensions) {
      try {
         // Defaults are set first, so fields absent from the input keep them.
         this.returnValueMode_ = ReturnValueMode.RETURNS_CONSTANT;
         this.entries_ = Collections.emptyList();
         this.matchEntry_ = MatchEntry.DEFAULT_INSTANCE;
         this.times_ = Times.AT_MOST_ONCE;
         ByteDataOutput unknownFieldsOutput = new ByteDataOutput();
         ProtoWriter unknownFieldsWriter = ProtoWriter.newInstance(unknownFieldsOutput, 1);
         int done = 0;
         // Bit 2 marks that entries_ was replaced by a private ArrayList, which must be wrapped
         // unmodifiable once parsing ends.
         int mutableBits = 0;
         while (done == 0) {
            try {
               try {
                  if (false) {
                     throw (InvalidMessageException) null;
                  }
                  // A tag is the field number shifted left by three plus the wire type: 8 is field
                  // 1 as a varint, 18 field 2 length-delimited, 26 field 3 length-delimited and 32
                  // field 4 as a varint; 0 marks the end of input.
                  int tag = input.readTag();
                  if (tag != 0) {
                     MatchEntryBuilder entryBuilder = null;
                     Times times = null;
                     ReturnValueMode mode = null;
                     if (tag == 8) {
                        int value = input.readEnum();
                        if (value != 0) {
                           if (value != 1) {
                              if (value == 2) {
                                 mode = ReturnValueMode.RETURNS_NOT_NULL;
                              }
                           } else {
                              mode = ReturnValueMode.CALLS;
                           }
                        } else {
                           mode = ReturnValueMode.RETURNS_CONSTANT;
                        }
                        // Numbers outside 0 to 2 are re-encoded as the tag and then the value, and
                        // the field's presence bit stays clear.
                        if (mode == null) {
                           unknownFieldsWriter.writeRawVarint(tag);
                           unknownFieldsWriter.writeRawVarint(value);
                           continue;
                        }
                        this.bitField0 |= 1;
                        this.returnValueMode_ = mode;
                        continue;
                     }
                     if (tag == 18) {
                        // The first occurrence swaps the shared empty list for a growable one;
                        // later occurrences append to it.
                        if ((mutableBits & 2) != 2) {
                           this.entries_ = new ArrayList<>();
                           mutableBits = 2;
                        }
                        this.entries_.add(input.readMessage(MatchEntry.PARSER, extensions));
                        continue;
                     }
                     if (tag == 26) {
                        // A repeated occurrence of field 3 is merged into the earlier value
                        // instead of replacing it, as protocol buffers do for singular messages.
                        if ((this.bitField0 & 2) == 2) {
                           MatchEntry current = this.matchEntry_;
                           current.getClass();
                           entryBuilder = MatchEntryBuilder.newBuilder();
                           entryBuilder.mergeFrom(current);
                        }
                        MatchEntry parsed = this.matchEntry_ = (MatchEntry) input.readMessage(MatchEntry.PARSER, extensions);
                        if (entryBuilder != null) {
                           entryBuilder.mergeFrom(parsed);
                           this.matchEntry_ = entryBuilder.buildPartial();
                        }
                        this.bitField0 |= 2;
                        continue;
                     }
                     if (tag == 32) {
                        int value = input.readEnum();
                        if (value != 0) {
                           if (value != 1) {
                              if (value == 2) {
                                 times = Times.AT_LEAST_ONCE;
                              }
                           } else {
                              times = Times.EXACTLY_ONCE;
                           }
                        } else {
                           times = Times.AT_MOST_ONCE;
                        }
                        if (times == null) {
                           unknownFieldsWriter.writeRawVarint(tag);
                           unknownFieldsWriter.writeRawVarint(value);
                           continue;
                        }
                        this.bitField0 |= 4;
                        this.times_ = times;
                        continue;
                     }
                     // skipField copies any other field into the unknown-field writer; a false
                     // return, like tag 0, ends the loop.
                     if (input.skipField(tag, unknownFieldsWriter)) {
                        continue;
                     }
                  }
                  done = 1;
               } catch (InvalidMessageException e) {
                  // The partly parsed message is attached to the exception, and IOExceptions are
                  // wrapped the same way.
                  e.unfinishedMessage = this;
                  throw e;
               } catch (IOException e) {
                  InvalidMessageException wrapped = new InvalidMessageException(e.getMessage());
                  wrapped.unfinishedMessage = this;
                  throw wrapped;
               }
            } catch (Throwable e) {
               // On failure the list is still frozen and the unknown bytes captured before
               // rethrowing, so the attached unfinished message has the same shape as a completed
               // one.
               if ((mutableBits & 2) == 2) {
                  this.entries_ = Collections.unmodifiableList(this.entries_);
               }
               try {
                  if (false) {
                     throw (IOException) null;
                  }
                  unknownFieldsWriter.flush();
               } catch (IOException ignored) {
               } finally {
                  this.unknownFields = unknownFieldsOutput.toByteData();
               }
               throw e;
            }
         }
         if ((mutableBits & 2) == 2) {
            this.entries_ = Collections.unmodifiableList(this.entries_);
         }
         try {
            if (false) {
               throw (IOException) null;
            }
            unknownFieldsWriter.flush();
         } catch (IOException ignored) {
         } finally {
            this.unknownFields = unknownFieldsOutput.toByteData();
         }
      } catch (Throwable undeclared) {
         // Rethrows any checked exception unchanged without declaring it, through the generic cast
         // below.
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * The cast to T is erased, so any Throwable is thrown as it is; the return type only lets
    * callers write throw.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public InvocationOptions() {
      this.unknownFields = ByteData.EMPTY;
   }

   public InvocationOptions(InvocationOptionsBuilder builder) {
      this.unknownFields = builder.unknownFields;
   }

   @Override
   public final boolean isInitialized() {
      // Returns the cached answer if known; otherwise every list entry, and matchEntry when
      // present, must itself be initialized.
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      } else if (initialized == 0) {
         return false;
      } else {
         for (int index = 0; index < this.entries_.size(); ++index) {
            if (!((MatchEntry) this.entries_.get(index)).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         if ((this.bitField0 & 2) == 2 && !this.matchEntry_.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }
   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      }
      // Each present field adds its tagged size. For example, a present mode plus two entries sums
      // one enum size and two message sizes, and then the unknown bytes are added.
      int hasMode = this.bitField0 & 1;
      int index = 0;
      int total;
      if (hasMode == 1) {
         total = ProtoWriter.computeEnumSize(1, this.returnValueMode_.getNumber());
      } else {
         total = 0;
      }
      for (; index < this.entries_.size(); index++) {
         total += ProtoWriter.computeMessageSize(2, (MessageBase) this.entries_.get(index));
      }
      if ((this.bitField0 & 2) == 2) {
         total += ProtoWriter.computeMessageSize(3, this.matchEntry_);
      }
      int withTimes = (this.bitField0 & 4) == 4 ? total + ProtoWriter.computeEnumSize(4, this.times_.getNumber()) : total;
      return this.memoizedSize = this.unknownFields.size() + withTimes;
   }

   @Override
   public final AbstractMessageBuilder newBuilderForType() {
      return InvocationOptionsBuilder.newBuilder();
   }

   @Override
   public final AbstractMessageBuilder toBuilder() {
      InvocationOptionsBuilder builder = InvocationOptionsBuilder.newBuilder();
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final void writeTo(ProtoWriter output) {
      // Called for its side effect: sizes, including those of nested messages, are cached before
      // any bytes are written.
      this.getSerializedSize();
      if ((this.bitField0 & 1) == 1) {
         output.writeEnum(1, this.returnValueMode_.getNumber());
      }

      for (int index = 0; index < this.entries_.size(); ++index) {
         output.writeMessage(2, (MessageBase) this.entries_.get(index));
      }

      if ((this.bitField0 & 2) == 2) {
         output.writeMessage(3, this.matchEntry_);
      }

      if ((this.bitField0 & 4) == 4) {
         output.writeEnum(4, this.times_.getNumber());
      }

      // Unknown fields are written last, after all known fields.
      output.writeRawBytes(this.unknownFields);
   }

   static {
      // The no-argument constructor leaves these fields null, so the shared default instance gets
      // its defaults here.
      ReturnValueMode returnValueMode = ReturnValueMode.RETURNS_CONSTANT;
      DEFAULT_INSTANCE.returnValueMode_ = returnValueMode;
      DEFAULT_INSTANCE.entries_ = Collections.emptyList();
      DEFAULT_INSTANCE.matchEntry_ = MatchEntry.DEFAULT_INSTANCE;
      DEFAULT_INSTANCE.times_ = Times.AT_MOST_ONCE;
   }
}
