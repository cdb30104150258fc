/*
 * A zero-argument function whose result is chosen by the tag fixed at construction. Some tags
 * build kotlinx.serialization serializers: either list serializers over an element serializer, or
 * object serializers for singleton routes. Others navigate through DurationConverter and return
 * Unit, return a constant, return Unit directly, or throw UnsupportedOperationException.
 * Serializer tags build a new serializer on every call rather than caching one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class SwitchSupplier implements Function0 {
    public final byte tag;

    /**
     * tag is not range-checked: any value from 29 up, and any negative byte, takes the default
     * branch and simply returns Unit.
     */
    public SwitchSupplier(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        byte tag = this.tag;
        Unit unit = Unit.INSTANCE;
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        switch (tag) {
            case 0:
                {
                    MatchInfo.Companion companion = MatchInfo.Companion;
                    // Returns a new list serializer that handles each element with
                    // MatchEntrySerializer.
                    return new ArrayListSerializer<>(MatchEntrySerializer.INSTANCE);
                }
            case 1:
                throw new UnsupportedOperationException("BeyondBoundsLayoutKt.a");
            case 2:
                throw new UnsupportedOperationException("BottomAppBarDefaults.a");
            case 3:
                // Tag 3 returns the shared TextColorDefaults.DEFAULT instance rather than building
                // a new value.
                return TextColorDefaults.DEFAULT;
            case 4:
                throw new UnsupportedOperationException("CacheStorage.a");
            // Tags 5, 6, 7 and 10 have no effect and return Unit.
            case 5:
            case 6:
            case 7:
                return unit;
            case 8:
                {
                    City.Companion companion = City.Companion;
                    // Tag 8 returns a serializer for a list of strings.
                    return new ArrayListSerializer<>(StringSerializer.INSTANCE);
                }
            case 9:
                throw new UnsupportedOperationException("ClientUpgradeContent.a");
            case 10:
                return unit;
            case 11:
                {
                    CollectionModel.Companion companion = CollectionModel.Companion;
                    // Tag 11 returns a list serializer whose elements use
                    // CollectionItemSerializer.
                    return new ArrayListSerializer<>(CollectionItemSerializer.INSTANCE);
                }
            case 12:
                throw new UnsupportedOperationException("CollectionInfo_androidKt.a");
            case 13:
                throw new UnsupportedOperationException("CollectionInfo_androidKt.b");
            case 14:
                throw new UnsupportedOperationException("ColorsKt.a");
            case 15:
                // Tags 15 to 18 return object serializers. Each pairs a serial name with one
                // singleton and no annotations, so decoding yields that same instance.
                return new ObjectSerializer<>("c.core.navigation.routes.CommonRoute.FeedbackList", ContentScopeTwo.INSTANCE,
                        new Annotation[0]);
            case 16:
                return new ObjectSerializer<>("c.core.navigation.routes.CommonRoute.LinkPhone", ContentScopeFour.INSTANCE,
                        new Annotation[0]);
            case 17:
                return new ObjectSerializer<>("c.core.navigation.routes.CommonRoute.Search", SearchNavKey.INSTANCE,
                        new Annotation[0]);
            case 18:
                return new ObjectSerializer<>("c.core.navigation.routes.CommonRoute.UpgradeAppScreen", PaddingScope.INSTANCE,
                        new Annotation[0]);
            case 19:
                {
                    NavigationComposables holder = NavigationComposables.INSTANCE;
                    // Tags 19 and 24 to 28 navigate back. Tags 20 to 23 instead push a fixed key
                    // with DurationConverter.navigateTo. All of them return Unit after the call.
                    DurationConverter.navigateBack();
                    return unit;
                }
            case 20:
                {
                    NavigationComposables holder = NavigationComposables.INSTANCE;
                    // The key pushed here is a singleton, so repeated calls push the same
                    // instance.
                    DurationConverter.navigateTo(BillTopUpKey.INSTANCE);
                    return unit;
                }
            case 21:
                {
                    NavigationComposables holder = NavigationComposables.INSTANCE;
                    DurationConverter.navigateTo(BillSendGiftKey.INSTANCE);
                    return unit;
                }
            case 22:
                {
                    NavigationComposables holder = NavigationComposables.INSTANCE;
                    DurationConverter.navigateTo(BillReceivedGiftKey.INSTANCE);
                    return unit;
                }
            case 23:
                {
                    NavigationComposables holder = NavigationComposables.INSTANCE;
                    DurationConverter.navigateTo(BillDiamondFlow.INSTANCE);
                    return unit;
                }
            case 24:
                {
                    NavigationComposables holder = NavigationComposables.INSTANCE;
                    DurationConverter.navigateBack();
                    return unit;
                }
            case 25:
                {
                    NavigationComposables holder = NavigationComposables.INSTANCE;
                    DurationConverter.navigateBack();
                    return unit;
                }
            case 26:
                {
                    NavigationComposables holder = NavigationComposables.INSTANCE;
                    DurationConverter.navigateBack();
                    return unit;
                }
            case 27:
                {
                    NavigationComposables holder = NavigationComposables.INSTANCE;
                    DurationConverter.navigateBack();
                    return unit;
                }
            case 28:
                {
                    PreviewComposables holder = PreviewComposables.INSTANCE;
                    DurationConverter.navigateBack();
                    return unit;
                }
            default:
                {
                    // Unlike tag 28, which reads the same holder, the default branch returns Unit
                    // without navigating.
                    PreviewComposables holder = PreviewComposables.INSTANCE;
                    return unit;
                }
        }
    }
}
