/*
 * Requests income-record pages through requestPageA, passing PageRequest with 1 and the page.
 */
package unnamed

class RecordPageLoaderFour(
    private val repository: DiamondFlowRepository
) {
    suspend operator fun invoke(page: Int): BasePage<IncomeRecord> = (repository.accountManager as ApiHolder).requestPageA(
        PageRequest(1, page)
    )
}
