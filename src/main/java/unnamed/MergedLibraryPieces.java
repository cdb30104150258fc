/*
 * Static helpers that work alone and share no state of their own. wrapSerializable binds a value
 * to a holder. invokeOnClose either runs a close handler at once with the channel's close cause or
 * installs it in the channel's single handler slot with compare-and-set. drawableToBitmap returns
 * the drawable's own bitmap when it already fits, and otherwise renders the drawable into a new
 * bitmap. The remaining helpers give one-based enum numbers, five-bit index segments, and array
 * copies that insert a pair or drop a pair or one element.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.obnolia.app.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

import kotlinx.coroutines.CopyableThrowable;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.serialization.SerializationException;


/**
 * The pieces of the R8-merged CommonUtils that are libraries' own code (moved here out of MergedHelpers, left out of the
 * build): ktor-io's ByteChannel.invokeOnClose, coil3's DrawableUtils.convertToBitmap, kotlinx-datetime's ordinal + 1
 * numbers, kotlinx-collections-immutable's TrieNode array helpers (indexSegment, insertEntryAtIndex, removeEntryAtIndex,
 * removeNodeAtIndex) and a serialization wrapper; no project code calls them.
 */
public abstract class MergedLibraryPieces {
	public static final SerializableWrapper wrapSerializable(Holder holder, Serializable serializable) {
		// Throws NullPointerException on a null holder before any wrapper is built.
		holder.getClass();
		return new SerializableWrapper(holder, serializable);
	}
	// Runs the handler at once if the channel is already closed, otherwise registers it as the close handler.
	public static final void invokeOnClose(ByteSource byteSource, ChannelBox channelBox) {
		ByteSource byteReadChannel = channelBox.channel;
		Throwable th = null;
		// Only a Channel2 can take a handler; any other channel makes this method do nothing.
		Channel2 channel20 = byteReadChannel instanceof Channel2 ? (Channel2)byteReadChannel : null;
		if (channel20 != null) {
			CloseHandler handler = new  CloseHandler(byteSource, (byte) 0);
			ClosedCause closedCause;
			// The channel is already closed, so the handler runs now. A CopyableThrowable cause is
			// copied, a cancellation is rebuilt with its message and the original as its cause,
			// any other cause is wrapped in ChannelClosedException, and a null cause passes null.
			if ((closedCause = (ClosedCause)channel20._closedCause) != null) {
				int i = ClosedCause.code;
				Throwable cause = closedCause.cause;
				if (cause != null) {
					if (cause instanceof CopyableThrowable) {
						th = ((CopyableThrowable) cause).createCopy();
					} else if (cause instanceof CancellationException) {
						th = ExceptionsKt.CancellationException(((CancellationException) cause).getMessage(), closedCause.cause);
					} else {
						th = new ChannelClosedException(cause);
					}
				}
				handler.invoke(th);
				return;
			}
			AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = Channel2.handlerUpdater;
			do {
				// The handler is installed only while the slot is empty.
				if (atomicReferenceFieldUpdater.compareAndSet(channel20, null, handler)) {
					// The channel is checked again because it may have closed after the first
					// check. If it did, the handler is taken back out and run here.
					closedCause = (ClosedCause)channel20._closedCause;
					if (closedCause != null) {
						AtomicReferenceFieldUpdater atomicReferenceFieldUpdater_ = Channel2.handlerUpdater;
						do {
							if (atomicReferenceFieldUpdater_.compareAndSet(channel20, handler, null)) {
								int i_ = ClosedCause.code;
								Throwable cause = closedCause.cause;
								if (cause != null) {
									if (cause instanceof CopyableThrowable) {
										th = ((CopyableThrowable) cause).createCopy();
									} else if (cause instanceof CancellationException) {
										th = ExceptionsKt.CancellationException(((CancellationException) cause).getMessage(),
												closedCause.cause);
									} else {
										th = new ChannelClosedException(cause);
									}
								}
								handler.invoke(th);
								return;
							}
						}
						while (atomicReferenceFieldUpdater_.get(channel20) == handler);
						return;
					}
					return;
				}
			} 
			while (atomicReferenceFieldUpdater.get(channel20) == null);
			Errors.fail("Only one invokeOnClose handler is supported per channel");
			return;
		}
	}
	public static Bitmap drawableToBitmap(Drawable drawable, Bitmap.Config config, Size size, ScaleMode scale, Size maxSize, boolean allowInexactSize) {
		if (drawable instanceof BitmapDrawable) {
			Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
			// The target config is the requested one, or ARGB_8888 when none is given or the
			// requested one is a hardware config.
			if (bitmap.getConfig() == (config != null && !CollectionToArrays.isHardware(config) ? config : Bitmap.Config.ARGB_8888)) {
				if (allowInexactSize) {
					return bitmap;
				}
				// The packed result keeps the width in the high 32 bits and the height in the low
				// 32 bits.
				long size3 = CollectionToArrays.computeSize(bitmap.getWidth(), bitmap.getHeight(), size, scale, maxSize);
				if (CollectionToArrays.computeScale(bitmap.getWidth(), bitmap.getHeight(), (int) (size3 >> 32), (int) (size3 & 0xffffffffL), scale, maxSize)
						== 1.0) {
					return bitmap;
				}
			}
		}
		
		// The drawable is mutated first so that the bounds changes below don't reach shared
		// drawable state.
		drawable = drawable.mutate();
		int intrinsicWidth = BitmapConfigs.intrinsicWidth(drawable);
		// A non-positive intrinsic width or height falls back to 512.
		int intrinsicHeight = 512;
		if (intrinsicWidth <= 0) {
			intrinsicWidth = 512;
		}
		int height = BitmapConfigs.intrinsicHeight(drawable);
		if (height > 0) {
			intrinsicHeight = height;
		}
		
		// Calculate the destination size.
		long size4 = CollectionToArrays.computeSize(intrinsicWidth, intrinsicHeight, size, scale, maxSize);
		int dstWidth = (int) (size4 >> 32);
		int dstHeight = (int) (size4 & 0xffffffffL);
		double scale3 = CollectionToArrays.computeScale(intrinsicWidth, intrinsicHeight, dstWidth, dstHeight, scale, maxSize);
		// For example, a 200x100 drawable at scale 0.5 gives a 100x50 bitmap.
		int outWidth = kotlin.math.MathKt.roundToInt(intrinsicWidth * scale3);
		int outHeight = kotlin.math.MathKt.roundToInt(scale3 * intrinsicHeight);
		
		// Create a Bitmap.
		Bitmap bitmap2 = Bitmap.createBitmap(outWidth, outHeight, config != null && !CollectionToArrays.isHardware(config) ? config : Bitmap.Config.ARGB_8888);
		
		// The old bounds are saved and restored after drawing, so the caller's drawable keeps its
		// layout.
		Rect bounds = drawable.getBounds();
		int left = bounds.left;
		int top = bounds.top;
		int right = bounds.right;
		int bottom = bounds.bottom;
		drawable.setBounds(0, 0, outWidth, outHeight);
		drawable.draw(new Canvas(bitmap2));
		drawable.setBounds(left, top, right, bottom);
		
		return bitmap2;
	}
	public static final int ordinalOneBased(OneBasedEnum oneBasedEnum) {
		// The first constant gives 1.
		return oneBasedEnum.ordinal() + 1;
	}
	public static final int extractBits(int value, int shift) {
		// Keeps five bits, 0 to 31; for example, 101 shifted by 5 gives 3.
		return (value >> shift) & 31;
	}
	/**
	 * For example, [a,b,c,d] at index 2 with x and y gives [a,b,x,y,c,d]. The index must lie
	 * between 0 and the length.
	 */
	public static final Object[] insertPair(Object[] objArr, int index, Object item1, Object item2) {
		Object[] result = new Object[objArr.length + 2];
		ArrayCopies.copyIntoDefault(objArr, result, 0, 0, index, 6);
		// The tail moves two places right to open the gap.
		ArrayCopies.copyInto(objArr, result, index + 2, index, objArr.length);
		result[index] = item1;
		result[index + 1] = item2;
		return result;
	}
	public static final Object[] removePair(Object[] objArr, int index) {
		// For example, [a,b,x,y,c,d] at index 2 gives [a,b,c,d]. The array needs two elements at
		// index.
		Object[] result = new Object[objArr.length - 2];
		ArrayCopies.copyIntoDefault(objArr, result, 0, 0, index, 6);
		ArrayCopies.copyInto(objArr, result, index, index + 2, objArr.length);
		return result;
	}
	public static final Object[] removeElement(Object[] objArr, int index) {
		// The element at index is dropped and the rest close up, so the array must not be empty.
		Object[] result = new Object[objArr.length - 1];
		ArrayCopies.copyIntoDefault(objArr, result, 0, 0, index, 6);
		ArrayCopies.copyInto(objArr, result, index, index + 1, objArr.length);
		return result;
	}
}
