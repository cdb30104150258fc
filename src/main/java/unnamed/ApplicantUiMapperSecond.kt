/*
 * Second suspend-function object delegating each ApplicantEntity to ApplicantMapper.toUi.
 */
package unnamed

object ApplicantUiMapperSecond :suspend (ApplicantEntity) -> UiApplicant {
    override suspend fun invoke(entity: ApplicantEntity): UiApplicant {
        return ApplicantMapper.toUi(entity)
    }

}
