/*
 * Pairs a SlotConfig with a new array of eight fresh DefaultSlotItem instances and passes both to
 * the SlotArrayBase constructor.
 */
package unnamed;

public final class PooledStateHolder extends SlotArrayBase {
    // Eight slots, each filled with a fresh default item
    private static SlotItem[] createSlots() {
        SlotItem[] slots = new SlotItem[8];
        int index = 0;
        while (index < 8) {
            slots[index] = new DefaultSlotItem();
            ++index;
        }
        return slots;
    }

    public PooledStateHolder(SlotConfig slotConfig) {
        super(slotConfig, PooledStateHolder.createSlots());
    }
}
