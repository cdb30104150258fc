/*
 * Requests income-record pages through requestPageA, passing PageRequest with 3 and the page.
 */
package unnamed

class RecordPageLoaderSix(
    private val repository: DiamondFlowRepository
) {
    suspend operator fun invoke(page: Int): BasePage<IncomeRecord> = (repository.accountManager as ApiHolder).requestPageA(
        PageRequest(3, page)
    )
}
