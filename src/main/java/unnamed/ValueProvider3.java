package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.material.TypographyKt;
import androidx.compose.ui.graphics.vector.VectorComponent;
import androidx.compose.ui.graphics.vector.VectorComposeKt;
import androidx.room.TriggerBasedInvalidationTracker;

import io.ktor.client.plugins.cache.storage.UnlimitedCacheStorage;
import io.ktor.client.plugins.cache.storage.UnlimitedStorage;
import io.ktor.network.util.UtilsKt;

import java.lang.annotation.Annotation;
import java.time.format.DateTimeFormatterBuilder;

import kotlinx.serialization.internal.ObjectSerializer;

/** Creates one of several values, chosen by {@link #id}. */
public final class ValueProvider3 implements Function0 {
  public final byte id;

  public ValueProvider3(byte id) {
    this.id = id;
  }

  @Override
  public final Object invoke() {
    byte id = this.id;
    Unit unit = Unit.INSTANCE;
    // Ids 2, 3, 5 and 10 all return the shared unit value; ids above 28 and negative ids fall
    // through to the Font serializer.
    switch (id) {
      case 0:
        return TriggerBasedInvalidationTracker.e();
      case 1:
        return TriggerBasedInvalidationTracker.b();
      case 2:
      case 3:
        return unit;
      case 4:
        return TypographyKt.a();
      case 5:
        return unit;
      case 6:
        return UnlimitedCacheStorage.b();
      case 7:
        return UnlimitedCacheStorage.c();
      case 8:
        return UnlimitedStorage.a();
      case 9:
        return UnlimitedStorage.b();
      case 10:
        return unit;
      case 11:
        // The string is the serial name reported by this object's descriptor; renaming it changes
        // how the object is identified in encoded data.
        return new ObjectSerializer("c.core.navigation.routes.UserRoute.EditUserInfo", EditUserInfoRoute.INSTANCE, new Annotation[0]);
      case 12:
        {
          ConfigResult.Companion.getClass();
          BaseBuilder builder = new ConfigResult.Builder(new ByteDispatchFunction5());
          // Cases 12 and 13 differ only in the ByteDispatchFunction ids they pass: 8 and 9 here, 2
          // and 3 below.
          ConfigHelper.configure(builder, new Function1[]{new ByteDispatchFunction((byte) 8)}, new ByteDispatchFunction((byte) 9));
          return new ConfigResult(builder.build());
        }
      case 13:
        {
          ConfigResult.Companion.getClass();
          BaseBuilder builder = new ConfigResult.Builder(new ByteDispatchFunction5());
          ConfigHelper.configure(builder, new Function1[]{new ByteDispatchFunction((byte) 2)}, new ByteDispatchFunction((byte) 3));
          return new ConfigResult(builder.build());
        }
      case 14:
        {
          ConfigResult.Companion.getClass();
          ConfigResult.Builder builder = new ConfigResult.Builder(new ByteDispatchFunction5());
          BuilderSetup.setupCleaner(builder);
          BuilderSetup.first(builder);
          return new ConfigResult(builder.build());
        }
      case 15:
        // appendOffsetId uses the "+HH:MM:ss" pattern with "Z" for zero; case-insensitive parsing
        // also accepts "z".
        return (new DateTimeFormatterBuilder()).parseCaseInsensitive().appendOffsetId().toFormatter();
      case 16:
        // Offsets without colons, with minutes and seconds optional and zero printed as "Z"; for
        // example "+0530" parses, and so does "Z".
        return (new DateTimeFormatterBuilder()).parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter();
      case 17:
        // Always hours and minutes without a colon; a zero offset prints "+0000", and +05:30
        // formats as "+0530".
        return (new DateTimeFormatterBuilder()).parseCaseInsensitive().appendOffset("+HHMM", "+0000").toFormatter();
      case 18:
        return UtilsKt.a();
      case 19:
        {
          tz2 builder = new tz2();
          builder.a = hq3.SYSTEM_TEMPORARY_DIRECTORY.f("coil3_disk_cache");
          return builder.a();
        }
      case 20:
        {
          int flags = rlb.f;
          // Bound to the main looper, so anything posted through it runs on the main thread.
          return new Handler(Looper.getMainLooper());
        }
      case 21:
        return VectorComponent.c();
      case 22:
        return VectorComposeKt.z();
      case 23:
        return VectorComposeKt.q();
      case 24:
        return new ObjectSerializer("live.group.video.nav.VideoHostNavKey.BattleLinkingDialog", LinkingDialogData.INSTANCE, new Annotation[0]);
      case 25:
        return new ObjectSerializer("live.group.video.nav.VideoHostNavKey.Charge", HomeKey.INSTANCE, new Annotation[0]);
      case 26:
        return new ObjectSerializer("live.group.video.nav.VideoHostNavKey.CoverManager", CoverManagerKey.INSTANCE, new Annotation[0]);
      case 27:
        return new ObjectSerializer("live.group.video.nav.VideoHostNavKey.DragonLotteryDialog", DragonLotteryDialogKey.INSTANCE, new Annotation[0]);
      case 28:
        return new ObjectSerializer("live.group.video.nav.VideoHostNavKey.ExposureDialog", ExposureDialogKey.INSTANCE, new Annotation[0]);
      default:
        return new ObjectSerializer("live.group.video.nav.VideoHostNavKey.Font", LiveChatFontScopeB.INSTANCE, new Annotation[0]);
    }
  }
}
