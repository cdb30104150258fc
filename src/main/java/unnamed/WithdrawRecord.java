/*
 * Holds one withdrawal record, as read or written by kotlinx.serialization. It stores an id,
 * money, balance, state, creation time, remark, pay type, order number and two more money strings.
 * Absent fields default to 0 or an empty string in two places: the deserialization constructor,
 * driven by a bitmask of seen fields, and the defaults constructor, driven by a mask of omitted
 * arguments. equals, hashCode and toString cover all ten fields in the same order, and
 * Companion.serializer returns the generated serializer object.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class WithdrawRecord {
    public final String money;
    public final String balance;
    public final int state;
    public final int createTime;
    public final String remark;
    public final int payType;
    public final String orderSn;
    public final String moneyReceipt;
    public final String moneyService;

    public static final Companion Companion = new Companion(null);

    /**
     * A clear bit in seen means the field was missing from the input: bit 1 is id, 2 is money, 4
     * is balance, and so on up to 512 for moneyService. For seen = 3 only id and money come from
     * the arguments; the rest become 0 or "".
     */
    public WithdrawRecord(int seen, int id, String money, String balance, int state, int createTime, String remark, int payType, String orderSn, String moneyReceipt, String moneyService, SerializationConstructorMarker serialConstructorMarker) {
        if ((seen & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }

        if ((seen & 2) == 0) {
            this.money = "";
        } else {
            this.money = money;
        }

        if ((seen & 4) == 0) {
            this.balance = "";
        } else {
            this.balance = balance;
        }

        if ((seen & 8) == 0) {
            this.state = 0;
        } else {
            this.state = state;
        }

        if ((seen & 16) == 0) {
            this.createTime = 0;
        } else {
            this.createTime = createTime;
        }

        if ((seen & 32) == 0) {
            this.remark = "";
        } else {
            this.remark = remark;
        }

        if ((seen & 64) == 0) {
            this.payType = 0;
        } else {
            this.payType = payType;
        }

        if ((seen & 128) == 0) {
            this.orderSn = "";
        } else {
            this.orderSn = orderSn;
        }

        if ((seen & 256) == 0) {
            this.moneyReceipt = "";
        } else {
            this.moneyReceipt = moneyReceipt;
        }

        if ((seen & 512) == 0) {
            this.moneyService = "";
        } else {
            this.moneyService = moneyService;
        }

    }

    /**
     * Declared after the constructors that assign it, which Java allows; each constructor sets it
     * exactly once.
     */
    public final int id;

    /**
     * Stores every argument as given, nulls included, while hashCode later needs the string fields
     * to be non-null.
     */
    public WithdrawRecord(int id, String money, String balance, int state, int createTime, String remark, int payType, String orderSn, String moneyReceipt, String moneyService) {
        this.id = id;
        this.money = money;
        this.balance = balance;
        this.state = state;
        this.createTime = createTime;
        this.remark = remark;
        this.payType = payType;
        this.orderSn = orderSn;
        this.moneyReceipt = moneyReceipt;
        this.moneyService = moneyService;
    }

    // Bits of mask mark the arguments that take their default value.
    public WithdrawRecord(int id, String money, String balance, int state, int createTime, String remark, int payType, String orderSn, String moneyReceipt, String moneyService, int mask, DefaultConstructorMarker marker) {
        // The mask bits line up with the seen bits above, but here a set bit means the default is
        // used.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : money, (mask & 4) != 0 ? "" : balance,
                (mask & 8) != 0 ? 0 : state, (mask & 16) != 0 ? 0 : createTime, (mask & 32) != 0 ? "" : remark,
                (mask & 64) != 0 ? 0 : payType, (mask & 128) != 0 ? "" : orderSn,
                (mask & 256) != 0 ? "" : moneyReceipt, (mask & 512) != 0 ? "" : moneyService);
    }

    public WithdrawRecord() {
        // 1023 sets all ten mask bits, so every field gets its default: 0 for the ints and "" for
        // the strings.
        this(0, (String) null, (String) null, 0, 0, (String) null, 0, (String) null, (String) null, (String) null, 1023, (DefaultConstructorMarker) null);
    }

    @Override
    public final String toString() {
        return "WithdrawRecord(id=" + this.id + ", money=" + this.money + ", balance=" + this.balance + ", state=" + this.state + ", createTime=" + this.createTime + ", remark=" + this.remark + ", payType=" + this.payType + ", orderSn=" + this.orderSn + ", moneyReceipt=" + this.moneyReceipt + ", moneyService=" + this.moneyService + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the fields with the multiplier 31 in declaration order, using the same fields that
        // equals compares, so equal records give equal hashes.
        int result = Integer.hashCode(this.id);
        // The string fields are dereferenced here, so a record built with a null string throws
        // when hashed, though it still compares normally in equals.
        result = result * 31 + this.money.hashCode();
        result = result * 31 + this.balance.hashCode();
        result = result * 31 + Integer.hashCode(this.state);
        result = result * 31 + Integer.hashCode(this.createTime);
        result = result * 31 + this.remark.hashCode();
        result = result * 31 + Integer.hashCode(this.payType);
        result = result * 31 + this.orderSn.hashCode();
        result = result * 31 + this.moneyReceipt.hashCode();
        result = result * 31 + this.moneyService.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; otherwise any object that is not a WithdrawRecord is
        // unequal, and the first differing field returns false.
        if (this != other) {
            if (other instanceof WithdrawRecord) {
                WithdrawRecord record = (WithdrawRecord) other;
                if (this.id != record.id) {
                    return false;
                }

                // areEqual handles null strings, so equals works even when a string field is null.
                if (!Intrinsics.areEqual(this.money, record.money)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.balance, record.balance)) {
                    return false;
                }

                if (this.state != record.state) {
                    return false;
                }

                if (this.createTime != record.createTime) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.remark, record.remark)) {
                    return false;
                }

                if (this.payType != record.payType) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.orderSn, record.orderSn)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.moneyReceipt, record.moneyReceipt)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.moneyService, record.moneyService)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<WithdrawRecord> serializer() {
            // Returns the same generated serializer object on every call rather than creating one.
            return WithdrawRecordSerializer.INSTANCE;
        }
    }
}
