package unnamed;

/**
 * Immutable UI model for a combo. All three strings must be non-null, so equals, hashCode and
 * toString never need null checks.
 */
public final class FanBaseCombo{
    public static final Companion Companion = new Companion();
    public final String endTime;
    public final String hint;
    public final String name;
    public final int price;
    // The backend's form of the combo (FanBaseComboSerializer: lang_time, money, name, tips, to_time).
    public final int langTime;
    public final int money;
    public final String tips;
    public final int toTime;
    // No form of the combo carries an id: it stays 0 (SwitchAction 5 compares it).
    public final int id = 0;

    public FanBaseCombo(String name, int price, String hint, String endTime){
        ComposeNodeHelper.checkNotNulls(name, hint, endTime);
        this.name = name;
        this.price = price;
        this.hint = hint;
        this.endTime = endTime;
        this.langTime = 0;
        this.money = price;
        this.tips = hint;
        this.toTime = 0;
    }

    /** The backend's form, as FanBaseComboSerializer decodes it: an element not in [mask] keeps its default; the page shows money as its price and tips as its hint. */
    public FanBaseCombo(int mask, int langTime, int money, String name, String tips, int toTime, Object marker){
        this.langTime = (mask & 1) != 0 ? langTime : 0;
        this.money = (mask & 2) != 0 ? money : 0;
        this.name = (mask & 4) != 0 ? name : "";
        this.tips = (mask & 8) != 0 ? tips : "";
        this.toTime = (mask & 16) != 0 ? toTime : 0;
        this.price = this.money;
        this.hint = this.tips;
        this.endTime = "";
    }

    public final boolean equals(Object other){
        if(this != other){
            if(!(other instanceof FanBaseCombo)){
                return false;
            }
            final FanBaseCombo fanBaseCombo = (FanBaseCombo)other;
            return this.name.equals(fanBaseCombo.name) && this.price == fanBaseCombo.price && this.hint.equals(fanBaseCombo.hint) && this.endTime.equals(fanBaseCombo.endTime);
        }
        return true;
    }

    public final int hashCode(){
        // Folds name, price, hint and endTime, the same fields equals compares, so equal combos
        // always hash alike.
        return this.endTime.hashCode() + ComposeErrors.combineHash(AspectRatioValue.combineHash(this.price, this.name.hashCode() * 31, 31), 31, this.hint);
    }

    public final String toString(){
        final StringBuilder sb = ComposeErrors.startBuilder(this.price, "UiFanBaseCombo(name=", this.name, ", price=", ", hint=");
        return ComposeNodeHelper.appendTail(sb, this.hint, ", endTime=", this.endTime, ")");
    }

    /** Hands the combos of the fan club API (FanBaseApi.fetchCombos) their serializer. */
    public static final class Companion {
        public final kotlinx.serialization.KSerializer<FanBaseCombo> serializer() {
            return FanBaseComboSerializer.INSTANCE;
        }
    }
}
