/*
 * Android helpers that start activities or read the screen density, plus withDeltas, which only
 * reworks a list. installApk, openExternalLink and openAppSettings share one shape: build a VIEW
 * or settings Intent and start it inside try. The outcome is boxed as a kotlin Result held as a
 * plain Object, either Unit or the caught Throwable. That Result is read back through
 * ResultBox.exceptionOrNull_impl to pick the toast to show. A failure is therefore returned and
 * shown to the user rather than thrown.
 */
package unnamed;

import kotlin.Result;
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
	// Pairs each entry with the formatted difference to the entry before it ("-1" for the first one).
	public static final ArrayList withDeltas(ArrayList arrayList) {
		// Sized to the input list, since every entry yields exactly one result.
		ArrayList arrayList_ = new ArrayList<ColumnKey>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
		int size = arrayList.size();
		int i = 0;
		int position = 0;
		while (position < size) {
			Object childObj = arrayList.get(position);
			position++;
			int index = i + 1;
			if (i < 0) {
				CollectionsKt.throwIndexOverflow();
				throw null;
			}
			
			ColumnKey entry = (ColumnKey)childObj;
			
			ColumnKey result;
			// i is decremented to the previous entry's position before the test, so only the entry
			// at position 0 gets "-1"; i is set back to index at the end of each pass.
			if (--i < 0) {
				result = ColumnKey.of(entry, "-1");
			} else {
				ColumnKey previous = (ColumnKey)CollectionsKt.getOrNull(arrayList, i);
				// The delta is the previous value minus this one: values 100 then 70 give the
				// second entry DateFormatter.format(30), so a list falling in value gets positive
				// deltas.
				result = previous != null ? ColumnKey.of(entry, DateFormatter.format(previous.value - entry.value))
						: ColumnKey.of(entry, "-1");
			}
			arrayList_.add(result);
			
			i = index;
		}
		
		return arrayList_;
	}
	/**
	 * Pixels per dp of the current display metrics, e.g. 2.0 where 1dp spans 2 pixels.
	 */
	public static final float getDensity(Context context) {
		return context.getResources().getDisplayMetrics().density;
	}
   /**
    * Asks the system installer to open the APK at localPath, returning a kotlin Result: Unit once
    * the activity is started, or the caught Throwable, which is also shown as a "出错了:" toast.
    */
   public static final Object installApk(Context context, String localPath) {
      context.getClass();
   	Object failure;
      try {
         Result.Companion companion = Result.Companion;
         Intent intent = new Intent("android.intent.action.VIEW");
         // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the installer read the content URI
         // handed out by FileProvider.
         intent.setFlags(1);
         // The authority is the package name plus ".fileProvider", so it must match the provider
         // declared for this app; getUriForFile throws for a file outside that provider's
         // configured paths, and that lands in the catch.
         intent.setDataAndType(FileProvider.getUriForFile(context, ((String)new StringBuilder().append(context.getPackageName()).append(".fileProvider").toString()),
         		new File(localPath)), "application/vnd.android.package-archive");
         context.startActivity(intent);
         failure = ResultBox.constructor_impl(Unit.INSTANCE);
      } catch (Throwable e) {
      	Result.Companion companion_ = Result.Companion;
         failure = ComposeNodeHelper.createFailure(e);
      }
   	Throwable throwableOrNull;
      if ((throwableOrNull = ResultBox.exceptionOrNull_impl(failure)) != null) {
         ToastPresenter.show(context, ((String)new StringBuilder().append("出错了:").append(throwableOrNull.getMessage()).toString()));
      }
      
      return failure;
   }
   /**
    * Opens jumpUrl with a VIEW intent and returns the first attempt's Result, as Unit or the
    * caught Throwable; a failure only adds toasts and, for the listed app schemes, a second
    * attempt.
    */
   public static final Object openExternalLink(Context context, String jumpUrl) {
      Object result;
      Intent intent;
      Throwable th;
      // getClass() on each parameter throws NullPointerException for a null argument before any
      // intent is built.
      context.getClass();
   	jumpUrl.getClass();
      try {
         Result.Companion companion = Result.Companion;
         Uri parse = Uri.parse(jumpUrl);
         parse.getClass();
         intent = new Intent("android.intent.action.VIEW", parse);
         // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed when context is not an Activity.
         intent.addFlags(268435456);
         context.startActivity(intent);
         result = ResultBox.constructor_impl(Unit.INSTANCE);
      } catch (Throwable e) { 
         Result.Companion companion2 = Result.Companion;
         result = ComposeNodeHelper.createFailure(e);
      }
      
      if ((th = ResultBox.exceptionOrNull_impl(result)) != null) {
			if (th instanceof ActivityNotFoundException) {
		         String fallbackUrl;
		         if (kotlin.text.StringsKt.startsWith(jumpUrl, "taobao://", false)) {
		         	ToastBuilder toastBuilder = new ToastBuilder();
		            String textString = "当前设备未安装淘宝";
		            toastBuilder.message = textString;
		            toastBuilder.layout = new ToastLayout(R.layout.toast_warn);
		            ToastPresenter.show(toastBuilder);
		            fallbackUrl = kotlin.text.StringsKt.replaceFirst(jumpUrl, "taobao://", "https://", false);
		         } else if (kotlin.text.StringsKt.startsWith(jumpUrl, "tmall://", false)) {
		         	ToastBuilder toastBuilder2 = new ToastBuilder();
		            String textString2 = "当前设备未安装天猫";
		            toastBuilder2.message = textString2;
		            toastBuilder2.layout = new ToastLayout(R.layout.toast_warn);
		            ToastPresenter.show(toastBuilder2);
		            fallbackUrl = kotlin.text.StringsKt.replaceFirst(jumpUrl, "tmall://", "https://", false);
		         } else if (kotlin.text.StringsKt.startsWith(jumpUrl, "openapp.jdmobile://", false)) {
		         	ToastBuilder toastBuilder3 = new ToastBuilder();
		            String textString3 = "当前设备未安装京东";
		            toastBuilder3.message = textString3;
		            toastBuilder3.layout = new ToastLayout(R.layout.toast_warn);
		            ToastPresenter.show(toastBuilder3);
		            fallbackUrl = kotlin.text.StringsKt.replaceFirst(jumpUrl, "openapp.jdmobile://", "https://", false);
		         } else if (kotlin.text.StringsKt.startsWith(jumpUrl, "pinduoduo://", false)) {
		         	ToastBuilder toastBuilder4 = new ToastBuilder();
		            String textString4 = "当前设备未安装拼多多";
		            toastBuilder4.message = textString4;
		            toastBuilder4.layout = new ToastLayout(R.layout.toast_warn);
		            ToastPresenter.show(toastBuilder4);
		            fallbackUrl = kotlin.text.StringsKt.replaceFirst(jumpUrl, "pinduoduo://", "https://", false);
		         } else if (kotlin.text.StringsKt.startsWith(jumpUrl, "imeituan://", false)) {
		         	ToastBuilder toastBuilder5 = new ToastBuilder();
		            String textString5 = "当前设备未安装美团";
		            toastBuilder5.message = textString5;
		            toastBuilder5.layout = new ToastLayout(R.layout.toast_warn);
		            ToastPresenter.show(toastBuilder5);
		            fallbackUrl = kotlin.text.StringsKt.replaceFirst(jumpUrl, "imeituan://", "https://", false);
		         } else if (kotlin.text.StringsKt.startsWith(jumpUrl, "vipshop://", false)) {
		         	ToastBuilder toastBuilder6 = new ToastBuilder();
		            String textString6 = "当前设备未安装唯品会";
		            toastBuilder6.message = textString6;
		            toastBuilder6.layout = new ToastLayout(R.layout.toast_warn);
		            ToastPresenter.show(toastBuilder6);
		            fallbackUrl = kotlin.text.StringsKt.replaceFirst(jumpUrl, "vipshop://", "https://", false);
		         } else if (kotlin.text.StringsKt.startsWith(jumpUrl, "dewuapp://", false)) {
		         	ToastBuilder toastBuilder7 = new ToastBuilder();
		            String textString7 = "当前设备未安装得物App";
		            toastBuilder7.message = textString7;
		            toastBuilder7.layout = new ToastLayout(R.layout.toast_warn);
		            ToastPresenter.show(toastBuilder7);
		            fallbackUrl = kotlin.text.StringsKt.replaceFirst(jumpUrl, "dewuapp://", "https://", false);
		         } else {
		            fallbackUrl = null;
		         }
		         
		         if (fallbackUrl != null) {
		         		// The retry's Result is dropped; an https URL matches none of the schemes,
		         		// so a second ActivityNotFoundException ends in the generic error toast
		         		// rather than another retry.
		         		ResultBox.box_impl(openExternalLink(context, fallbackUrl));
		              
		         } else {
		         	ToastBuilder toastBuilder8 = new ToastBuilder();
		         		String textString8 = "未安装相关应用或链接无效";
		               toastBuilder8.message = textString8;
		               toastBuilder8.layout = new ToastLayout(R.layout.toast_error, 17);
		               ToastPresenter.show(toastBuilder8);
		         }
		      } else {
         // Any other failure shows its own message, or 跳转失败 when it has none.
         String message = th.getMessage();
         String str = message == null ? "跳转失败" : message;
            ToastBuilder toastBuilder9 = new ToastBuilder();
            toastBuilder9.message = str;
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
	         // Targets this app's own details page in the system settings, addressed by a package:
	         // URI holding the package name; a failure is returned and toasted as in installApk.
	         selfIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
	         Uri fromParts = Uri.fromParts("package", context.getPackageName(), null);
	         fromParts.getClass();
	         selfIntent.setData(fromParts);
	         context.startActivity(selfIntent);
	         failure = ResultBox.constructor_impl(Unit.INSTANCE);
	      } catch (Throwable e) {
	         Result.Companion companion2 = Result.Companion;
	         failure = ComposeNodeHelper.createFailure(e);
	      }
			if ((throwableOrNull = ResultBox.exceptionOrNull_impl(failure)) != null) {
	            ToastPresenter.show(context, ((String)new StringBuilder().append("出错了:").append(throwableOrNull.getMessage()).toString()));
	         }
	
			return failure;
}
}
