/*
 * Immutable state for a media picker's bottom bar: how many images are selected, the selection
 * limit, whether preview can be tapped, and the preview click callback. Equality, hashing and the
 * text form all cover the same four fields.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BottomBarState {
    public final boolean previewButtonClickable;
    public final int maxSelectable;
    public final int selectedImageSize;
    public final Function0 onClickPreviewButton;

    public BottomBarState(int selectedImageSize, int maxSelectable, boolean previewButtonClickable, Function0 onClickPreviewButton) {
        // Throws NullPointerException when no callback is given; the counts and the flag are
        // stored as given, with no range checks.
        onClickPreviewButton.getClass();
        this.selectedImageSize = selectedImageSize;
        this.maxSelectable = maxSelectable;
        this.previewButtonClickable = previewButtonClickable;
        this.onClickPreviewButton = onClickPreviewButton;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomBarState)) {
            return false;
        }
        BottomBarState bottomBarState = (BottomBarState) obj;
        // The callback is compared with its own equals, so two states holding distinct lambda
        // instances differ even when all numbers match.
        return this.selectedImageSize == bottomBarState.selectedImageSize && this.maxSelectable == bottomBarState.maxSelectable && this.previewButtonClickable == bottomBarState.previewButtonClickable && this.onClickPreviewButton.equals(bottomBarState.onClickPreviewButton);
    }

    @Override
    public final int hashCode() {
        // Starts from selectedImageSize's hash times 31, folds in maxSelectable and the preview
        // flag through helpers given 31, then adds the callback's hash.
        return this.onClickPreviewButton.hashCode() + UriFormatter.combineBoolean(AspectRatioValue.combine(this.maxSelectable, Integer.hashCode(this.selectedImageSize) * 31, 31), 31, this.previewButtonClickable);
    }

    @Override
    public final String toString() {
        StringBuilder format = AspectRatioValue.format("MatisseBottomBarViewState(selectedImageSize=", this.selectedImageSize, ", maxSelectable=", this.maxSelectable, ", previewButtonClickable=");
        format.append(this.previewButtonClickable);
        format.append(", onClickPreviewButton=");
        format.append(this.onClickPreviewButton);
        format.append(")");
        return format.toString();
    }
}
