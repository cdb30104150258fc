/*
 * A Function1 that carries a text, a hint and an enabled flag, with a kind byte that selects what
 * invoke does. Kinds 0 and 1 are material3 branches. Every other kind treats the argument as a
 * SessionFactory and builds a session from the three stored values.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SearchBarAction implements Function1 {
    public final byte kind;
    public final boolean enabled;
    public final String text;
    public final String hint;
    
    /**
     * Takes text, enabled and hint in that order, plus an explicit kind.
     */
    public SearchBarAction(final String text, final boolean enabled, final String hint, final byte kind) {
        this.kind = kind;
        this.text = text;
        this.enabled = enabled;
        this.hint = hint;
    }
    
    @Override
    public Object invoke(final Object o) {
        switch (this.kind) {
            // Kinds 0 and 1 are material3's own lambdas (its R8-named members): the body is the library's and no built code reaches it.
            case 0: {
                throw new UnsupportedOperationException("SearchBarDefaults.c");
            }
            case 1: {
                throw new UnsupportedOperationException("SearchBarDefaults.g");
            }
            default: {
                // The argument must be a SessionFactory, or the cast throws. Note that hint is
                // passed before enabled here.
                final SessionFactory sessionFactory = (SessionFactory)o;
                return sessionFactory.createSession(this.text, this.hint, this.enabled);
            }
        }
    }
    
    /**
     * Takes enabled first, and kind is always 2, so invoke always takes the session branch.
     */
    public SearchBarAction(final boolean enabled, final String text, final String hint) {
        this.kind = 2;
        this.text = text;
        this.enabled = enabled;
        this.hint = hint;
    }
}
