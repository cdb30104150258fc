package unnamed

/** The holder of the bill pages' navigation lambdas (SwitchSupplier's kinds 19 to 27 read it before they navigate). */
object NavigationComposables
