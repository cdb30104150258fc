/*
 * Immutable snapshot of a charge screen: flags, protocol text, payment method, selected option,
 * amount type, typed amount, and a permission value with its hint. The full constructor rejects
 * null for five of the references. The mask constructor swaps chosen arguments for defaults and
 * then delegates to the full constructor, and the no-argument constructor takes that path with
 * every default. copy builds a changed instance from an existing one. equals, hashCode and
 * toString cover all thirteen fields in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChargeUiState
{
    public final boolean charging;
    public final boolean checkedState;
    public final boolean enableCustomCharge;
    public final String rechargeProtocol;
    public final PaymentMethod paymentMethod;
    public final boolean showPayBonus;
    /**
     * The only reference field that may be null; the constructor does not check it, and equals,
     * hashCode and toString accept null.
     */
    public final ChargeOption selected;
    public final ChargeMoneyType chargeMoneyType;
    public final String inputAmount;
    public final boolean enableTrans;
    public final boolean youthMode;
    public final int rechargePermission;
    public final String rechargePermissionHint;

    public ChargeUiState(boolean charging, boolean checkedState, boolean enableCustomCharge, String rechargeProtocol, PaymentMethod paymentMethod, boolean showPayBonus, ChargeOption selected, ChargeMoneyType chargeMoneyType, String inputAmount, boolean enableTrans, boolean youthMode, int rechargePermission, String rechargePermissionHint) {
        // Each getClass call throws NullPointerException on a null argument, so construction fails
        // before any field is assigned.
        rechargeProtocol.getClass();
        paymentMethod.getClass();
        chargeMoneyType.getClass();
        inputAmount.getClass();
        rechargePermissionHint.getClass();
        this.charging = charging;
        this.checkedState = checkedState;
        this.enableCustomCharge = enableCustomCharge;
        this.rechargeProtocol = rechargeProtocol;
        this.paymentMethod = paymentMethod;
        this.showPayBonus = showPayBonus;
        this.selected = selected;
        this.chargeMoneyType = chargeMoneyType;
        this.inputAmount = inputAmount;
        this.enableTrans = enableTrans;
        this.youthMode = youthMode;
        this.rechargePermission = rechargePermission;
        this.rechargePermissionHint = rechargePermissionHint;
    }

    // each set bit in mask replaces the matching argument with its default
    public ChargeUiState(boolean charging, boolean checkedState, boolean enableCustomCharge, String rechargeProtocol, PaymentMethod paymentMethod, boolean showPayBonus, ChargeOption selected, ChargeMoneyType chargeMoneyType, String inputAmount, boolean enableTrans, boolean youthMode, int rechargePermission, String rechargePermissionHint, int mask, DefaultConstructorMarker marker) {
        // Bit positions follow parameter order, from 1 for charging up to 0x1000 for
        // rechargePermissionHint. The defaults are false, empty string, 0, PaymentMethod.WECHAT,
        // ChargeMoneyType.FIXED, and null for selected. For example, mask 0x10 keeps every
        // argument but paymentMethod, which becomes WECHAT. The rechargePermission test is written
        // the other way round but behaves the same: a set 0x800 bit gives 0.
        this((mask & 1) != 0 ? false : charging,
                (mask & 2) != 0 ? false : checkedState,
                (mask & 4) != 0 ? false : enableCustomCharge,
                (mask & 8) != 0 ? "" : rechargeProtocol,
                (mask & 0x10) != 0 ? PaymentMethod.WECHAT : paymentMethod,
                (mask & 0x20) != 0 ? false : showPayBonus,
                (mask & 0x40) != 0 ? null : selected,
                (mask & 0x80) != 0 ? ChargeMoneyType.FIXED : chargeMoneyType,
                (mask & 0x100) != 0 ? "" : inputAmount,
                (mask & 0x200) != 0 ? false : enableTrans,
                (mask & 0x400) != 0 ? false : youthMode,
                (mask & 0x800) == 0 ? rechargePermission : 0,
                (mask & 0x1000) != 0 ? "" : rechargePermissionHint);
    }

    public ChargeUiState() {
        // 8191 is 0x1FFF, which sets all thirteen bits, so every placeholder here is replaced
        // before the null checks run. The state starts with all flags false, empty strings,
        // permission 0, WECHAT, FIXED and no selection.
        this(false, false, false, null, null, false, null, null, null, false, false, 0, null, 8191, null);
    }

    /**
     * Here a set bit keeps the source's value and a clear bit takes the argument. Only nine fields
     * respond to the mask: showPayBonus, youthMode, rechargePermission and rechargePermissionHint
     * always come from chargeUiState, and bit 0x20 does nothing. Example: with mask 0x3FE, only
     * charging comes from its argument.
     */
    public static ChargeUiState copy(ChargeUiState chargeUiState, boolean charging, boolean checkedState, boolean enableCustomCharge, String rechargeProtocol, PaymentMethod paymentMethod, ChargeOption selected, ChargeMoneyType chargeMoneyType, String inputAmount, boolean enableTrans, int mask) {
        boolean newCharging = (mask & 1) != 0 ? chargeUiState.charging : charging;
        boolean newCheckedState = (mask & 2) != 0 ? chargeUiState.checkedState : checkedState;
        boolean newEnableCustomCharge = (mask & 4) != 0 ? chargeUiState.enableCustomCharge : enableCustomCharge;
        String newRechargeProtocol = (mask & 8) != 0 ? chargeUiState.rechargeProtocol : rechargeProtocol;
        PaymentMethod newPaymentMethod = (mask & 0x10) != 0 ? chargeUiState.paymentMethod : paymentMethod;
        boolean newShowPayBonus = chargeUiState.showPayBonus;
        ChargeOption newSelected = (mask & 0x40) != 0 ? chargeUiState.selected : selected;
        ChargeMoneyType newChargeMoneyType = (mask & 0x80) != 0 ? chargeUiState.chargeMoneyType : chargeMoneyType;
        String newInputAmount = (mask & 0x100) != 0 ? chargeUiState.inputAmount : inputAmount;
        boolean newEnableTrans = (mask & 0x200) != 0 ? chargeUiState.enableTrans : enableTrans;
        boolean newYouthMode = chargeUiState.youthMode;
        int newRechargePermission = chargeUiState.rechargePermission;
        String newRechargePermissionHint = chargeUiState.rechargePermissionHint;
        // Reading showPayBonus has already dereferenced the source. A clear bit paired with a null
        // protocol, payment method, money type or amount throws at these checks.
        chargeUiState.getClass();
        newRechargeProtocol.getClass();
        newPaymentMethod.getClass();
        newChargeMoneyType.getClass();
        newInputAmount.getClass();
        newRechargePermissionHint.getClass();
        return new ChargeUiState(newCharging, newCheckedState, newEnableCustomCharge, newRechargeProtocol, newPaymentMethod, newShowPayBonus, newSelected, newChargeMoneyType, newInputAmount, newEnableTrans, newYouthMode, newRechargePermission, newRechargePermissionHint);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ChargeUiState)) {
            return false;
        }
        object = (ChargeUiState)object;
        // Primitives, paymentMethod and chargeMoneyType are compared with ==. Strings and selected
        // go through Intrinsics.areEqual, which treats two nulls as equal. The first mismatch
        // returns false.
        if (this.charging != ((ChargeUiState)object).charging) return false;
        if (this.checkedState != ((ChargeUiState)object).checkedState) return false;
        if (this.enableCustomCharge != ((ChargeUiState)object).enableCustomCharge) return false;
        if (!Intrinsics.areEqual(this.rechargeProtocol, ((ChargeUiState)object).rechargeProtocol)) return false;
        if (this.paymentMethod != ((ChargeUiState)object).paymentMethod) return false;
        if (this.showPayBonus != ((ChargeUiState)object).showPayBonus) return false;
        if (!Intrinsics.areEqual(this.selected, ((ChargeUiState)object).selected)) return false;
        if (this.chargeMoneyType != ((ChargeUiState)object).chargeMoneyType) return false;
        if (!Intrinsics.areEqual(this.inputAmount, ((ChargeUiState)object).inputAmount)) return false;
        if (this.enableTrans != ((ChargeUiState)object).enableTrans) return false;
        if (this.youthMode != ((ChargeUiState)object).youthMode) return false;
        if (this.rechargePermission != ((ChargeUiState)object).rechargePermission) return false;
        if (Intrinsics.areEqual(this.rechargePermissionHint, ((ChargeUiState)object).rechargePermissionHint)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order into a running value multiplied by 31 through the
        // helper calls. Only selected is null-guarded and contributes 0 when null; the other
        // references are non-null by construction.
        int n = ComposeErrors.hashString(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(Boolean.hashCode(this.charging) * 31, 31, this.checkedState), 31, this.enableCustomCharge), 31, this.rechargeProtocol);
        int n2 = DataClassHelpers.hashBoolean((this.paymentMethod.hashCode() + n) * 31, 31, this.showPayBonus);
        ChargeOption selected = this.selected;
        int n3 = (n2 + (selected == null ? 0 : selected.hashCode())) * 31;
        int n4 = DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(ComposeErrors.hashString((this.chargeMoneyType.hashCode() + n3) * 31, 31, this.inputAmount), 31, this.enableTrans), 31, this.youthMode);
        int n5 = HashMixer.hashInt(this.rechargePermission, n4, 31);
        return this.rechargePermissionHint.hashCode() + n5;
    }

    @Override
    public final String toString() {
        // The helper opens the text with the class name, the first two flags and the third label.
        // Each later field appends its label and then its value, and the end helper adds the hint
        // and the closing parenthesis.
        StringBuilder s2 = DataClassHelpers.startToString(this.charging, this.checkedState, "ChargeUiState(charging=", ", checkedState=", ", enableCustomCharge=");
        s2.append(this.enableCustomCharge);
        s2.append(", rechargeProtocol=");
        s2.append(this.rechargeProtocol);
        s2.append(", paymentMethod=");
        s2.append(this.paymentMethod);
        s2.append(", showPayBonus=");
        s2.append(this.showPayBonus);
        s2.append(", selected=");
        s2.append(this.selected);
        s2.append(", chargeMoneyType=");
        s2.append(this.chargeMoneyType);
        s2.append(", inputAmount=");
        s2.append(this.inputAmount);
        s2.append(", enableTrans=");
        s2.append(this.enableTrans);
        s2.append(", youthMode=");
        s2.append(this.youthMode);
        s2.append(", rechargePermission=");
        s2.append(this.rechargePermission);
        s2.append(", rechargePermissionHint=");
        return ComposeErrors.endToString(s2, this.rechargePermissionHint, ")");
    }
}
