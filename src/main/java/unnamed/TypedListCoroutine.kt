/*
 * Each invocation calls CollectionLoader with the captured owner, type and list, with
 * AnimationRelationLoader.Companion as receiver in scope, and drops its result.
 */
package unnamed

class TypedTypeCoroutine(owner: AnimationRelationLoader, type: Int, list:
    List<EntranceEntity>) : suspend () -> Unit {

    private val owner: AnimationRelationLoader = owner

    private val list: List<EntranceEntity> = list

    private val type: Int = type

    override suspend operator fun invoke() {
        with(AnimationRelationLoader.Companion) {
            CollectionLoader(owner, type, this@TypedTypeCoroutine.list)
        }
    }
}
