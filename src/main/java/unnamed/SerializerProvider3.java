/*
 * Supplies a value chosen by a kind byte fixed at construction, for use as a Function0. Kinds 0,
 * 19 and 27 give list serializers over score, paging and top-spender element serializers. Kinds 2
 * to 9 give object serializers for streamer-center route singletons under their serial names.
 * Kinds 1, 10, 11 and 22 give constants, and 13 builds a beauty-effect adapter. The remaining
 * kinds throw UnsupportedOperationException naming a library member.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.material.TextKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldKt;
import androidx.room.TriggerBasedInvalidationTracker;

import com.tencent.effect.adapter.trtc.TEBeautyTRTCAdapter;
import com.tencent.effect.beautykit.TEBeautyKit;
import com.tencent.xmagic.XmagicConstant;

import java.lang.annotation.Annotation;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * One factory for many unrelated values, chosen by kind. The serializer and adapter cases build a
 * new object on every invoke. The branches that throw hold the libraries' own lambdas (their R8-named
 * members); no built code reaches them.
 */
public final class SerializerProvider3 implements Function0 {
    public final byte kind;

    public SerializerProvider3(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        return switch (b) {
            case 0 -> {
                AnonymousScoreUpdate.Companion companion = AnonymousScoreUpdate.Companion;
                yield new ArrayListSerializer(ScoreEntrySerializer.INSTANCE);
            }
            // Autoboxed to Integer because invoke returns Object; kinds 1 and 10 both yield 2, and
            // kind 11 yields 4.
            case 1 -> 2;
            // The empty annotation array means the object serializer carries only the serial name
            // and the singleton it returns on decode.
            case 2 -> new ObjectSerializer("c.core.navigation.routes.StreamerCenterRoute.Banned", SteamerCenterGraphScopeB.INSTANCE, new Annotation[0]);
            case 3 -> new ObjectSerializer("c.core.navigation.routes.StreamerCenterRoute.Blacklist", SteamerCenterGraphScopeD.INSTANCE, new Annotation[0]);
            case 4 -> new ObjectSerializer("c.core.navigation.routes.StreamerCenterRoute.Covers", SteamerCenterGraphScopeF.INSTANCE, new Annotation[0]);
            case 5 -> new ObjectSerializer("c.core.navigation.routes.StreamerCenterRoute.Home", SteamerCenterGraphScopeA.INSTANCE, new Annotation[0]);
            // Kind 6 pairs the IncomeStatistic serial name with VipRoute.INSTANCE, and kind 9
            // pairs SetVipPrice with SetVipPriceRoute.INSTANCE, so decoding either name returns
            // that singleton.
            case 6 -> new ObjectSerializer("c.core.navigation.routes.StreamerCenterRoute.IncomeStatistic", VipRoute.INSTANCE, new Annotation[0]);
            case 7 -> new ObjectSerializer("c.core.navigation.routes.StreamerCenterRoute.LiveRecords", SteamerCenterGraphScopeE.INSTANCE, new Annotation[0]);
            case 8 -> new ObjectSerializer("c.core.navigation.routes.StreamerCenterRoute.Managers", ManagersNavKey.INSTANCE, new Annotation[0]);
            case 9 -> new ObjectSerializer("c.core.navigation.routes.StreamerCenterRoute.SetVipPrice", SetVipPriceRoute.INSTANCE, new Annotation[0]);
            case 10 -> 2;
            case 11 -> 4;
            case 12 -> throw new UnsupportedOperationException("SupportingPaneSceneScopeKt.a");
            case 13 -> {
                int index = TencentBeautyManager.defaultIndex;
                // Builds the adapter in PRO effect mode with the resource path TEBeautyKit reports
                // at the moment of the call, so it reflects whatever path the kit holds then.
                TEBeautyTRTCAdapter adapter = new TEBeautyTRTCAdapter(XmagicConstant.EffectMode.PRO, TEBeautyKit.getResPath());
                yield adapter;
            }
            case 14 -> throw new UnsupportedOperationException("TextContextMenuProviderKt.a");
            case 15 -> throw new UnsupportedOperationException("TextContextMenuProviderKt.b");
            case 16 -> throw new UnsupportedOperationException("TextKt.c");
            case 17 -> throw new UnsupportedOperationException("TextLinkScope.f");
            case 18 -> throw new UnsupportedOperationException("TextLinkScope.g");
            case 19 -> {
                PagingItem.Companion companion = PagingItem.Companion;
                // Same shape as kind 0 but over PagingEntrySerializer elements; kind 27 does the
                // same for PkTopSpenderSerializer.
                yield new ArrayListSerializer(PagingEntrySerializer.INSTANCE);
            }
            case 20 -> throw new UnsupportedOperationException("ThreePaneScaffoldKt.a");
            case 21 -> throw new UnsupportedOperationException("kotlinx.datetime TimeBased descriptor");
            // Kind 22 returns the shared Unit.INSTANCE, so callers that expect no value get Unit.
            case 22 -> Unit.INSTANCE;
            case 23 -> throw new UnsupportedOperationException("TopAppBarDefaults.d");
            case 24 -> throw new UnsupportedOperationException("TopAppBarDefaults.a");
            case 25 -> throw new UnsupportedOperationException("TopAppBarDefaults.c");
            case 26 -> throw new UnsupportedOperationException("TopAppBarDefaults.b");
            case 27 -> {
                PkTopSpenders.Companion companion = PkTopSpenders.Companion;
                yield new ArrayListSerializer(PkTopSpenderSerializer.INSTANCE);
            }
            case 28 -> throw new UnsupportedOperationException("TriggerBasedInvalidationTracker.a");
            // The default takes kind 29 and up and any negative byte, and throws like the named
            // branches above.
            default -> throw new UnsupportedOperationException("TriggerBasedInvalidationTracker.f");
        };
    }
}
