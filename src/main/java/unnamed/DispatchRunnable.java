/*
 * Bundles the seven arguments of one of two static calls into a Runnable so the call can be handed
 * over as a task. The constructor chosen sets kind: the text-layout constructor sets 0 and the
 * WorkDatabase constructor sets 1, and each stores its arguments in the same generic fields. run
 * reads kind back, casts the fields to the types that constructor stored and makes the matching
 * call.
 */
package unnamed;

import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.model.WorkSpec;

import java.util.List;
import java.util.Set;

public final class DispatchRunnable implements Runnable
{
    /**
     * Only the constructors set kind, to 0 or 1; run treats any value other than 0 as the second
     * call.
     */
    public final byte kind;
    /**
     * Each Object field is shared by both roles and named after its kind-0 value. For kind 1,
     * style holds the WorkDatabase, direction the first WorkSpec, text the second WorkSpec,
     * density the String and fontResolver the Set.
     */
    public final Object style;
    public final Object direction;
    public final List items;
    public final Object text;
    public final Object density;
    public final Object fontResolver;
    public final boolean softWrap;
    
    public DispatchRunnable(final TextStyle textStyle, final LayoutDirection layoutDirection, final List list, final AnnotatedString annotatedString, final Density density, final FontFamily.Resolver resolver, final boolean softWrap) {
        this.kind = 0;
        this.style = textStyle;
        this.direction = layoutDirection;
        this.items = list;
        this.text = annotatedString;
        this.density = density;
        this.fontResolver = resolver;
        this.softWrap = softWrap;
    }
    
    public DispatchRunnable(final WorkDatabase workDatabase, final WorkSpec workSpec, final WorkSpec workSpec2, final List list, final String s, final Set set, final boolean softWrap) {
        this.kind = 1;
        this.style = workDatabase;
        this.direction = workSpec;
        // The second WorkSpec goes into text, not direction, and run reads it back from text, so
        // the two WorkSpecs keep their order.
        this.text = workSpec2;
        this.items = list;
        this.density = s;
        this.fontResolver = set;
        this.softWrap = softWrap;
    }
    
    @Override
    public final void run() {
        final byte kind = this.kind;
        final Object fontResolver = this.fontResolver;
        final Object density = this.density;
        final Object text = this.text;
        final Object direction = this.direction;
        final Object style = this.style;
        // The casts only succeed because each branch reads the same slots its constructor filled;
        // moving a value in one place and not the other throws ClassCastException.
        switch (kind) {
            case 0: {
                final TextStyle textStyle = (TextStyle) style;
                final LayoutDirection layoutDirection = (LayoutDirection) direction;
                final AnnotatedString annotatedString = (AnnotatedString) text;
                final Density textDensity = (Density) density;
                final FontFamily.Resolver resolver = (FontFamily.Resolver) fontResolver;
                final boolean softWrap = this.softWrap;
                BasicText_androidKt.a(textStyle, layoutDirection, items, annotatedString, textDensity, resolver, softWrap);
                return;
            }
            default: {
                final WorkDatabase workDatabase = (WorkDatabase) style;
                final WorkSpec oldSpec = (WorkSpec) direction;
                final WorkSpec newSpec = (WorkSpec) text;
                final String s = (String) density;
                final Set set = (Set) fontResolver;
                final boolean softWrap = this.softWrap;
                WorkerUpdater.b(workDatabase, oldSpec, newSpec, items, s, set, softWrap);
                return;
            }
        }
    }
}
