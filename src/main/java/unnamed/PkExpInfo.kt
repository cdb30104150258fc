package unnamed

/** A PK's win streaks as the battle socket's success-combo extra carries them ([StPkSuccessComboExtraSerializer]). */
class PkExpInfo(
    @JvmField val firstWin: Int = 0,
    @JvmField val comboWin: Int = 0,
    @JvmField val killCombo: Int = 0,
    @JvmField val comboFail: Int = 0,
) {
    /** The serializer's constructor: the values it read, each bit of [seen] telling that one was present (an absent one is 0). */
    constructor(seen: Int, firstWin: Int, comboWin: Int, killCombo: Int, comboFail: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) :
        this(if (seen and 1 != 0) firstWin else 0, if (seen and 2 != 0) comboWin else 0,
            if (seen and 4 != 0) killCombo else 0, if (seen and 8 != 0) comboFail else 0)
}
