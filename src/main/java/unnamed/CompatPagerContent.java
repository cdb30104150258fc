package unnamed;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class CompatPagerContent implements Function4 {
    public final byte kind;
    public final GoodsData goodsData;
    public final ImmutableList tabs;
    public final Function1 onEvent;
    public final MutableIntState currentPage;

    public CompatPagerContent(GoodsData goodsData, ImmutableList itemList, Function1 function1, MutableIntState mutableIntState, byte b) {
        this.kind = b;
        this.goodsData = goodsData;
        this.tabs = itemList;
        this.onEvent = function1;
        this.currentPage = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableIntState mutableIntState = this.currentPage;
        Function1 function1 = this.onEvent;
        ImmutableList itemList = this.tabs;
        GoodsData goodsData = this.goodsData;
        switch (b) {
            case 0:
                PagerScope pagerScope = (PagerScope) obj;
                Composer composer = (Composer) obj3;
                int i = 0;
                int iIntValue = (Integer) obj4;
                pagerScope.getClass();
                if ((iIntValue & 48) == 0) {
                    iIntValue |= composer.changed(((Number) obj2).intValue()) ? 32 : 16;
                }
                int i2 = iIntValue;
                if (composer.shouldExecute((i2 & 145) != 144, i2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(808320198, i2, -1, "x.feature.shop.screen.goods.pages.CompatScreen.<anonymous>.<anonymous>.<anonymous> (CompatScreen.kt:109)");
                    }
                    int i3 = mutableIntState.getIntValue();
                    boolean zChanged = composer.changed(i3);
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = SnapshotStateKt.derivedStateOf(new CurrentPageCheck(((Number) obj2).intValue(), mutableIntState, (byte) 0));
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    boolean zBooleanValue = ((Boolean) ((State) objRememberedValue).getValue()).booleanValue();
                    if (goodsData != null) {
                        i = goodsData.id;
                    }
                    PagingFlowWrapper goodsBrandFlow = ((TabInfo) itemList.get(((Number) obj2).intValue())).brandFlow;
                    boolean zChanged2 = composer.changed(function1);
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                        objRememberedValue2 = new CallbackAdapter(function1, (byte) 1);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    GoodsUi.ShopPageUi(zBooleanValue, i, goodsBrandFlow, (Function1) objRememberedValue2, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                PagerScope pagerScope2 = (PagerScope) obj;
                Composer composer2 = (Composer) obj3;
                int i4 = 0;
                int iIntValue2 = (Integer) obj4;
                pagerScope2.getClass();
                if ((iIntValue2 & 48) == 0) {
                    iIntValue2 |= composer2.changed(((Number) obj2).intValue()) ? 32 : 16;
                }
                int i5 = iIntValue2;
                if (composer2.shouldExecute((i5 & 145) != 144, i5 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1845776907, i5, -1, "x.feature.shop.screen.goods.pages.RightSide.<anonymous>.<anonymous>.<anonymous> (ExpandScreen.kt:175)");
                    }
                    int i6 = mutableIntState.getIntValue();
                    boolean zChanged3 = composer2.changed(i6);
                    Object objRememberedValue3 = composer2.rememberedValue();
                    if (zChanged3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                        objRememberedValue3 = SnapshotStateKt.derivedStateOf(new CurrentPageCheck(((Number) obj2).intValue(), mutableIntState, (byte) 1));
                        composer2.updateRememberedValue(objRememberedValue3);
                    }
                    boolean zBooleanValue2 = ((Boolean) ((State) objRememberedValue3).getValue()).booleanValue();
                    if (goodsData != null) {
                        i4 = goodsData.id;
                    }
                    PagingFlowWrapper goodsBrandFlow2 = ((TabInfo) itemList.get(((Number) obj2).intValue())).brandFlow;
                    boolean zChanged4 = composer2.changed(function1);
                    Object objRememberedValue4 = composer2.rememberedValue();
                    if (zChanged4 || objRememberedValue4 == Composer.Companion.getEmpty()) {
                        objRememberedValue4 = new BioChangeListener(function1, (byte) 15);
                        composer2.updateRememberedValue(objRememberedValue4);
                    }
                    GoodsUi.ShopPageUi(zBooleanValue2, i4, goodsBrandFlow2, (Function1) objRememberedValue4, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
