/*
 * A no-argument function that calls one of two static ComponentDialog accessors on the held
 * dialog. Kind 0 uses a and any other kind uses c, and it returns whatever that call returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.activity.ComponentDialog;

public final class DialogAccessor implements Function0
{
    public final byte kind;
    public final ComponentDialog dialog;

    @Override
    public final Object invoke()
    {
        switch (this.kind)
        {
            case 0:
            {
                return ComponentDialog.a(this.dialog);
            }
            default:
            {
                return ComponentDialog.c(this.dialog);
            }
        }
    }


    public DialogAccessor(final ComponentDialog dialog, final byte kind)
    {
        this.kind = kind;
        this.dialog = dialog;
    }
}
