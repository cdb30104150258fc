package unnamed

/** A key of the number keypad (`InputKeyboardKt`): the ten digits, delete and confirm, each with the text it types or shows. */
enum class KeypadKey(val value: String) {
    ONE("1"), TWO("2"), THREE("3"), FOUR("4"), FIVE("5"), SIX("6"), SEVEN("7"), EIGHT("8"), NINE("9"), ZERO("0"),
    DEL("删除"), CONFIRM("确定"),
}
