/*
 * Serializable result of creating an order: an order serial, an amount and an OrderConfig. Its
 * equals, hashCode and toString cover all three fields. Two synthetic constructors fill in
 * defaults from bit masks that use opposite senses, and the companion hands out the generated
 * serializer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class CreateOrderResult2 {

    public static final Companion Companion = new Companion(null);
    public final OrderConfig config;
    public final int money;
    public final String orderSn;

    public CreateOrderResult2() {
        // Mask 7 sets all three bits, so this yields orderSn "", money 0 and a new OrderConfig.
        this(null, 0, null, 7, null);
    }

    public CreateOrderResult2(String s, int n, OrderConfig orderConfig) {
        super();
        this.orderSn = s;
        this.money = n;
        this.config = orderConfig;
    }

    /**
     * Kotlin default-argument form, where a set bit means the caller omitted that argument: bit 1
     * is orderSn, 2 is money and 4 is config. Mask 2 keeps orderSn and config and sets money to 0.
     */
    public CreateOrderResult2(String orderSn, int money, OrderConfig orderConfig, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : orderSn, (mask & 2) != 0 ? 0 : money,
                (mask & 4) != 0 ? new OrderConfig() : orderConfig);
    }

    /**
     * Deserialization form, where a set bit in n means the field was present, so a cleared bit
     * takes the default. For n = 5, orderSn and config are kept and money becomes 0.
     */
    public CreateOrderResult2(int n, String string2, int n2, OrderConfig orderConfig, SerializationConstructorMarker marker) {
        this.orderSn = (n & 1) == 0 ? "" : string2;
        this.money = (n & 2) == 0 ? 0 : n2;
        this.config = (n & 4) == 0 ? new OrderConfig() : orderConfig;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CreateOrderResult2)) {
            return false;
        }
        object = (CreateOrderResult2)object;
        if (!Intrinsics.areEqual(this.orderSn, ((CreateOrderResult2)object).orderSn)) {
            return false;
        }
        if (this.money != ((CreateOrderResult2)object).money) {
            return false;
        }
        return Intrinsics.areEqual(this.config, ((CreateOrderResult2)object).config);
    }

    public int hashCode() {
        // Fields are folded in declaration order (orderSn, then money, then config), with 31
        // passed to hashCombine.
        int result = this.orderSn.hashCode() * 31;
        int combined = AspectRatioValue.hashCombine(this.money, result, 31);
        return this.config.hashCode() + combined;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CreateOrderResult2(orderSn=");
        stringBuilder.append(this.orderSn);
        stringBuilder.append(", money=");
        stringBuilder.append(this.money);
        stringBuilder.append(", config=");
        stringBuilder.append(this.config);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<CreateOrderResult2> serializer() {
            return CreateOrderResult2Serializer.INSTANCE;
        }
    }
}
