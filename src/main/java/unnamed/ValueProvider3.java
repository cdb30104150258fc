/*
 * Acts as a Function0 whose invoke returns a value chosen by id. Ids 2, 3, 5 and 10 return Unit,
 * and 11, 24 to 28 and the default return an ObjectSerializer for an object singleton. Ids 15 to
 * 17 return offset DateTimeFormatters, and 20 returns a main-looper Handler. Every call creates a
 * new object, and nothing is cached.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.os.Handler;
import android.os.Looper;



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
    switch (id) {
      // Ids 0, 1, 4, 6 to 9, 12 to 14, 18, 19 and 21 to 23 are the libraries' own lambdas (R8-renamed members): no
      // built code creates this class with them.
      case 0:
        throw new UnsupportedOperationException("TriggerBasedInvalidationTracker.e");
      case 1:
        throw new UnsupportedOperationException("TriggerBasedInvalidationTracker.b");
      case 2:
      case 3:
        // Ids 2 and 3 fall through to the same no-op, which returns Unit with no side effect.
        return unit;
      case 4:
        throw new UnsupportedOperationException("TypographyKt.a");
      case 5:
        return unit;
      case 6:
        throw new UnsupportedOperationException("UnlimitedCacheStorage.b");
      case 7:
        throw new UnsupportedOperationException("UnlimitedCacheStorage.c");
      case 8:
        throw new UnsupportedOperationException("UnlimitedStorage.a");
      case 9:
        throw new UnsupportedOperationException("UnlimitedStorage.b");
      case 10:
        return unit;
      case 11:
        // Builds a serializer from the serial name and the singleton instance, with an empty
        // annotation array.
        return new ObjectSerializer("c.core.navigation.routes.UserRoute.EditUserInfo", EditUserInfoRoute.INSTANCE, new Annotation[0]);
      case 12:
      case 13:
      case 14:
        throw new UnsupportedOperationException("ConfigResult.Builder");
      case 15:
        // Parses offset ids such as "+05:30" or "Z", and case-insensitive parsing also accepts
        // "z".
        return (new DateTimeFormatterBuilder()).parseCaseInsensitive().appendOffsetId().toFormatter();
      case 16:
        // Minutes and seconds are optional under this lowercase pattern, so "+05", "+0530" and
        // "+053045" all parse, and a zero offset is written as "Z".
        return (new DateTimeFormatterBuilder()).parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter();
      case 17:
        // Minutes are required under this pattern, so "+0530" parses, and a zero offset is written
        // as "+0000" rather than "Z".
        return (new DateTimeFormatterBuilder()).parseCaseInsensitive().appendOffset("+HHMM", "+0000").toFormatter();
      case 18:
        throw new UnsupportedOperationException("io.ktor.network.util.UtilsKt.a");
      case 19:
        throw new UnsupportedOperationException("coil3 disk cache builder");
      case 20:
        {
          // Work posted to this Handler runs on the main thread.
          return new Handler(Looper.getMainLooper());
        }
      case 21:
        throw new UnsupportedOperationException("VectorComponent.c");
      case 22:
        throw new UnsupportedOperationException("VectorComposeKt.z");
      case 23:
        throw new UnsupportedOperationException("VectorComposeKt.q");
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
      // Every id above 28, and every negative byte, lands here.
      default:
        return new ObjectSerializer("live.group.video.nav.VideoHostNavKey.Font", LiveChatFontScopeB.INSTANCE, new Annotation[0]);
    }
  }
}
