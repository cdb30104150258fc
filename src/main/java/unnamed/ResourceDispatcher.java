/*
 * Packs many one-argument functions into one Function1 class, with the byte $id chosen at
 * construction selecting the branch invoke runs. Working branches open Room flows on the user
 * database, delete posts feed rows through a raw SQLite statement, and map URIs, pairs and notices
 * to strings or values. Others set image compression limits or build grid spans and offscreen
 * graphics layers. The remaining ids, including every id from 29 up and any negative byte, throw
 * UnsupportedOperationException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.ui.graphics.CompositingStrategy;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.coroutines.FlowUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import atom.core.database.UserDatabase;
import id.zelory.compressor.constraint.Compression;
import id.zelory.compressor.constraint.DefaultConstraint;
import id.zelory.compressor.constraint.SizeConstraint;

public final class ResourceDispatcher implements Function1 {
    /**
     * Read on each invoke; fixed after construction.
     */
    public final byte $id;

    public ResourceDispatcher(byte b) {
        this.$id = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared return value for the branches that only cause side effects.
        Unit unit = Unit.INSTANCE;
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        switch (this.$id) {
            case 0:
                UserDatabase userDatabase = (UserDatabase) obj;
                userDatabase.getClass();
                // Room flow over t_user_media_property: it re-runs the SwitchFunction 27 query
                // whenever that table changes, outside a transaction; the DAO is cast to
                // DatabaseHandle to reach its database.
                return FlowUtil.createFlow(((DatabaseHandle) userDatabase.mediaPropertyDao()).roomDatabase, false, new String[]{"t_user_media_property"}, new SwitchFunction((byte) 27));
            case 1:
                UserDatabase database = (UserDatabase) obj;
                database.getClass();
                return database.userDao().observe();
            case 2:
                throw new UnsupportedOperationException("EmbeddingBackend.b");
            case 3:
                throw new UnsupportedOperationException("EmbeddingBackend.a");
            case 4:
                throw new UnsupportedOperationException("EntryProviderScope.d");
            case 5:
                throw new UnsupportedOperationException("EntryProviderScope.f");
            case 6:
                throw new UnsupportedOperationException("EntryProviderScope's entry builder");
            case 7:
                ((Number) obj).intValue();
                // Identity for Integer input: intValue makes a null or non-number fail before the
                // value is returned.
                return (Integer) obj;
            case 8:
                ExchangeOption info = (ExchangeOption) obj;
                info.getClass();
                // Key from the option's hash code, e.g. hashCode 42 gives Exchange_42; options
                // with equal hash codes share a key.
                return "Exchange_" + info.hashCode();
            case 9:
                throw new UnsupportedOperationException("ExposedDropdownMenuDefaults.a");
            case 10:
                throw new UnsupportedOperationException("ExposedDropdownMenuPopup_androidKt.e");
            case 11:
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                graphicsLayer.getClass();
                GraphicsLayerBridgesKt.offscreenLayer(graphicsLayer);
                return unit;
            case 12:
                ((SQLiteConnection) obj).getClass();
                SQLiteStatement prepare = ((SQLiteConnection) obj).prepare("delete from t_posts_feed where type=?");
                try {
                    // Binds type 0 to the first placeholder, so only rows with type 0 are deleted;
                    // finally closes the statement even when step throws.
                    prepare.bindLong(1, (long) 0);
                    prepare.step();
                    return unit;
                } finally {
                    prepare.close();
                }
            case 13:
                ((SQLiteConnection) obj).getClass();
                // Same delete as case 12.
                SQLiteStatement prepare2 = ((SQLiteConnection) obj).prepare("delete from t_posts_feed where type=?");
                try {
                    prepare2.bindLong(1, (long) 0);
                    prepare2.step();
                    return unit;
                } finally {
                    prepare2.close();
                }
            case 14:
                NoticeMessage noticeMessage = (NoticeMessage) obj;
                noticeMessage.getClass();
                return noticeMessage.getContent();
            case 15:
            case 17:
                Uri source = (Uri) obj;
                source.getClass();
                // Cases 15 and 17 key by the URI's text, while 16 and 18 give every URI the same
                // label UriImage.
                String uri = source.toString();
                uri.getClass();
                return uri;
            case 16:
            case 18:
                ((Uri) obj).getClass();
                return "UriImage";
            case 19:
                kotlin.Pair pair = (kotlin.Pair) obj;
                pair.getClass();
                String component1 = (String) pair.component1();
                // Swaps the pair: (String, ContentType) in, (ContentType, String) out; the casts
                // throw if the components have other types.
                return new kotlin.Pair((io.ktor.http.ContentType) pair.component2(), component1);
            case 20:
                Compression compressionConfig = (Compression) obj;
                // Targets 612 by 816 as JPEG at quality 80, and the SizeConstraint then limits the
                // file to 5242880 bytes (5 MiB); both constraints go on the same config.
                compressionConfig.constraint(new DefaultConstraint(612, 816, Bitmap.CompressFormat.JPEG, 80));
                compressionConfig.constraint(new SizeConstraint(5242880L, 10, 10, 10));
                return unit;
            case 21:
            case 22:
                // Both ids return the grid span computed by lineSpanOf for the given scope.
                return JavaComposeBridge.lineSpanOf((LazyGridItemSpanScope) obj);
            case 23:
                throw new UnsupportedOperationException("FloatingActionButtonKt.e");
            case 24:
                throw new UnsupportedOperationException("FloatingActionButtonKt.g");
            case 25:
                throw new UnsupportedOperationException("FocusProperties.a");
            case 26:
                throw new UnsupportedOperationException("FocusProperties.c");
            case 27:
                throw new UnsupportedOperationException("FocusProperties.b");
            case 28:
                throw new UnsupportedOperationException("FocusProperties.d");
            default:
                // Reached by id 29 and above and by negative ids.
                throw new UnsupportedOperationException("FocusPropertiesImpl.e");
        }
    }
}
