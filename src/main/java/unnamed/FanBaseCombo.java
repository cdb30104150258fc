package unnamed;

/**
 * Immutable UI model for a combo. All three strings must be non-null, so equals, hashCode and
 * toString never need null checks.
 */
public final class FanBaseCombo{
    public final String endTime;
    public final String hint;
    public final String name;
    public final int price;

    public FanBaseCombo(String name, int price, String hint, String endTime){
        ComposeNodeHelper.checkNotNulls(name, hint, endTime);
        this.name = name;
        this.price = price;
        this.hint = hint;
        this.endTime = endTime;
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
}
