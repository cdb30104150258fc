package unnamed

/** The review state of a guild application as it is stored ([v]): waiting, approved or rejected. */
enum class RejectionStatus(val v: Int) {
    WAITING(0), APPROVED(1), REJECTED(2);

    val value: Int get() = v
}
