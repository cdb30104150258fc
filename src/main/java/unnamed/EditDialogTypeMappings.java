package unnamed;

/** The edit page's switch over EditDialogType: each type's case number (1 to 7) by its ordinal. */
public final class EditDialogTypeMappings {
    public static final int[] $SwitchMap$unnamed$EditDialogType = new int[EditDialogType.values().length];

    static {
        for (EditDialogType type : EditDialogType.values()) {
            $SwitchMap$unnamed$EditDialogType[type.ordinal()] = type.ordinal() + 1;
        }
    }
}
