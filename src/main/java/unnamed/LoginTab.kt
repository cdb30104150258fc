package unnamed

import androidx.compose.runtime.Composer

/** The two pages the login home crossfades between (TabContentLambda kind 2): the sign-in choices and binding a phone. */
enum class LoginTab { HOME, BIND }

/** R8's outlined form of a content composed inside a replace group (the pager pages and AnimatedContent of TabContentLambda). */
object ComposeTraceUtil {
    /** Composes [content] inside the group keyed [key], so each page keeps its own slots. */
    @JvmStatic
    fun invokeInGroup(composer: Composer, key: Int, content: Function2<Composer, Int, *>, contentComposer: Composer, changed: Int) {
        composer.startReplaceGroup(key)
        content(contentComposer, changed)
        composer.endReplaceGroup()
    }
}
