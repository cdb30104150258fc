package unnamed

/** The charge page's callbacks over its view model: kind 0 goes back, kind 1 opens the recharge records. */
class ViewModelCallback2(private val viewModel: ChargeViewModel, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> viewModel.back()
            1 -> viewModel.openBill()
        }
    }
}
