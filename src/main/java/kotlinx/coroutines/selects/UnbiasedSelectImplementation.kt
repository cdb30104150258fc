package kotlinx.coroutines.selects

import kotlin.coroutines.CoroutineContext

/**
 * A [SelectImplementation] that collects the clauses first and registers them
 * in a random order on every [doSelect], so that no clause is favoured by its position.
 */
internal open class UnbiasedSelectImplementation<R>(context: CoroutineContext) : SelectImplementation<R>(context) {

    // A list of clauses to register with;
    // needed for the random shuffle.
    private val clausesToRegister = mutableListOf<ClauseData>()

    // Shuffles the clauses and registers all of them.
    private fun shuffleAndRegisterClauses() {
        try {
            // A new shuffle on each call gives every clause the same chance of being registered
            // first.
            clausesToRegister.shuffle()
            for (clause in clausesToRegister) {
                clause.register()
            }
        } finally {
            // Clear even when a registration throws, so no stale clause is carried into a later
            // selection.
            clausesToRegister.clear()
        }
    }

    override suspend fun doSelect(): R {
        // Shuffle and register before the base implementation runs, because the base only waits on
        // clauses that are already registered.
        shuffleAndRegisterClauses()
        return super.doSelect()
    }

    override operator fun SelectClause0.invoke(block: suspend () -> R) {
        // Store the resumption information; in order to shuffle the clauses
        // and register them later, put it into the clauses list.
        clausesToRegister.add(ClauseData(
            clauseObject, regFunc, processResFunc, PARAM_CLAUSE_0, block, onCancellationConstructor
        ))
    }

    override operator fun <Q> SelectClause1<Q>.invoke(block: suspend (Q) -> R) {
        clausesToRegister.add(ClauseData(
            clauseObject, regFunc, processResFunc, null, block, onCancellationConstructor
        ))
    }

    override operator fun <P, Q> SelectClause2<P, Q>.invoke(param: P, block: suspend (Q) -> R) {
        clausesToRegister.add(ClauseData(
            clauseObject, regFunc, processResFunc, param, block, onCancellationConstructor
        ))
    }
}
