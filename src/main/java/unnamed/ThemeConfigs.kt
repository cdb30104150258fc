package unnamed

/*
 * The theme settings and input styles that CompositionLocals2.kt's locals hold. No provider in the first commit
 * provides them and no screen reads a member of them, so they are bare types.
 */

/** The theme's settings, as LocalThemeConfig holds them. */
class ThemeConfig

/** An input field style of kind [T], as LocalInputStyleConfig holds it. */
class InputStyleConfig<T>

/** The app's kind of input style. */
class AppInputStyleConfig

/** The second input style, as LocalInputStyleConfig2 holds it. */
class InputStyleConfig2

/** What a composition local read outside its provider gives: none is set, so the read fails, naming the type. */
inline fun <reified T> default2(): T = error("CompositionLocal of ${T::class.java.simpleName} not provided")
