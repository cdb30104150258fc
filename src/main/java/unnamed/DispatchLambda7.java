/*
 * Runs one of several single-argument bodies chosen by the caseId fixed at construction, reading
 * the captured object and the invoke argument. Only caseId 2 and caseId 5 return a value. Case 2
 * fills a serial descriptor builder with the four elements of a response envelope, taking the data
 * element's descriptor from the captured ResponseSerializer. Case 5 turns a list index into a key
 * for an item of the captured LazyPagingItems. Every other id throws
 * UnsupportedOperationException.
 */
package unnamed;

import androidx.paging.compose.LazyPagingItems;

import io.ktor.client.HttpClientConfig;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.IntCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

/**
 * Several single-argument lambdas merged into one class; {@code caseId} selects the body to run.
 */
public final class DispatchLambda7 implements Function1 {
    /**
     * A byte, so values run from -128 to 127. It is set once and picks the branch on every invoke
     * call.
     */
    public final byte caseId;
    /**
     * Its expected type depends on caseId: a ResponseSerializer for case 2 and a LazyPagingItems
     * for case 5.
     */
    public final Object captured;

    /**
     * Takes captured first and caseId second, and stores both unchanged.
     */
    public DispatchLambda7(Object captured, byte caseId) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        byte caseId = this.caseId;
        // Returned by bodies that produce no result of their own, such as case 2.
        Unit unit = Unit.INSTANCE;
        Object captured = this.captured;
        // Each case casts captured and obj to fixed types, so a mismatched pair throws
        // ClassCastException. Any caseId other than 0 to 28 runs the default body.
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        switch (caseId) {
            case 0:
                throw new UnsupportedOperationException("AlignmentLines.a");
            case 1:
                throw new UnsupportedOperationException("AndroidViewHolder.a");
            case 2: {
                // Here obj is the builder that receives the descriptor's elements, and captured
                // supplies the serializer for the data element.
                ResponseSerializer responseSerializer = (ResponseSerializer) captured;
                ClassSerialDescriptorBuilder classSerialDescriptorBuilder = (ClassSerialDescriptorBuilder) obj;
                // Shared by the code and alert elements, so both get the same Int descriptor.
                IntCompanionObject codeType = IntCompanionObject.INSTANCE;
                // Element indices follow call order, giving code 0, msg 1, alert 2 and data 3.
                // Reordering these calls changes each name's index in the descriptor.
                classSerialDescriptorBuilder.element("code", BuiltinSerializersKt.serializer(codeType).getDescriptor(),
                        Collections.emptyList(), false);
                classSerialDescriptorBuilder.element("msg", BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor(),
                        Collections.emptyList(), false);
                classSerialDescriptorBuilder.element("alert", BuiltinSerializersKt.serializer(codeType).getDescriptor(),
                        Collections.emptyList(), false);
                // Only data passes true for isOptional. The other three elements are required.
                classSerialDescriptorBuilder.element("data", responseSerializer.dataSerializer.getDescriptor(),
                        Collections.emptyList(), true);
                return unit;
            }
            case 3:
                throw new UnsupportedOperationException("AppBarKt.u");
            case 4:
                throw new UnsupportedOperationException("BackStackAwareLifecycleNavEntryDecoratorKt.a");
            case 5: {
                // A null obj fails when the Integer is unboxed for get. LazyPagingItems.get also
                // reports the access to Paging, which can start loading nearby pages. It returns
                // null for a placeholder that has not loaded yet.
                PagedItem item = (PagedItem) ((LazyPagingItems) captured).get((Integer) obj);
                String string;
                if (item != null) {
                    string = item.key();
                    if (string != null) {
                        return string;
                    }
                }
                // Items without a key of their own get a generated one
                string = HashCombiner.nextKey();
                return string;
            }
            case 6:
                throw new UnsupportedOperationException("BorderModifierNode.c");
            case 7: {
                throw new UnsupportedOperationException("i61.c");
            }
            case 8:
                throw new UnsupportedOperationException("CachedPageEventFlow.a");
            case 9: {
                throw new UnsupportedOperationException("vn1.g");
            }
            case 10:
                throw new UnsupportedOperationException("ComposeViewContext.b");
            case 11:
                throw new UnsupportedOperationException("DataStoreImpl.b");
            case 12:
                throw new UnsupportedOperationException("DefaultResponseValidationKt.a");
            case 13:
                throw new UnsupportedOperationException("DefaultSingleRowTopAppBarOverride.b");
            case 14:
                throw new UnsupportedOperationException("DefaultSingleRowTopAppBarOverride.e");
            case 15: {
                throw new UnsupportedOperationException("xz2.n");
            }
            case 16:
                throw new UnsupportedOperationException("DragGestureNode.c");
            case 17:
                throw new UnsupportedOperationException("FontFamilyResolverImpl.d");
            case 18: {
                // Room's generated GiftDao_Impl reading the categories with their gifts, a body Room writes from a DAO query.
                throw new UnsupportedOperationException("GiftDao_Impl.queryCategoriesWithGifts");
            }
            case 19:
                throw new UnsupportedOperationException("GlobalSnapshotManager.a");
            case 20:
                throw new UnsupportedOperationException("GraphicsLayerOwnerLayer.a");
            case 21:
                throw new UnsupportedOperationException("HttpClient.p");
            case 22:
                throw new UnsupportedOperationException("HttpClientConfig.e");
            case 23:
                throw new UnsupportedOperationException("HttpRequestLifecycleKt.b");
            case 24:
                throw new UnsupportedOperationException("HttpRequestLifecycleKt.a");
            case 25:
                throw new UnsupportedOperationException("HttpRequestRetryKt.b");
            case 26:
                throw new UnsupportedOperationException("HttpTimeoutKt.b");
            case 27: {
                throw new UnsupportedOperationException("jsa.a");
            }
            // Kind 28, the client's JSON converters, is in commonHttpConfig (HttpClientConfig.kt).
            default:
                // caseId 28 has no label of its own, so it lands here along with negative ids such
                // as -1.
                throw new UnsupportedOperationException("LazyGridState.c");
        }
    }
}
