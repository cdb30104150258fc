package unnamed

/** Whether a pressable button is held down (it shrinks while pressed). */
enum class ButtonState { Idle, Pressed }
