package unnamed

/** A page of a PK battle (its dialogs); BattleSessionNavigationEffect closes them all once a battle session starts. */
interface BattleNavRoute

/** [BackStackNavigator.removeMatching] with a Kotlin test over the back stack's entries. */
fun BackStackNavigator.removeMatching(test: (Any?) -> Boolean) =
    removeMatching(object : Invoker1 {
        override fun invoke(entry: Any?): Any? = test(entry)
    })
