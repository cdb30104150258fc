package unnamed

/** The kind of window the app runs in, from its posture and size (see DeviceStateAwareContainer). */
enum class WindowSizeClass2 {
    BookMode,
    LaptopMode,
    CompactLandscape,
    CompactPortrait,
    MediumState,
    ExpandedState,
    LargeState,
    ExtraLargeState,
}
