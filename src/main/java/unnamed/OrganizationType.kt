package unnamed

/** Kind of organization a guild is created for, with the title the selector shows. */
enum class OrganizationType(val title: String) {
    Company("公司"),
    Personal("个人"),
}
