/*
 * A Function0 whose invoke returns one value chosen by a fixed index byte: object serializers for
 * route singletons, enum and list serializers, a shared button style, or a count. Several branches
 * read a Companion field first, which forces that class to initialize before the value is built.
 * Each call that reaches an ObjectSerializer, enum or list branch builds a new serializer object,
 * so a caller that needs a single instance has to keep the result itself.
 */
package unnamed;

import kotlin.jvm.functions.Function0;



import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.StringSerializer;


public final class ServiceFactory implements Function0 {
    /**
     * Set once; only 2 through 14, 17 and 19 through 22 select a value.
     */
    public final byte index;

    public ServiceFactory(byte b) {
        this.index = b;
    }

    // Returns the value or serializer selected by index.
    @Override
    public final Object invoke() {
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        switch (this.index) {
            case 0: {
                throw new UnsupportedOperationException("AcceptAllCookiesStorage.A");
            }
            case 1: {
                throw new UnsupportedOperationException("AccessibilityServiceStateProvider_androidKt.d");
            }
            case 2: {
                // An ObjectSerializer with no annotations writes the singleton as an empty
                // structure under the given serial name, and decoding returns
                // BillDiamondFlow.INSTANCE itself.
                return new ObjectSerializer(
                    "c.core.navigation.routes.AccountRoute.BillDiamondFlow",
                    BillDiamondFlow.INSTANCE,
                    new Annotation[0]);
            }
            case 3: {
                return new ObjectSerializer(
                    "c.core.navigation.routes.AccountRoute.BillHome",
                    BillHomeKey.INSTANCE,
                    new Annotation[0]);
            }
            case 4: {
                return new ObjectSerializer(
                    "c.core.navigation.routes.AccountRoute.BillReceivedGift",
                    BillReceivedGiftKey.INSTANCE,
                    new Annotation[0]);
            }
            case 5: {
                return new ObjectSerializer(
                    "c.core.navigation.routes.AccountRoute.BillSendGift",
                    BillSendGiftKey.INSTANCE,
                    new Annotation[0]);
            }
            case 6: {
                return new ObjectSerializer(
                    "c.core.navigation.routes.AccountRoute.BillTopUp",
                    BillTopUpKey.INSTANCE,
                    new Annotation[0]);
            }
            case 7: {
                AccountTypeHolder.Companion companion = AccountTypeHolder.Companion;
                // Cases 7 and 8 build equivalent serializers: the same serial name over the
                // ExchangeType constants. They differ only in which Companion they initialize
                // first.
                return EnumsKt.createSimpleEnumSerializer("c.core.enums.AccountType", ExchangeType.values());
            }
            case 8: {
                ExchangeRoute.Companion companion2 = ExchangeRoute.Companion;
                return EnumsKt.createSimpleEnumSerializer("c.core.enums.AccountType", ExchangeType.values());
            }
            case 9: {
                return new ObjectSerializer(
                    "c.core.navigation.routes.AccountRoute.Home",
                    AccountHomeKey.INSTANCE,
                    new Annotation[0]);
            }
            case 10: {
                return new ObjectSerializer(
                    "c.core.navigation.routes.AccountRoute.Income",
                    IncomeKey.INSTANCE,
                    new Annotation[0]);
            }
            case 11: {
                return new ObjectSerializer(
                    "c.core.navigation.routes.AccountRoute.TopUp",
                    TopUpKey.INSTANCE,
                    new Annotation[0]);
            }
            case 12: {
                return new ObjectSerializer(
                    "c.core.navigation.routes.AccountRoute.TopUpDialog",
                    TopUpDialogKey.INSTANCE,
                    new Annotation[0]);
            }
            case 13: {
                return new ObjectSerializer(
                    "c.core.navigation.routes.AccountRoute.Trans",
                    TransKey.INSTANCE,
                    new Annotation[0]);
            }
            case 14: {
                // Returns the shared style constant rather than a copy.
                return ButtonStyles.PRIMARY_STYLE;
            }
            case 15: {
                throw new UnsupportedOperationException("ActivityResultRegistry.a");
            }
            case 16: {
                throw new UnsupportedOperationException("ActivityResultRegistryKt.c");
            }
            case 17: {
                // The size is read on every call and boxed to Integer, so it reflects the list at
                // the time of the call.
                return ActivityScreenKt.tabTitles.size();
            }
            case 18: {
                throw new UnsupportedOperationException("AlertDialogKt.b");
            }
            case 19: {
                RewardsResponse.Companion companion3 = RewardsResponse.Companion;
                // Wraps the element serializer so that a whole list can be encoded; the same
                // pattern follows for items, plain strings and tags.
                return new ArrayListSerializer(RewardItemSerializer.INSTANCE);
            }
            case 20: {
                ItemsResponse.Companion companion4 = ItemsResponse.Companion;
                return new ArrayListSerializer(ItemSerializer.INSTANCE);
            }
            case 21: {
                AnchorTag.Companion companion5 = AnchorTag.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 22: {
                TagsResponse.Companion companion6 = TagsResponse.Companion;
                return new ArrayListSerializer(TagSerializer.INSTANCE);
            }
            case 23: {
                throw new UnsupportedOperationException("AndroidDialog_androidKt.f");
            }
            case 24: {
                throw new UnsupportedOperationException("AndroidDns.a");
            }
            case 25: {
                throw new UnsupportedOperationException("AndroidPopup_androidKt.i");
            }
            case 26: {
                throw new UnsupportedOperationException("AndroidPopup_androidKt.b");
            }
            case 27: {
                throw new UnsupportedOperationException("AndroidPopup_androidKt.n");
            }
            case 28: {
                throw new UnsupportedOperationException("AnimView.a");
            }
            default: {
                throw new UnsupportedOperationException("AppBarDslKt.a");
            }
        }
    }
}
