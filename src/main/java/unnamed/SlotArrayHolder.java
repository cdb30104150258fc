/*
 * SlotArrayBase built from a config plus eight fresh PairedElementIterator slots, which newItems
 * creates before the superclass constructor runs.
 */
package unnamed;

public final class SlotArrayHolder extends SlotArrayBase {

    public SlotArrayHolder(SlotConfig slotConfig) {

        // A static helper is used because no statement can run before the super call in a
        // constructor.
        super(slotConfig, newItems(slotConfig));
    }

    private static SlotItem[] newItems(SlotConfig slotConfig) {
        // A null config throws NullPointerException here, before any slot is made or the
        // superclass receives it.
        slotConfig.getClass();

        SlotItem[] slotItems = new SlotItem[8];

        for (int i = 0; i < 8; ++i) {

            slotItems[i] = new PairedElementIterator();
        }

        return slotItems;
    }

}
