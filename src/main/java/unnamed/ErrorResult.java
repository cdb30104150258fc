/*
 * Failed image-load result holding an optional image, the request that produced it, and the error
 * that was thrown. The interface accessors a and getRequest return the stored image and request.
 * Equality is checked field by field with null-safe comparison.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult
implements az4 {
    public final cy4 image;
    public final ry4 request;
    public final Throwable throwable;

    public ErrorResult(cy4 image, ry4 request, Throwable throwable) {
        this.image = image;
        this.request = request;
        this.throwable = throwable;
    }

    @Override
    public final cy4 a() {
        return this.image;
    }

    @Override
    public final ry4 getRequest() {
        return this.request;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ErrorResult)) {
            return false;
        }
        ErrorResult errorResult = (ErrorResult)object;
        if (!Intrinsics.areEqual(this.image, errorResult.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.request, errorResult.request)) {
            return false;
        }
        return Intrinsics.areEqual(this.throwable, errorResult.throwable);
    }

    public final int hashCode() {
        cy4 image = this.image;
        int n = (image == null ? 0 : image.hashCode()) * 31;
        // Only image is null-guarded and counts as 0; request and throwable are hashed directly,
        // so this expects both to be non-null. The running value is multiplied by 31 between
        // fields.
        return this.throwable.hashCode() + (this.request.hashCode() + n) * 31;
    }

    public final String toString() {
        return "ErrorResult(image=" + this.image + ", request=" + this.request + ", throwable=" + this.throwable + ')';
    }
}
