/*
 * Each instance is a two-argument suspend block whose kind picks one of three checks on the same
 * source and context. invoke builds a fresh instance of the same kind through create and starts it
 * with invokeSuspend. invokeSuspend first rethrows a failed resume value and then opens the
 * source. Kind 0 yields an OrientationInfo, and the other kinds yield a Boolean. The opened stream
 * or its wrapper is closed on every path that opened one, whether the check returns or throws.
 */
package unnamed;

import android.content.Context;

import java.io.FileNotFoundException;

// Suspending checks on an image source: EXIF orientation (kind 0), header and
// ftyp brand signatures (kind 1), or whether at least one byte can be read (other kinds).
public final class ImageTypeChecker extends SuspendBlock implements BinaryFunction {
   public final int kind;
   public final CoroutineScope2 source;
   public final Context context;

   public ImageTypeChecker(CoroutineScope2 source, Context context, ContinuationRef completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.source = source;
      this.context = context;
   }

   @Override
   public final ContinuationRef create(ContinuationRef completion, Object value) {
      // Any kind other than 0 or 1 becomes 2, which invokeSuspend handles the same way through its
      // default branch.
      switch (this.kind) {
         case 0:
            return new ImageTypeChecker(this.source, this.context, completion, 0);
         case 1:
            return new ImageTypeChecker(this.source, this.context, completion, 1);
         default:
            return new ImageTypeChecker(this.source, this.context, completion, 2);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope3 coroutineScope = (CoroutineScope3)scope;
      ContinuationRef continuation = (ContinuationRef)completion;
      switch (this.kind) {
         case 0:
            return ((ImageTypeChecker)this.create(continuation, coroutineScope)).invokeSuspend(UnitValue.INSTANCE);
         case 1:
            return ((ImageTypeChecker)this.create(continuation, coroutineScope)).invokeSuspend(UnitValue.INSTANCE);
         default:
            return ((ImageTypeChecker)this.create(continuation, coroutineScope)).invokeSuspend(UnitValue.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      switch (this.kind) {
         case 0: {
            ComposeUtils2.throwIfFailure($result);
            ByteReader reader = this.source.openSource(this.context);
            InputAdapter input = new InputAdapter(reader, 1);
            OrientationInfo info;
            try {
               ExifReader exif = new ExifReader(new SeekableInput(input, 0));
               int rotation = exif.getRotation();
               Orientation orientation;
               // Only 0, 90, 180 and 270 map to an Orientation. Any other angle, say 45, throws
               // IllegalStateException with that angle in the message.
               if (rotation != 0) {
                  if (rotation != 90) {
                     if (rotation != 180) {
                        if (rotation != 270) {
                           String message = ("Invalid image orientation at " + exif.getRotation() + "\u00b0").toString();
                           throw new IllegalStateException(message);
                        }
                        orientation = Orientation.Orientation270;
                     } else {
                        orientation = Orientation.Orientation180;
                     }
                  } else {
                     orientation = Orientation.Orientation90;
                  }
               } else {
                  orientation = Orientation.None;
               }

               // A missing or unparsable Orientation tag falls back to 1, the EXIF value for an
               // unmirrored image.
               ExifTagValue tag = exif.getTag("Orientation");
               int orientationTag;
               if (tag != null) {
                  try {
                     orientationTag = tag.getValueAsInt(exif.byteOrder);
                  } catch (NumberFormatException e) {
                     orientationTag = 1;
                  }
               } else {
                  orientationTag = 1;
               }

               // In the EXIF scheme, values 2, 4, 5 and 7 are the ones that include a mirror.
               // Values 1, 3, 6 and 8 are pure rotations, so flipped is false for them.
               boolean flipped = orientationTag == 2 || orientationTag == 7 || orientationTag == 4 || orientationTag == 5;
               info = new OrientationInfo(orientation, flipped);
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  CloseableHelper.closeSuppressed(input, e);
               }
            }

            input.close();
            return info;
         }
         case 1: {
            ComposeUtils2.throwIfFailure($result);
            // matches stays true unless a known signature is found. So this branch returns true
            // only when the source is none of these: SVG, either header signature, or an ftyp box
            // with either brand.
            boolean matches = true;
            boolean result = false;
            ByteReader reader;
            try {
               // Lets the FileNotFoundException catch compile.
               if (false) {
                  throw (FileNotFoundException)null;
               }
               reader = this.source.openSource(this.context);
            } catch (FileNotFoundException e) {
               return result;
            }

            try {
               if (!ImageSignatures.isSvg(reader) && !reader.rangeEquals(0L, ImageSignatures.headerSignature) && !reader.rangeEquals(0L, ImageSignatures.altHeaderSignature)) {
                  // Eight bytes cover the box size and type; peek reads them without consuming the
                  // reader.
                  if (reader.request(8L)) {
                     ByteReader peek = reader.peek();
                     int boxSize = peek.readInt();
                     // A box needs at least 16 bytes. After dropping the 8-byte header, a box size
                     // of 24 leaves 16 bytes of brand data to search.
                     if (boxSize >= 16 && peek.readUtf8(4L).equals("ftyp")) {
                        boxSize -= 8;
                        long remaining = boxSize;
                        // If the source ends before the whole box, the brands are not searched and
                        // matches stays true.
                        if (peek.request(remaining)) {
                           ByteSequence brands = peek.readByteString(remaining);
                           if (ByteSequence.indexOf(brands, ImageSignatures.ftypBrand) != -1 || ByteSequence.indexOf(brands, ImageSignatures.altFtypBrand) != -1) {
                              matches = false;
                           }
                        }
                     }
                  }
               } else {
                  matches = false;
               }
            } catch (Throwable e) {
               try {
                  if (false) {
                     throw (FileNotFoundException)null;
                  }
                  CloseableHelper.closeSuppressed(reader, e);
                  throw e;
               } catch (FileNotFoundException notFound) {
                  return result;
               }
            }

            try {
               if (false) {
                  throw (FileNotFoundException)null;
               }
               // result takes matches only after close returns, so a FileNotFoundException from
               // close leaves it false.
               reader.close();
               result = matches;
            } catch (FileNotFoundException e) {
               // A missing file counts as no match.
            }

            return result;
         }
         default: {
            ComposeUtils2.throwIfFailure($result);
            boolean result = false;
            try {
               if (false) {
                  throw (FileNotFoundException)null;
               }
               ByteReader reader = this.source.openSource(this.context);
               try {
                  // Reads at most one byte into a throwaway sink. An empty source returns -1 and
                  // so gives false.
                  result = reader.read(new ByteSink(), 1L) != -1L;
               } finally {
                  reader.close();
               }
            } catch (FileNotFoundException e) {
               // A missing file counts as unreadable.
            }

            return result;
         }
      }
   }
}
