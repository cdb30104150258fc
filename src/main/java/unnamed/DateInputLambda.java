/*
 * Zero-argument Compose callback that stores the arguments for one of two material3 date functions
 * and makes that call when invoked. The constructor chosen sets tag. The generic Object slots
 * first, second, model and state are cast back to their real types in invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DateInputValidator;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.internal.DateInputFormat;
import androidx.compose.runtime.MutableState;

import java.util.Locale;

public final class DateInputLambda implements Function0 {
   public final byte tag;
   public final Object first;
   public final Object second;
   public final Object model;
   public final Object state;
   public final Locale locale;
   public final int index;

   /**
    * tag 0 path: the validator, calendar model, input format, locale, index and state are later
    * passed to DateInputKt.d.
    */
   public DateInputLambda(DateInputValidator first, CalendarModel second, DateInputFormat model, Locale locale, int index, MutableState state) {
      this.tag = 0;
      this.first = first;
      this.second = second;
      this.model = model;
      this.locale = locale;
      this.index = index;
      this.state = state;
   }

   /**
    * tag 1 path: the parameter order differs from the other constructor, and the call in invoke
    * passes index before state.
    */
   public DateInputLambda(Long first, Long second, w55 model, int index, SelectableDates state, Locale locale) {
      this.tag = 1;
      this.first = first;
      this.second = second;
      this.model = model;
      this.index = index;
      this.state = state;
      this.locale = locale;
   }

   @Override
   public final Object invoke() {
     switch (this.tag){
        case 0:
           DateInputValidator validator = (DateInputValidator) this.first;
           CalendarModel calendarModel = (CalendarModel) this.second;
           DateInputFormat format = (DateInputFormat) this.model;
           MutableState mutableState = (MutableState) this.state;
           return DateInputKt.d(validator, calendarModel, format, locale, index, mutableState);
        // Any tag other than 0 takes this branch. In practice this is 1, since only the two
        // constructors set tag.
        default:
           Long firstDate = (Long) first;
           Long secondDate = (Long) second;
           w55 pickerModel = (w55) model;
           SelectableDates selectableDates = (SelectableDates) state;
           return DatePickerKt.s(firstDate, secondDate, pickerModel, index, selectableDates, locale);
     }
    }
}
