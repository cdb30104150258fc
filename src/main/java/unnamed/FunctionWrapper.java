/*
 * Adapts a zero-argument function to a one-argument one, with kind choosing what invoke does with
 * its argument and with factory's result. Most kinds cast or null-check the argument, call factory
 * for its effect and return Unit. A few use factory's value to build the result or to set graphics
 * layer properties, and several throw UnsupportedOperationException. Because kind is fixed at
 * construction, an instance always takes the same branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;


public final class FunctionWrapper implements Function1 {
    public final byte kind;
    public final Function0 factory;

    /**
     * kind is not range-checked: any value above 27, and any negative byte, falls to the default
     * branch and throws.
     */
    public FunctionWrapper(Function0 factory, byte kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 factory = this.factory;
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        switch (kind) {
            // Kinds 0, 1, 5, 15, 16 and 19 cast the argument to Throwable only to check its type,
            // then run factory whatever error arrived. A null argument passes the cast.
            case 0:
                {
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
                    // The int is widened to long before the shift, because shifting an int by 32
                    // would leave it unchanged. For example, 5 becomes 5 << 32 = 21474836480, with
                    // the low 32 bits zero, before the value is passed to
                    // JavaComposeBridge.intOffset. The Density argument is only null-checked.
                    return JavaComposeBridge.intOffset((long) ((Number) factory.invoke()).intValue() << 32);
                }
            case 3:
                {
                    FocusState state = (FocusState) o;
                    state.getClass();
                    // factory runs only for states where isFocused is true, so a change to
                    // unfocused does nothing.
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
                // Returns factory's own result rather than Unit and never touches the argument, so
                // null is accepted here.
                return factory.invoke();
            case 8:
                throw new UnsupportedOperationException("DefaultTwoRowsTopAppBarOverride.g");
            case 9:
                throw new UnsupportedOperationException("DelegatedCallKt.c");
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
                throw new UnsupportedOperationException("DragGestureDetectorKt.i");
            case 13:
                {
                    GraphicsLayerScope scope = (GraphicsLayerScope) o;
                    scope.getClass();
                    // A single factory value sets both axes, so the layer scales uniformly. For
                    // example, 1.5 sets scaleX and scaleY to 1.5.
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
                throw new UnsupportedOperationException("ModalBottomSheetKt.o");
            case 18:
                throw new UnsupportedOperationException("NavigationItemKt.d");
            case 19:
                {
                    Throwable e = (Throwable) o;
                    factory.invoke();
                    return unit;
                }
            case 20:
                throw new UnsupportedOperationException("ProgressIndicatorKt.l");
            case 21:
                throw new UnsupportedOperationException("ProgressIndicatorKt.z");
            case 22:
                throw new UnsupportedOperationException("SelectionManager_androidKt.e");
            case 23:
                {
                    // Unlike kind 7, a null argument throws here before factory runs.
                    o.getClass();
                    return factory.invoke();
                }
            case 24:
                throw new UnsupportedOperationException("SheetState.c");
            case 25:
                {
                    // The Offset is cast but not read, so factory runs for any position.
                    Offset offset = (Offset) o;
                    factory.invoke();
                    return unit;
                }
            case 26:
                throw new UnsupportedOperationException("SwitchKt.c");
            case 27:
                throw new UnsupportedOperationException("TextFieldDragAndDropNode_androidKt.a");
            default:
                throw new UnsupportedOperationException("TextFieldSelectionManager_androidKt.d");
        }
    }
}
