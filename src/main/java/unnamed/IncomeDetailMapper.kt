/*
 * Flattens a RemoteIncomeSource into IncomeDetailData, lifting value, label and kind out of its
 * union.
 */
package unnamed

suspend fun mapIncomeDetail(source: RemoteIncomeSource): IncomeDetailData =
    IncomeDetailData(
        source.id,
        source.name,
        source.union.value,
        source.union.label,
        source.union.kind,
    )
