/*
 * Implements a one-argument function whose behaviour is fixed by the byte kind given at
 * construction, so one class can stand in for several small lambdas. Each invoke call switches on
 * kind. Some kinds null-check and cast the argument and return a fixed label. Two return the
 * argument's hash code, and one turns on clipping for a graphics layer. Any kind without its own
 * case treats the argument as a BooleanTrueCallback and returns true. The argument must have the
 * type the chosen kind casts to, or the cast throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.Placeable;
import androidx.sqlite.SQLiteConnection;
import androidx.window.layout.WindowMetricsCalculator;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.model.WorkSpecDao_Impl;

public final class ByteSwitchFunction implements Function1{

    /**
     * Set once per instance and read on every invoke, so a given instance always takes the same
     * branch.
     */
    public final byte kind;

    public ByteSwitchFunction(byte kind){
        this.kind = kind;
    }

    public final Object invoke(Object object){
        final byte kind = this.kind;
        switch(kind){
            case(byte)8:{
                throw new UnsupportedOperationException("WorkConstraintsTracker.a");
            }
            case(byte)7:{
                throw new UnsupportedOperationException("WindowMetricsCalculator.Companion.b");
            }
            case(byte)6:{
                throw new UnsupportedOperationException("WideNavigationRailKt$WideNavigationRailLayout$1$2.b");
            }
            case(byte)5:{
                final GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope)object;
                graphicsLayerScope.getClass();
                // Kind 5 enables clipping on the layer scope it is handed and returns Unit, which
                // fits a graphics-layer block; the getClass call above throws NullPointerException
                // for a null scope.
                graphicsLayerScope.setClip(true);
                return Unit.INSTANCE;
            }
            case(byte)4:{
                ((GiftWallEntry)object).getClass();
                // Kind 4 ignores the entry's contents and returns the same label for every
                // non-null GiftWallEntry.
                return "GiftWallItem";
            }
            case(byte)3:{
                final GiftWallEntry giftWallEntry = (GiftWallEntry)object;
                giftWallEntry.getClass();
                // Kinds 3 and 15 return the argument's own hashCode boxed as an Integer, so equal
                // entries or column keys map to equal results.
                return giftWallEntry.hashCode();
            }
            case(byte)15:{
                final ColumnKey columnKey = (ColumnKey)object;
                columnKey.getClass();
                return columnKey.hashCode();
            }
            case(byte)2:{
                ((Integer)object).getClass();
                // Kind 2 requires a non-null Integer but returns "Empty" whatever its value.
                return "Empty";
            }
            case(byte)14:{
                throw new UnsupportedOperationException("WorkSpecDao_Impl.B");
            }
            case(byte)13:{
                throw new UnsupportedOperationException("WorkSpecDao_Impl.l");
            }
            case(byte)12:{
                throw new UnsupportedOperationException("WorkSpecDao_Impl.z");
            }
            case(byte)11:{
                throw new UnsupportedOperationException("WorkSpecDao_Impl.H");
            }
            case(byte)10:{
                throw new UnsupportedOperationException("WorkSpecDao_Impl.c");
            }
            case(byte)9:{
                throw new UnsupportedOperationException("WorkSpecDao_Impl.x");
            }
            case(byte)1:{
                ((UiCandidateHost)object).getClass();
                // Kinds 0 and 1 behave the same: both require a non-null UiCandidateHost and
                // return "Anchors".
                return "Anchors";
            }
            case(byte)0:{
                ((UiCandidateHost)object).getClass();
                return "Anchors";
            }
            default:{
                ((BooleanTrueCallback)object).getClass();
                // Reached for every kind without a case, including negative values and values
                // above 15; for example, kind 16 requires a non-null BooleanTrueCallback and
                // returns Boolean.TRUE.
                return Boolean.TRUE;
            }
        }
    }

}
