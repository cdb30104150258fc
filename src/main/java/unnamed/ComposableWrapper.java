/*
 * Serves as a restart callback for small composables. Each instance stores a kind, a modifier, an
 * int value and change flags, and invoke calls the composable picked by the kind again with those
 * values. Kinds 1 to 7 and 9 each call one fixed composable, any other kind above 9 or below 0
 * calls the value text, and kinds 0 and 8 throw. The two constructors differ only in parameter
 * order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposableWrapper implements Function2 {
    public final byte kind;
    public final int value;
    public final Modifier modifier;
    public final int changed;

    public ComposableWrapper(int value, Modifier modifier, int changed, byte kind) {
        this.kind = kind;
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
    }

    public ComposableWrapper(Modifier modifier, int value, int changed, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Modifier modifier = this.modifier;
        int value = this.value;
        Composer c = (Composer) composer;
        Integer flagBits = (Integer) flags;

        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("AndroidCursorHandle_androidKt.d");
            case 1:
                flagBits.getClass();
                // Every drawing branch passes the stored flags with bit 0 set, run through
                // updateChangedFlags, so a stored 4 goes in as 5 before that adjustment.
                LevelCardBox.HostContent(modifier, value, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 2:
                flagBits.getClass();
                LevelCardBox.UserContent(modifier, value, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 3:
                flagBits.getClass();
                CountLabelKt.CountLabel(modifier, value, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 4:
                flagBits.getClass();
                CommentTextRow.Content(modifier, value, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 5:
                flagBits.getClass();
                // This composable takes one more int than the others, and it is passed as 0.
                DrawbackRecordComponentKt.WithDrawStatusUiView(modifier, value, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), 0);
                return unit;
            case 6:
                flagBits.getClass();
                IndexedItemKt.IndexedItem(modifier, value, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 7:
                flagBits.getClass();
                NumberedRowKt.NumberedRow(modifier, value, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 8:
                throw new UnsupportedOperationException("RectListDebugger_androidKt.a");
            case 9:
                flagBits.getClass();
                IndexIndicatorKt.IndexIndicator(modifier, value, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            default:
                flagBits.getClass();
                ValueText.Content(modifier, value, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
        }
    }
}
