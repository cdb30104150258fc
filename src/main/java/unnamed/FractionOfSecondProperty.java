/*
 * Singleton property reference to fractionOfSecond on lna. It reads through p() and writes through
 * i(), casting the value to cp2.
 */
package unnamed;

public final class FractionOfSecondProperty extends it6 {

   public static final FractionOfSecondProperty INSTANCE = new FractionOfSecondProperty();

   public FractionOfSecondProperty() {
      // The string is a JVM signature for a getter that takes no arguments and returns a
      // kotlinx.datetime DecimalFraction.
      super(lna.class, "fractionOfSecond", "getFractionOfSecond()Lkotlinx/datetime/internal/DecimalFraction;", 0);
   }

   @Override
   public Object get(Object receiver) {
      return ((lna)receiver).p();
   }

   @Override
   public void set(Object receiver, Object value) {
      ((lna)receiver).i((cp2)value);
   }
}
