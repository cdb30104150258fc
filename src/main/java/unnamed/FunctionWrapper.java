package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.input.internal.TextFieldDragAndDropNode_androidKt;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material.SwitchKt;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;

import io.ktor.client.plugins.observer.DelegatedCallKt;
import io.ktor.client.statement.HttpResponse;

/**
 * One Function1 serves many lambdas. kind selects the body, and factory is the captured
 * no-argument callback. Most bodies only cast or null-check the argument and ignore its value.
 */
public final class FunctionWrapper implements Function1 {
    public final byte kind;
    public final Function0 factory;

    public FunctionWrapper(Function0 factory, byte kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object invoke(Object o) {
        // Kinds 0–27 are listed explicitly. Every other value runs the default body.
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 factory = this.factory;
        switch (kind) {
            case 0:
                {
                    // Throwable kinds (0, 1, 5, 15, 16, 19) only cast the argument. A null cause
                    // is accepted, and factory runs either way.
                    Throwable e = (Throwable) o;
                    factory.invoke();
                    return unit;
                }
            case 1:
                {
                    Throwable e = (Throwable) o;
                    factory.invoke();
                    return unit;
                }
            case 2:
                {
                    ((Density) o).getClass();
                    // factory's int becomes x in the high 32 bits, with y left at 0. For example,
                    // 5 packs to 5L << 32 = 21474836480.
                    return IntOffset.box_impl(IntOffset.constructor_impl((long) ((Number) factory.invoke()).intValue() << 32));
                }
            case 3:
                {
                    FocusState state = (FocusState) o;
                    state.getClass();
                    // Only the focused state triggers factory. Losing focus does nothing.
                    if (state.isFocused()) {
                        factory.invoke();
                    }
                    return unit;
                }
            case 4:
                {
                    ((KeyboardActionScope) o).getClass();
                    factory.invoke();
                    return unit;
                }
            case 5:
                {
                    Throwable e = (Throwable) o;
                    factory.invoke();
                    return unit;
                }
            case 6:
                {
                    ((Boolean) o).booleanValue();
                    factory.invoke();
                    return unit;
                }
            case 7:
                // Unlike the Unit-returning kinds, this kind returns whatever factory produces.
                return factory.invoke();
            case 8:
                return DefaultTwoRowsTopAppBarOverride.g(factory, (DrawScope) o);
            case 9:
                return DelegatedCallKt.c(factory, (HttpResponse) o);
            case 10:
                {
                    ((Boolean) o).booleanValue();
                    factory.invoke();
                    return unit;
                }
            case 11:
                {
                    ((String) o).getClass();
                    factory.invoke();
                    return unit;
                }
            case 12:
                return DragGestureDetectorKt.i(factory, (PointerInputChange) o);
            case 13:
                {
                    GraphicsLayerScope scope = (GraphicsLayerScope) o;
                    scope.getClass();
                    // One factor scales both axes, keeping proportions. For example, 0.5 halves
                    // width and height.
                    float floatValue = ((Number) factory.invoke()).floatValue();
                    scope.setScaleX(floatValue);
                    scope.setScaleY(floatValue);
                    return unit;
                }
            case 14:
                {
                    ((KeyboardActionScope) o).getClass();
                    factory.invoke();
                    return unit;
                }
            case 15:
                {
                    Throwable e = (Throwable) o;
                    factory.invoke();
                    return unit;
                }
            case 16:
                {
                    Throwable e = (Throwable) o;
                    factory.invoke();
                    return unit;
                }
            case 17:
                return ModalBottomSheetKt.o(factory, (Throwable) o);
            case 18:
                return NavigationItemKt.d(factory, (GraphicsLayerScope) o);
            case 19:
                {
                    Throwable e = (Throwable) o;
                    factory.invoke();
                    return unit;
                }
            case 20:
                return ProgressIndicatorKt.l(factory, (SemanticsPropertyReceiver) o);
            case 21:
                return ProgressIndicatorKt.z(factory, (SemanticsPropertyReceiver) o);
            case 22:
                return SelectionManager_androidKt.e(factory, (Density) o);
            case 23:
                {
                    // Throws on a null argument before factory runs, then returns factory's
                    // result.
                    o.getClass();
                    return factory.invoke();
                }
            case 24:
                return SheetState.c(factory, (Float) o);
            case 25:
                {
                    // The offset is cast but never used.
                    Offset offset = (Offset) o;
                    factory.invoke();
                    return unit;
                }
            case 26:
                return SwitchKt.c(factory, (Density) o);
            case 27:
                return TextFieldDragAndDropNode_androidKt.a(factory, (DragAndDropEvent) o);
            default:
                return TextFieldSelectionManager_androidKt.d(factory, (Density) o);
        }
    }
}
