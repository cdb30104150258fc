/*
 * Requests income-record pages through requestPageB, passing PageRequest with 3 and the page.
 */
package unnamed

// 收益分页加载器
class RecordPageLoaderFive(
    private val repository: DiamondFlowRepository
) {
    suspend operator fun invoke(page: Int): BasePage<IncomeRecord> = (repository.accountManager as ApiHolder).requestPageB(
        PageRequest(3, page)
    )
}
