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

/** Helpers that R8 had merged into CommonUtils with the exception mapping (moved here from it). */
public abstract class MergedHelpers {
	public static final SerializableWrapper wrapSerializable(Holder holder, Serializable serializable) {
		holder.getClass();
		return new SerializableWrapper(holder, serializable);
	}
	// Runs the handler at once if the channel is already closed, otherwise registers it as the close handler.
	public static final void invokeOnClose(ByteSource byteSource, ChannelBox channelBox) {
		ByteSource byteReadChannel = channelBox.channel;
		Throwable th = null;
		Channel2 channel20 = byteReadChannel instanceof Channel2 ? (Channel2)byteReadChannel : null;
		if (channel20 != null) {
			CloseHandler handler = new  CloseHandler(byteSource, (byte) 0);
			ClosedCause closedCause;
			if ((closedCause = (ClosedCause)channel20._closedCause) != null) {
				// The handler gets a fresh throwable, not the stored cause. CopyableThrowable is
				// copied, a CancellationException is rebuilt with the original as its cause, and
				// anything else is wrapped in ChannelClosedException. A null cause reaches the
				// handler as null.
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
				// Claim the single handler slot only while it is empty. If compareAndSet fails
				// while the slot still reads null, the loop below retries.
				if (atomicReferenceFieldUpdater.compareAndSet(channel20, null, handler)) {
					// Read the cause again after registering. A close that lands between the first
					// check and the registration would otherwise leave the handler uncalled.
					closedCause = (ClosedCause)channel20._closedCause;
					if (closedCause != null) {
						AtomicReferenceFieldUpdater atomicReferenceFieldUpdater_ = Channel2.handlerUpdater;
						do {
							// Only the call that clears the slot runs the handler here. If the
							// slot no longer holds this handler, the method returns without
							// calling it.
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
			// Reaching this point means another handler already occupies the slot.
			Errors.fail("Only one invokeOnClose handler is supported per channel");
			return;
		}
	}
	// Pairs each entry with the formatted difference to the entry before it ("-1" for the first one).
	public static final ArrayList withDeltas(ArrayList arrayList) {
		// The output holds one result per input entry, in the same order.
		ArrayList arrayList_ = new ArrayList<ColumnKey>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
		int size = arrayList.size();
		int i = 0;
		int position = 0;
		while (position < size) {
			Object childObj = arrayList.get(position);
			position++;
			int index = i + 1;
			// Guards against the running index overflowing past Integer.MAX_VALUE.
			if (i < 0) {
				CollectionErrors.throwIndexOverflow();
				throw null;
			}
			
			ColumnKey entry = (ColumnKey)childObj;
			
			ColumnKey result;
			// i holds the current index here, so the decrement gives the previous index, and index
			// 0 becomes -1. Example: values 50 then 30 give "-1", then the formatted 50 - 30 = 20.
			if (--i < 0) {
				result = ColumnKey.of(entry, "-1");
			} else {
				ColumnKey previous = (ColumnKey)CollectionsKt.getOrNull(arrayList, i);
				result = previous != null ? ColumnKey.of(entry, DateFormatter.format(previous.value - entry.value))
						: ColumnKey.of(entry, "-1");
			}
			arrayList_.add(result);
			
			// Restore i to the next index, undoing the decrement above.
			i = index;
		}
		
		return arrayList_;
	}
	/**
	 * Renders drawable into a bitmap of the computed size, or returns the drawable's own bitmap
	 * when it can be reused as is.
	 */
	public static Bitmap drawableToBitmap(Drawable drawable, Bitmap.Config config, Size size, ScaleMode scale, Size maxSize, boolean allowInexactSize) {
		if (drawable instanceof BitmapDrawable) {
			Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
			// A null or hardware config falls back to ARGB_8888, since a Canvas cannot draw into a
			// hardware bitmap. The existing bitmap is reused only if its config equals the
			// resolved one and either inexact size is allowed or the scale is exactly 1.0.
			if (bitmap.getConfig() == (config != null && !CollectionToArrays.isHardware(config) ? config : Bitmap.Config.ARGB_8888)) {
				if (allowInexactSize) {
					return bitmap;
				}
				// computeSize packs the width into the high 32 bits and the height into the low 32
				// bits; for example, 200 by 100 comes back as (200L << 32) | 100.
				long size3 = CollectionToArrays.computeSize(bitmap.getWidth(), bitmap.getHeight(), size, scale, maxSize);
				if (CollectionToArrays.computeScale(bitmap.getWidth(), bitmap.getHeight(), (int) (size3 >> 32), (int) (size3 & 0xffffffffL), scale, maxSize)
						== 1.0) {
					return bitmap;
				}
			}
		}
		
		// mutate() gives this drawable its own state before it is resized and drawn.
		drawable = drawable.mutate();
		int intrinsicWidth = BitmapConfigs.intrinsicWidth(drawable);
		int intrinsicHeight = 512;
		// A dimension reported as 0 or less means there is no intrinsic size, so 512 is used for
		// that dimension.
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
		// The output size is the intrinsic size times the scale, rounded. For example, 100 x 50 at
		// scale 2.0 gives 200 x 100.
		int outWidth = kotlin.math.MathKt.roundToInt(intrinsicWidth * scale3);
		int outHeight = kotlin.math.MathKt.roundToInt(scale3 * intrinsicHeight);
		
		// Create a Bitmap.
		Bitmap bitmap2 = Bitmap.createBitmap(outWidth, outHeight, config != null && !CollectionToArrays.isHardware(config) ? config : Bitmap.Config.ARGB_8888);
		
		// The caller's bounds are saved and restored, so drawing at the output size leaves them
		// unchanged.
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
	public static final float getDensity(Context context) {
		return context.getResources().getDisplayMetrics().density;
	}
	/**
	 * The first constant maps to 1, not 0.
	 */
	public static final int ordinalOneBased(OneBasedEnum oneBasedEnum) {
		return oneBasedEnum.ordinal() + 1;
	}
	/**
	 * Returns the 5 bits starting at shift. Example: value 108 with shift 2 gives 27. The mask
	 * drops any sign bits that >> carries in.
	 */
	public static final int extractBits(int value, int shift) {
		return (value >> shift) & 31;
	}
	/**
	 * Returns a new array two longer, with item1 and item2 at index and index + 1. Example: [a, b,
	 * c] at index 1 gives [a, item1, item2, b, c]. index must lie in 0..length.
	 */
	public static final Object[] insertPair(Object[] objArr, int index, Object item1, Object item2) {
		Object[] result = new Object[objArr.length + 2];
		ArrayCopies.copyIntoDefault(objArr, result, 0, 0, index, 6);
		ArrayCopies.copyInto(objArr, result, index + 2, index, objArr.length);
		result[index] = item1;
		result[index + 1] = item2;
		return result;
	}
   public static final Object installApk(Context context, String localPath) {
      context.getClass();
   	Object failure;
      try {
         Result.Companion companion = Result.Companion;
         // Opens the system installer for the file at localPath. Any failure is caught, shown as a
         // toast, and returned as a failed Result rather than thrown.
         Intent intent = new Intent("android.intent.action.VIEW");
         // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the installer read the content
         // URI.
         intent.setFlags(1);
         // The authority is the package name plus ".fileProvider". It must match this app's
         // FileProvider, and the file must lie under its configured paths, or getUriForFile
         // throws.
         intent.setDataAndType(FileProvider.getUriForFile(context, ((String)new StringBuilder().append(context.getPackageName()).append(".fileProvider").toString()),
         		new File(localPath)), "application/vnd.android.package-archive");
         context.startActivity(intent);
         failure = Result.constructor_impl(Unit.INSTANCE);
      } catch (Throwable e) {
      	Result.Companion companion_ = Result.Companion;
         failure = ComposeNodeHelper.createFailure(e);
      }
   	Throwable throwableOrNull;
      if ((throwableOrNull = Result.exceptionOrNull_impl(failure)) != null) {
         ToastPresenter.show(context, ((String)new StringBuilder().append("出错了:").append(throwableOrNull.getMessage()).toString()));
      }
      
      return failure;
   }
   /**
    * Opens jumpUrl in whichever app handles it. The returned Result always belongs to this
    * attempt; a fallback launch only adds its own toasts.
    */
   public static final Object openExternalLink(Context context, String jumpUrl) {
      Object result;
      Intent intent;
      Throwable th;
      context.getClass();
   	jumpUrl.getClass();
      try {
         Result.Companion companion = Result.Companion;
         Uri parse = Uri.parse(jumpUrl);
         parse.getClass();
         intent = new Intent("android.intent.action.VIEW", parse);
         // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed when context is not an Activity.
         intent.addFlags(268435456);
         context.startActivity(intent);
         result = Result.constructor_impl(Unit.INSTANCE);
      } catch (Throwable e) { 
         Result.Companion companion2 = Result.Companion;
         result = ComposeNodeHelper.createFailure(e);
      }
      
      if ((th = Result.exceptionOrNull_impl(result)) != null) {
			// Only a missing handler leads to the fallback. Any other failure shows its message,
			// or a generic text when the message is null.
			if (th instanceof ActivityNotFoundException) {
		         String fallbackUrl;
		         // For a known app scheme, warn that the app is missing and retry the same path
		         // over https.
		         if (kotlin.text.StringsKt.startsWith(jumpUrl, "taobao://", false)) {
		         	ToastBuilder toastBuilder = new ToastBuilder();
		            String textString = "当前设备未安装淘宝";
		            toastBuilder.text = textString;
		            toastBuilder.layout = new ToastLayout(R.layout.toast_warn);
		            ToastPresenter.show(toastBuilder);
		            fallbackUrl = kotlin.text.StringsKt.replaceFirst(jumpUrl, "taobao://", "https://", false);
		         } else if (kotlin.text.StringsKt.startsWith(jumpUrl, "tmall://", false)) {
		         	ToastBuilder toastBuilder2 = new ToastBuilder();
		            String textString2 = "当前设备未安装天猫";
		            toastBuilder2.text = textString2;
		            toastBuilder2.layout = new ToastLayout(R.layout.toast_warn);
		            ToastPresenter.show(toastBuilder2);
		            fallbackUrl = kotlin.text.StringsKt.replaceFirst(jumpUrl, "tmall://", "https://", false);
		         } else if (kotlin.text.StringsKt.startsWith(jumpUrl, "openapp.jdmobile://", false)) {
		         	ToastBuilder toastBuilder3 = new ToastBuilder();
		            String textString3 = "当前设备未安装京东";
		            toastBuilder3.text = textString3;
		            toastBuilder3.layout = new ToastLayout(R.layout.toast_warn);
		            ToastPresenter.show(toastBuilder3);
		            fallbackUrl = kotlin.text.StringsKt.replaceFirst(jumpUrl, "openapp.jdmobile://", "https://", false);
		         } else if (kotlin.text.StringsKt.startsWith(jumpUrl, "pinduoduo://", false)) {
		         	ToastBuilder toastBuilder4 = new ToastBuilder();
		            String textString4 = "当前设备未安装拼多多";
		            toastBuilder4.text = textString4;
		            toastBuilder4.layout = new ToastLayout(R.layout.toast_warn);
		            ToastPresenter.show(toastBuilder4);
		            fallbackUrl = kotlin.text.StringsKt.replaceFirst(jumpUrl, "pinduoduo://", "https://", false);
		         } else if (kotlin.text.StringsKt.startsWith(jumpUrl, "imeituan://", false)) {
		         	ToastBuilder toastBuilder5 = new ToastBuilder();
		            String textString5 = "当前设备未安装美团";
		            toastBuilder5.text = textString5;
		            toastBuilder5.layout = new ToastLayout(R.layout.toast_warn);
		            ToastPresenter.show(toastBuilder5);
		            fallbackUrl = kotlin.text.StringsKt.replaceFirst(jumpUrl, "imeituan://", "https://", false);
		         } else if (kotlin.text.StringsKt.startsWith(jumpUrl, "vipshop://", false)) {
		         	ToastBuilder toastBuilder6 = new ToastBuilder();
		            String textString6 = "当前设备未安装唯品会";
		            toastBuilder6.text = textString6;
		            toastBuilder6.layout = new ToastLayout(R.layout.toast_warn);
		            ToastPresenter.show(toastBuilder6);
		            fallbackUrl = kotlin.text.StringsKt.replaceFirst(jumpUrl, "vipshop://", "https://", false);
		         } else if (kotlin.text.StringsKt.startsWith(jumpUrl, "dewuapp://", false)) {
		         	ToastBuilder toastBuilder7 = new ToastBuilder();
		            String textString7 = "当前设备未安装得物App";
		            toastBuilder7.text = textString7;
		            toastBuilder7.layout = new ToastLayout(R.layout.toast_warn);
		            ToastPresenter.show(toastBuilder7);
		            fallbackUrl = kotlin.text.StringsKt.replaceFirst(jumpUrl, "dewuapp://", "https://", false);
		         } else {
		            fallbackUrl = null;
		         }
		         
		         if (fallbackUrl != null) {
		         		// The recursion stops after one step: the https URL matches no app scheme,
		         		// so a second missing handler shows the generic error toast.
		         		Result.box_impl(openExternalLink(context, fallbackUrl));
		              
		         } else {
		         	ToastBuilder toastBuilder8 = new ToastBuilder();
		         		String textString8 = "未安装相关应用或链接无效";
		               toastBuilder8.text = textString8;
		               toastBuilder8.layout = new ToastLayout(R.layout.toast_error, 17);
		               ToastPresenter.show(toastBuilder8);
		         }
		      } else {
         String message = th.getMessage();
         String str = message == null ? "跳转失败" : message;
            ToastBuilder toastBuilder9 = new ToastBuilder();
            toastBuilder9.text = str;
            toastBuilder9.layout = new ToastLayout(R.layout.toast_error, 17);
            ToastPresenter.show(toastBuilder9);
   			}
   		}
      
   	return result;
   }
   /*
    * 打开系统设置页面
	*/
	public static final Object openAppSettings(Context context) {
		Intent selfIntent;
		context.getClass();
		Object failure;
		Throwable throwableOrNull;
			try {
	         Result.Companion companion = Result.Companion;
	         // Targets this app's own details page. A failure is shown as a toast and returned as
	         // a failed Result.
	         selfIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
	         Uri fromParts = Uri.fromParts("package", context.getPackageName(), null);
	         fromParts.getClass();
	         selfIntent.setData(fromParts);
	         context.startActivity(selfIntent);
	         failure = Result.constructor_impl(Unit.INSTANCE);
	      } catch (Throwable e) {
	         Result.Companion companion2 = Result.Companion;
	         failure = ComposeNodeHelper.createFailure(e);
	      }
			if ((throwableOrNull = Result.exceptionOrNull_impl(failure)) != null) {
	            ToastPresenter.show(context, ((String)new StringBuilder().append("出错了:").append(throwableOrNull.getMessage()).toString()));
	         }
	
			return failure;
}
	/**
	 * Returns a new array without the entries at index and index + 1. The array needs at least two
	 * entries, and index + 2 must not exceed its length.
	 */
	public static final Object[] removePair(Object[] objArr, int index) {
		Object[] result = new Object[objArr.length - 2];
		ArrayCopies.copyIntoDefault(objArr, result, 0, 0, index, 6);
		ArrayCopies.copyInto(objArr, result, index, index + 2, objArr.length);
		return result;
	}
	/**
	 * Returns a new array without the entry at index. index must lie in 0..length - 1.
	 */
	public static final Object[] removeElement(Object[] objArr, int index) {
		Object[] result = new Object[objArr.length - 1];
		ArrayCopies.copyIntoDefault(objArr, result, 0, 0, index, 6);
		ArrayCopies.copyInto(objArr, result, index, index + 1, objArr.length);
		return result;
	}
}
