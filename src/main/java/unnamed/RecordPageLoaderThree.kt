/*
 * Requests income-record pages through requestPageB, passing PageRequest with 1 and the page.
 */
package unnamed

class RecordPageLoaderThree(
    private val repository: DiamondFlowRepository
) {
    suspend operator fun invoke(page: Int): BasePage<IncomeRecord> = (repository.accountManager as ApiHolder).requestPageB(
        PageRequest(1, page)
    )
}
