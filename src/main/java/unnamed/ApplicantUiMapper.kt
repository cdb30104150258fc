/*
 * Adapts ApplicantMapper.toUi into a suspend function value for entities.
 */
package unnamed

object ApplicantUiMapper:suspend (ApplicantEntity) -> UiApplicant {
    override suspend fun invoke(entity: ApplicantEntity): UiApplicant {
        return ApplicantMapper.toUi(entity)
    }

}
