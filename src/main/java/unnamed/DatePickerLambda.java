/*
 * Packs the arguments of one of two composable calls into a single Function2 so they can be
 * replayed later with a Composer and a changed value. Each constructor stores its arguments in the
 * shared generic fields and sets variant. invoke then reads variant, casts each field back to the
 * type that constructor stored, and forwards everything plus the Composer and changed value to
 * ComposeViewAdapter.c or DatePickerKt.z.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.tooling.ComposeViewAdapter;

public final class DatePickerLambda implements Function2 {
   /**
    * Selects the branch in invoke: the ComposeViewAdapter constructor sets 0 and the date-picker
    * constructor sets 1.
    */
   public final byte variant;
   /**
    * Both constructors reuse the Object fields with different types, so what each slot holds
    * depends on variant, and the casts in invoke must match the constructor that set it.
    */
   public final Object first;
   public final long longArg;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;
   public final int intArg;

   public DatePickerLambda(Modifier modifier, long longArg, Function1 callback, SelectableDates dates, CalendarModel model, PickerRange range, DatePickerColors colors, int intArg) {
      this.variant = 1;
      this.first = modifier;
      this.longArg = longArg;
      this.second = callback;
      this.third = dates;
      this.fourth = model;
      this.fifth = range;
      this.sixth = colors;
      this.intArg = intArg;
   }

   /**
    * Stores the second class in fourth and the two names in fifth and sixth; case 0 of invoke
    * mirrors this order when casting back.
    */
   public DatePickerLambda(Function0 factory, ComposeViewAdapter adapter, Class firstClass, String firstName, String secondName, Class secondClass, int intArg, long longArg) {
      this.variant = 0;
      this.first = factory;
      this.second = adapter;
      this.third = firstClass;
      this.fifth = firstName;
      this.sixth = secondName;
      this.fourth = secondClass;
      this.intArg = intArg;
      this.longArg = longArg;
   }

   @Override
   public final Object invoke(Object composerObject, Object changed) {
      byte variant = this.variant;
      Object sixth = this.sixth;
      Object fifth = this.fifth;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (variant) {
      case 0: {
         Function0 factory = (Function0) first;
         ComposeViewAdapter adapter = (ComposeViewAdapter) second;
         Class firstClass = (Class) third;
         String firstName = (String) fifth;
         String secondName = (String) sixth;
         Class secondClass = (Class) fourth;
         Composer composer = (Composer) composerObject;
         // Unboxing changed throws ClassCastException for a non-Integer value and
         // NullPointerException for null.
         int changedValue = (Integer) changed;
         return ComposeViewAdapter.c(factory, adapter, firstClass, firstName, secondName, secondClass, this.intArg, this.longArg, composer, changedValue);
      }
      // Handles variant 1, and would also take any other value.
      default: {
         Modifier modifier = (Modifier) first;
         Function1 callback = (Function1) second;
         SelectableDates dates = (SelectableDates) third;
         CalendarModel model = (CalendarModel) fourth;
         PickerRange range = (PickerRange) fifth;
         DatePickerColors colors = (DatePickerColors) sixth;
         Composer composer = (Composer) composerObject;
         int changedValue = (Integer) changed;
         return DatePickerKt.z(modifier, this.longArg, callback, dates, model, range, colors, this.intArg, composer, changedValue);
      }
      }
   }
}
