package unnamed;

import kotlin.jvm.internal.Reflection;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;

public abstract class BitmapTransformation {
    public abstract String cacheKey();

    @Override
    public boolean equals(Object other) {
        return this == other || ((other instanceof BitmapTransformation) && Intrinsics.areEqual(cacheKey(), ((BitmapTransformation) other).cacheKey()));
    }

    @Override
    public int hashCode() {
        return cacheKey().hashCode();
    }

    @Override
    public final String toString() {
        return Reflection.getOrCreateKotlinClass(getClass()).getSimpleName() + "(cacheKey=" + cacheKey() + ")";
    }

    public abstract Object transform(Bitmap bitmap, ContinuationImpl continuation2);
}
