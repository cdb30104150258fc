package unnamed

/** A battle's multi-random-mode extra (serial name c.core.model.ws.battle.StMultiRandomModeExtra): its one optional field, mode. */
class StMultiRandomModeExtra(@JvmField val mode: Int = 0) {
    /** StMultiRandomModeExtraSerializer's form: a clear bit 1 in mask gives mode its default; marker is null. */
    constructor(mask: Int, mode: Int, marker: Any?) : this(if (mask and 1 != 0) mode else 0)
}
