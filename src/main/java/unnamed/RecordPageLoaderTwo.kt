/*
 * Requests income-record pages through requestPageA, passing PageRequest with 2 and the page.
 */
package unnamed

class RecordPageLoaderTwo(
    private val repository: DiamondFlowRepository
) {
    suspend operator fun invoke(page: Int): BasePage<IncomeRecord> = (repository.accountManager as ApiHolder).requestPageA(
        PageRequest(2, page)
    )
}
