/*
 * Picks a drawable resource id for an income box from the type of the IncomeInfo it holds and the
 * mode byte fixed at construction. Each mode selects one drawable family (bg box, shadow, or
 * button), and the same type dispatch runs inside each family.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.obnolia.app.R;

public final class IncomeBoxIconProvider implements Function0 {
    /**
     * 0 selects the box background, 1 the shadow, and any other value the button drawable.
     */
    public final byte mode;
    public final IncomeInfo source;

    public IncomeBoxIconProvider(IncomeInfo incomeInfo, byte b) {
        this.mode = b;
        this.source = incomeInfo;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        IncomeInfo incomeInfo = this.source;
        switch (b) {
            case 0:
                // CashInfo maps to the scout drawable and BalanceInfo to the invite drawable.
                // BeanInfo and every other type, including a null source (instanceof is false),
                // fall back to the live drawable.
                if (!(incomeInfo instanceof BeanInfo)) {
                    if (incomeInfo instanceof CashInfo) {
                        return Integer.valueOf(R.drawable.account_income_bg_scout_box);
                    }
                    return incomeInfo instanceof BalanceInfo ? Integer.valueOf(R.drawable.account_income_bg_invite_box) : Integer.valueOf(R.drawable.account_income_bg_live_box);
                }
                return Integer.valueOf(R.drawable.account_income_bg_live_box);
            case 1:
                if (!(incomeInfo instanceof BeanInfo)) {
                    if (incomeInfo instanceof CashInfo) {
                        return Integer.valueOf(R.drawable.account_income_shadow_scout_box);
                    }
                    // In this family the BalanceInfo resource is account_income_shadow_invite,
                    // without the _box suffix that the other shadow resources carry.
                    return incomeInfo instanceof BalanceInfo ? Integer.valueOf(R.drawable.account_income_shadow_invite) : Integer.valueOf(R.drawable.account_income_shadow_live_box);
                }
                return Integer.valueOf(R.drawable.account_income_shadow_live_box);
            default:
                // Reached for every mode other than 0 and 1, not just 2.
                if (!(incomeInfo instanceof BeanInfo)) {
                    if (incomeInfo instanceof CashInfo) {
                        return Integer.valueOf(R.drawable.account_income_bg_btn_scout);
                    }
                    return incomeInfo instanceof BalanceInfo ? Integer.valueOf(R.drawable.account_income_bg_btn_invite) : Integer.valueOf(R.drawable.account_income_bg_btn_live);
                }
                return Integer.valueOf(R.drawable.account_income_bg_btn_live);
        }
    }
}
