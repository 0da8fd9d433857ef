/*
 * For a power p, holds 1/5^p as an 80-bit mantissa with a binary exponent, and 5^p cut to at most
 * 68 bits, with precision set to p plus the bits dropped.
 */
package unnamed;

import java.math.BigInteger;

public final class Pow5Reciprocal {
   public static final Pow5Reciprocal[] CACHE = new Pow5Reciprocal[350];
   public static final BigInteger FIVE;

   static {
      FIVE = new BigInteger("5");
   }

   public final int exponent;
   public final BigInteger reciprocal;
   public final int precision;
   public final BigInteger truncated;

   public Pow5Reciprocal(int power) {
      BigInteger pow = FIVE.pow(power);
      int bitLength = pow.bitLength();
      // 2^(bitLength + 80) / 5^power, cut down to an 80-bit mantissa
      BigInteger scaled = BigInteger.ONE.shiftLeft(bitLength + 80).divide(pow);
      int shift = scaled.bitLength() - 80;
      this.reciprocal = scaled.shiftRight(shift);
      // Example, p = 0: scaled = 2^81, shift = 2, reciprocal = 2^79 and exponent = -79, which is
      // exactly 1.
      this.exponent = -(bitLength - shift + power + 80);
      // keep at most 68 bits of 5^power
      int excess = pow.bitLength() - 68;
      if (excess > 0) {
         this.precision = power + excess;
         pow = pow.shiftRight(excess);
      } else {
         this.precision = power;
      }

      this.truncated = pow;
   }
}
