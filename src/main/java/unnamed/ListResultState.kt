package unnamed

// ListSuccessState's supertype, which it names ListState. ListViewModel2 builds and copies ListState as the page's data
// class, which a Java class cannot implement, so this smaller group of callers (ListSuccessState alone) names it so.

/** A state of a list's loading that holds its outcome, such as [ListSuccessState]. */
interface ListResultState
