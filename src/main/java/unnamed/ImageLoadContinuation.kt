/*
 * Builds a request from input.b via owner.d and passes a resulting state to owner.e, using owner.l
 * with flag true when set, else input.a with flag false.
 */
package unnamed

class ImageLoadContinuation(
    val owner: l10,
    val input: l10.b
) {
    suspend fun run() {
        val state: q10
        val customEngine = owner.l
        if (customEngine != null) {
            val imageRequest = owner.d(input.b, true)
            val previewState = (customEngine as w10).a(input.a, imageRequest)
            owner.e(previewState)
        } else {
            val imageRequest = owner.d(input.b, false)
            val result = (input.a as n98).b(imageRequest)
            // A bba result always gives p10; an me3 gives n10, with a null first value when
            // result.a is null; anything else throws.
            if (result is bba) {
                state = p10(
                    qy4.a(result.a, result.b.a, owner.k),
                    result
                )
            } else if (result is me3) {
                state = n10(
                    result.a?.let { qy4.a(it, result.b.a, owner.k) },
                    result
                )
            } else {
                throw NoWhenBranchMatchedException()
            }
            owner.e(state)
        }
    }
}
