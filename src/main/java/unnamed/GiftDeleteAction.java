/*
 * An ActionValue that names one gift to delete by its id. Two instances are equal and hash alike
 * exactly when their giftId values match, and toString gives Delete(giftId=7) for id 7.
 */
package unnamed;

public final class GiftDeleteAction implements ActionValue {
    public final int giftId;
    
    public GiftDeleteAction(int giftId) {
        this.giftId = giftId;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GiftDeleteAction)) return false;
        GiftDeleteAction giftDeleteAction = (GiftDeleteAction)other;
        return giftId == giftDeleteAction.giftId;
    }
    
    @Override
    public int hashCode() {
        return Integer.hashCode(giftId);
    }
    
    @Override
    public String toString() {
        return "Delete(giftId=" + giftId + ")";
    }
}
