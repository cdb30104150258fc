package unnamed

/** A guild applicant's row of t_applicants as the applicants list shows it. */
object ApplicantMapper {
    fun toUi(entity: ApplicantEntity) =
        UiApplicant(entity.xkkId, entity.uid, entity.avatar, entity.nickname, entity.userNumber)
}
