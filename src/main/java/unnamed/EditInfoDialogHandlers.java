/*
 * Each dialog on the edit page hands its answer to one of these Kotlin function references. Each
 * reference casts its bound receiver to EditInfoViewModel, casts the argument to the type the
 * target method takes and calls that method. It then returns Unit to satisfy Function1. The
 * confirm, photo, discard and notice handlers inherit DialogResultHandler unchanged, so all four
 * call onDialogResult.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// The edit page's dialog answers: references to the view model's methods that take them.

/** The text dialog's answer: EditInfoViewModel.onTextResult. */
final class TextInputDialogHandler extends FunctionReferenceImpl implements Function1 {
    TextInputDialogHandler(Object receiver) {
        // Arity 1 and the bound receiver, then the owner class, method name and JVM descriptor
        // that identify the referenced method; flags 0.
        super(1, receiver, EditInfoViewModel.class, "onTextResult", "onTextResult(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object text) {
        ((EditInfoViewModel) this.receiver).onTextResult((String) text);
        // Function1.invoke returns Object, so the void call is answered with Kotlin's Unit.
        return Unit.INSTANCE;
    }
}

/** The gender dialog's answer: EditInfoViewModel.onChoiceResult. */
final class ChoiceDialogHandler extends FunctionReferenceImpl implements Function1 {
    ChoiceDialogHandler(Object receiver) {
        // The descriptor takes a boxed Integer, so a cancelled dialog's null reaches
        // onChoiceResult, which closes the dialog and then returns.
        super(1, receiver, EditInfoViewModel.class, "onChoiceResult", "onChoiceResult(Ljava/lang/Integer;)V", 0);
    }

    @Override
    public Object invoke(Object index) {
        ((EditInfoViewModel) this.receiver).onChoiceResult((Integer) index);
        return Unit.INSTANCE;
    }
}

/** The date picker's answer: EditInfoViewModel.onPickerResult. */
final class PickerDialogHandler extends FunctionReferenceImpl implements Function1 {
    PickerDialogHandler(Object receiver) {
        super(1, receiver, EditInfoViewModel.class, "onPickerResult", "onPickerResult(Ljava/lang/String;)V", 0);
    }

    /**
     * The value is a date string, or null when the picker is cancelled; onPickerResult saves only
     * a non-null value.
     */
    @Override
    public Object invoke(Object value) {
        ((EditInfoViewModel) this.receiver).onPickerResult((String) value);
        return Unit.INSTANCE;
    }
}

/** The answer of a dialog that only asks to go on: EditInfoViewModel.onDialogResult. */
class DialogResultHandler extends FunctionReferenceImpl implements Function1 {
    DialogResultHandler(Object receiver) {
        // Z is a primitive boolean, so the Boolean argument is unboxed on the call.
        super(1, receiver, EditInfoViewModel.class, "onDialogResult", "onDialogResult(Z)V", 0);
    }

    @Override
    public Object invoke(Object confirmed) {
        ((EditInfoViewModel) this.receiver).onDialogResult((Boolean) confirmed);
        return Unit.INSTANCE;
    }
}

/**
 * This and the three classes below differ only in their type; onDialogResult ignores the answer
 * and closes the dialog.
 */
final class ConfirmDialogHandler extends DialogResultHandler {
    ConfirmDialogHandler(Object receiver) { super(receiver); }
}

final class PhotoDialogHandler extends DialogResultHandler {
    PhotoDialogHandler(Object receiver) { super(receiver); }
}

final class DiscardDialogHandler extends DialogResultHandler {
    DiscardDialogHandler(Object receiver) { super(receiver); }
}

final class NoticeDialogHandler extends DialogResultHandler {
    NoticeDialogHandler(Object receiver) { super(receiver); }
}
