/*
 * Zero-argument factory whose kind chooses among fixed results. Some kinds have a side effect,
 * dispatching an event or showing a toast; some build serializers; some return Unit or the number
 * 2 without other work; the rest throw UnsupportedOperationException. No state except kind is
 * read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.InteractiveComponentSizeKt;



import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Capture-free zero-argument lambda; {@code kind} selects the body.
 */
public final class LazyFactoryThunk implements Function0 {
    /**
     * Fixed per instance; values from 29 up, and negative bytes, take the default branch, which
     * returns 2.
     */
    public final byte kind;

    public LazyFactoryThunk(byte kind) { this.kind = kind; }

    /**
     * The owner is accepted but not kept; kind 0 dispatches through the static EventHost.dispatch,
     * so no instance is needed.
     */
    public LazyFactoryThunk(EventHost owner) { this.kind = 0; }

    @Override
    public final Object invoke() {
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        switch (kind) {
            case 0: {
                EventHost.dispatch(DefaultEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            // Kinds 1, 12, 15, 16 and 28 only return Unit.
            case 1:
                return Unit.INSTANCE;
            case 2:
                // Builds a new ObjectSerializer on each call, naming the serial type with the
                // given string, binding it to the GuildRouteScope singleton and attaching no
                // annotations.
                return new ObjectSerializer<>(
                        "c.core.navigation.routes.GuildRoute.Create",
                        GuildRouteScope.INSTANCE, new Annotation[0]);
            case 3:
                throw new UnsupportedOperationException("HardDecoder.d");
            case 4:
                throw new UnsupportedOperationException("HeadersUtilsKt.a");
            case 5:
                // Shows a toast through ToastPresenter's static call, then returns Unit.
                ToastPresenter.show();
                return Unit.INSTANCE;
            case 6:
                // Returns the boxed Integer 2, the same value as the default branch.
                return 2;
            case 7:
                throw new UnsupportedOperationException("HttpCacheEntryKt.a");
            case 8:
                throw new UnsupportedOperationException("HttpCacheStorage.a");
            case 9: {
                // Kinds 9, 11 and 20 are the serialization plugin's child serializers of beans no file declares.
                throw new UnsupportedOperationException("GiftJackPotListBean.$childSerializers");
            }
            case 10:
                throw new UnsupportedOperationException("ImmLeaksCleaner.a");
            case 11: {
                throw new UnsupportedOperationException("GroupAtMemberListBean.$childSerializers");
            }
            case 12:
                return Unit.INSTANCE;
            case 13: {
                throw new UnsupportedOperationException("i25");
            }
            case 14:
                throw new UnsupportedOperationException("InfiniteTransitionClock.a");
            case 15:
            case 16:
                return Unit.INSTANCE;
            case 17:
                throw new UnsupportedOperationException("InteractiveComponentSizeKt.b");
            case 18:
                throw new UnsupportedOperationException("androidx.compose.material.InteractiveComponentSizeKt.a");
            case 19:
                throw new UnsupportedOperationException("InteractiveComponentSizeKt.a");
            case 20: {
                throw new UnsupportedOperationException("RecommendedGuildListBean.$childSerializers");
            }
            case 21:
                throw new UnsupportedOperationException("JsonElementSerializer.d");
            case 22:
                throw new UnsupportedOperationException("JsonElementSerializer.b");
            case 23:
                throw new UnsupportedOperationException("JsonElementSerializer.c");
            case 24:
                throw new UnsupportedOperationException("JsonElementSerializer.f");
            case 25:
                throw new UnsupportedOperationException("JsonElementSerializer.e");
            case 26:
                throw new UnsupportedOperationException("LazyLayoutItemAnimation.a");
            case 27: {
                // Reading Companion forces the bean class to initialize before its list serializer
                // is built.
                LevelBonus.Companion companion = LevelBonus.Companion;
                // Builds a new ArrayListSerializer on each call over PointSeg's element
                // serializer, giving a serializer for a list of PointSeg values.
                return new ArrayListSerializer<>(
                        PointSeg.Companion.serializer());
            }
            case 28:
                return Unit.INSTANCE;
            default:
                return 2;
        }
    }
}
