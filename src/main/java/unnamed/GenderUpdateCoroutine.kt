/*
 * Stores a SelectGender intent's value under the repository's "gender" field; any other intent
 * fails the cast.
 */
package unnamed

class GenderUpdateCoroutine(
    private val repository: NickNameRepository,
    private val intent: ProfileIntent,
) {
    suspend fun invoke() {
        val selectGender = intent as SelectGender
        repository.updateField("gender", selectGender.value)
    }
}
