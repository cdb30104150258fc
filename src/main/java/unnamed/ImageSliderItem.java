/*
 * Immutable request value carrying a slider id and a slide index; it is compared, hashed and
 * printed by both ints.
 */
package unnamed;

public final class ImageSliderItem implements IntentRequest {
    public final int sliderId;
    public final int slideIndex;

    public ImageSliderItem(int i, int i2) {
        this.sliderId = i;
        this.slideIndex = i2;
    }

    public String toString() {
        return HashCombiner.startToString("ImageSlider(id=", this.sliderId, ", index=", this.slideIndex, ")").toString();
    }

    public int hashCode() {
        // Integer.hashCode returns the int itself, so (3, 4) hashes to 3 × 31 + 4 = 97.
        return (Integer.hashCode(this.sliderId) * 31) + Integer.hashCode(this.slideIndex);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageSliderItem)) {
            return false;
        }
        if (this.sliderId != ((ImageSliderItem) obj).sliderId) {
            return false;
        }
        return this.slideIndex == ((ImageSliderItem) obj).slideIndex;
    }
}
