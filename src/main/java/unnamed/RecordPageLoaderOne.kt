/*
 * Requests income-record pages through requestPageB, passing PageRequest with 2 and the page.
 */
package unnamed

class RecordPageLoaderOne(
    private val repository: DiamondFlowRepository
) {
    suspend operator fun invoke(page: Int): BasePage<IncomeRecord> = (repository.accountManager as ApiHolder).requestPageB(
        PageRequest(2, page)
    )
}
