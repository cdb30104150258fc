package unnamed

// Loads the notices of the view model's notice type for one page index.
class PagingLoader(private val viewModel: NoticePagingViewModel) : suspend (Int) -> NoticeOfficialEntity {
    /**
     * The page index goes to the repository unchanged.
     */
    override suspend fun invoke(index: Int): NoticeOfficialEntity {
        return viewModel.repository.getNoticeMessages(PageRequest(viewModel.noticeType, index))
    }
}
