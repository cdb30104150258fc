package unnamed

/** The theme's colours as the record rows and dialogs read them (ColorLocals.LocalColors). */
object ColorLocals {
    @JvmField val LocalColors = LocalAppColors
}
