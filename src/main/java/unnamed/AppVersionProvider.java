package unnamed;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

public final class AppVersionProvider {
   public final Context context;
   public final Lazy<Long> resourceVersion$delegate;
   public final Lazy<Long> packageVersion$delegate;

   @Inject
   public AppVersionProvider(final Context ctx) {
      this.context = ctx;
      // Both delegates share one loader class, and the byte 0 or 1 picks which value it produces.
      this.resourceVersion$delegate = LazyKt.lazy(new VersionCodeLoader(this, (byte) 0));
      this.packageVersion$delegate = LazyKt.lazy(new VersionCodeLoader(this, (byte) 1));
   }

   // Version code from the package info; falls back to the "version_code" integer resource, then to 0.
   public static final long packageVersion_delegate$lambda$0(AppVersionProvider provider) {
      Context context = provider.context;
      Object result;
      try {
         Result.Companion companion = Result.Companion;
         PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
         // getLongVersionCode exists only from API 28. Older devices give the int versionCode,
         // widened to long.
         result = ResultBox.constructor_impl(Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode()
               : (long) info.versionCode);
      } catch (Throwable e) {
         Result.Companion companion = Result.Companion;
         result = ComposeNodeHelper.createFailure(e);
      }

      if (ResultBox.exceptionOrNull_impl(result) != null) {
         Object resourceResult;
         try {
            int resId = context.getResources().getIdentifier("version_code", "integer", context.getPackageName());
            resourceResult = ResultBox.constructor_impl(context.getResources().getInteger(resId));
         } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            resourceResult = ComposeNodeHelper.createFailure(e);
         }

         Integer fallback = 0;
         // If the resource lookup fails, for example because getIdentifier returned 0 and
         // getInteger threw, the result is 0.
         result = (long) ((Number) (ResultBox.isFailure_impl(resourceResult) ? fallback : resourceResult)).intValue();
      }

      return ((Number) result).longValue();
   }

   // The lazily read package version code itself (its value is read on first use).
   public final Lazy<Long> getPackageVersion() {
      return this.packageVersion$delegate;
   }

   public final long getVersionCode() {
      // Only the package-based delegate is read here.
      return ((Number) this.packageVersion$delegate.getValue()).longValue();
   }
}
