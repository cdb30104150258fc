/*
 * A bound function reference that passes each country-code command to the DouyinAuthViewModel held
 * as its receiver and returns Unit. This lets that method be handed to anything expecting a
 * Function1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CountryCodeCommandRef extends FunctionReferenceImpl implements Function1 {
    public CountryCodeCommandRef(Object obj) {
        // The arity, method name and JVM signature strings describe the referenced method for
        // reflection and reference equality, so they must match onCountryCodeCommand.
        super(1, obj, DouyinAuthViewModel.class, "onCountryCodeCommand", "onCountryCodeCommand(Latom/core/ui/dialogs/countryCode/CountryCodeUiCommand;)V", 0);
    }

    public final void invoke(CountryCodeCommand countryCodeCommand) {
        countryCodeCommand.getClass();
        ((DouyinAuthViewModel) this.receiver).onCountryCodeCommand(countryCodeCommand);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((CountryCodeCommand) obj);
        return Unit.INSTANCE;
    }
}
