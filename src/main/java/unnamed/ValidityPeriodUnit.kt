package unnamed

/** How long a paid-room pass lasts: one visit, a month, or for ever (the pay-room dialog's three price rows). */
enum class ValidityPeriodUnit { LOG, MONTH, FOREVER }
