package unnamed

class FlowCollectAction(private val owner: UserRepository) {
    suspend fun run() {
        // Members load with details, others load basic data, and both use the current state's id.
        if (owner.stateFlow.value.isMember) {
            owner.loadWithDetails(owner.stateFlow.value.id)
        } else {
            owner.loadBasic(owner.stateFlow.value.id)
        }
    }
}
