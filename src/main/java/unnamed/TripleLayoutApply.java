/*
 * Callback that lays out three slots on the DensityBase it receives. Each slot has its own key,
 * start and end, and they are placed first, second, third in fixed order. It returns
 * UnitValue.INSTANCE after all three.
 */
package unnamed;

public final class TripleLayoutApply implements SingleArgCallback {
   public final Key firstSlot;
   public final int firstStart;
   public final int firstEnd;
   public final Key secondSlot;
   public final int secondStart;
   public final int secondEnd;
   public final Key thirdSlot;
   public final int thirdStart;
   public final int thirdEnd;

    public TripleLayoutApply(Key firstSlot, int firstStart, int firstEnd, Key secondSlot, int secondStart, int secondEnd, Key thirdSlot, int thirdStart, int thirdEnd) {
        this.firstSlot = firstSlot;
        this.firstStart = firstStart;
        this.firstEnd = firstEnd;
        this.secondSlot = secondSlot;
        this.secondStart = secondStart;
        this.secondEnd = secondEnd;
        this.thirdSlot = thirdSlot;
        this.thirdStart = thirdStart;
        this.thirdEnd = thirdEnd;
    }

   @Override
   public final Object invoke(Object o) {
      // The argument must be a DensityBase; any other type throws ClassCastException before any
      // slot is placed.
      DensityBase scope = (DensityBase) o;
      // Each slot goes through the same static helper, so all three follow one placement rule and
      // differ only in key and bounds.
      DensityBase.layoutSlot(scope, this.firstSlot, this.firstStart, this.firstEnd);
      DensityBase.layoutSlot(scope, this.secondSlot, this.secondStart, this.secondEnd);
      DensityBase.layoutSlot(scope, this.thirdSlot, this.thirdStart, this.thirdEnd);
      return UnitValue.INSTANCE;
   }
}
