package unnamed

/** A guild applicant's row of t_applicants as the applicants list shows it: its review state ([RejectionStatus.v]) picks the row's view. */
object ApplicantMapper {
    fun toUi(entity: ApplicantEntity) =
        UiApplicant(entity.xkkId, entity.uid, entity.avatar, entity.nickname, entity.userNumber, when (entity.type) {
            RejectionStatus.WAITING.v -> UiApplicant.VIEW_TYPE_APPLICANT_NOT_HANDLED
            RejectionStatus.APPROVED.v -> UiApplicant.VIEW_TYPE_APPLICANT_AGREED
            RejectionStatus.REJECTED.v -> UiApplicant.VIEW_TYPE_APPLICANT_REJECTED
            else -> UiApplicant.VIEW_TYPE_NONE
        })
}
