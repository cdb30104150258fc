/*
 * Appends a fixed endpoint path to a Ktor URLBuilder, choosing the path by the byte id given at
 * construction. invoke casts its first argument to URLBuilder and reads that builder's current
 * encoded path. It then picks one of thirty relative paths: twenty-nine explicit cases plus a
 * default. The chosen path is concatenated onto the base and written back to the same builder, so
 * the call changes the builder in place and returns only Unit. One mapper instance always produces
 * the same endpoint. Adding a new endpoint means adding a case before the default.
 */
package unnamed;

import io.ktor.http.URLBuilder;
import io.ktor.http.URLBuilderKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EndpointRequestMapper implements Function2<Object, Object, Object> {
    /**
     * Selects the endpoint and never changes after construction. Values 0 through 28 pick an
     * explicit case. Every other byte value goes to the default path, including negative values,
     * since byte is signed.
     */
    public final byte $id;

    public EndpointRequestMapper(byte id) {
        this.$id = id;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte id = this.$id;
        Unit unit = Unit.INSTANCE;
        URLBuilder requestBuilder = (URLBuilder) first;
        URLBuilder requestBuilder2 = (URLBuilder) second;
        String base;
        String path;
        // Every branch reads the base the same way, so only the path string differs between ids.
        // The paths carry no leading slash and are appended exactly as written.
        switch (id) {
            case 0:
                base = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/api/v1/nobility/emperor_recommend";
                break;
            case 1:
                base = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/api/v2/live/pk_get_recommend";
                break;
            case 2:
                base = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/api/v1/live/get_room_user_list";
                break;
            case 3:
                base = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/api/v2/live/pk_get_follow2";
                break;
            case 4:
                base = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/api/v1/live/get_background";
                break;
            case 5:
                base = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/api/v1/live/live_button/play";
                break;
            case 6:
                base = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/api/v1/live/get_live_title";
                break;
            case 7:
                base = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/api/v1/live/live_ping";
                break;
            case 8:
                base = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/api/v1/live/centre/get_allow_mic";
                break;
            case 9:
                base = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/api/v2/live/get_water_mark";
                break;
            case 10:
                base = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/api/v1/live/quit_room";
                break;
            case 11:
                base = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/api/v1/chat/get_token";
                break;
            case 12:
                base = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/api/v1/live/create_live";
                break;
            case 13:
                base = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/api/v1/live/centre/set_allow_mic";
                break;
            case 14:
                base = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/live/live_party/create_party_room";
                break;
            case 15:
                base = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/live/live_party/set_title";
                break;
            case 16:
                base = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/api/v1/live/live_data/get_chat_list";
                break;
            case 17:
                base = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/api/v1/live/pk/save_pk_config_duration";
                break;
            case 18:
                base = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/live/live_room/get_call_num";
                break;
            case 19:
                base = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/live/live_room/set_shop_show_state";
                break;
            case 20:
                base = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/api/v1/live/get_pay_room_select";
                break;
            case 21:
                base = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/live/live_room/get_user_heat_level";
                break;
            case 22:
                base = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/api/v1/live/live_button/set_wish_list";
                break;
            case 23:
                base = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/live/live_room/get_playbill";
                break;
            case 24:
                base = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/live/live_room/get_live_heat_level";
                break;
            case 25:
                base = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/live/live_room/get_playbill_state";
                break;
            case 26:
                base = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/live/user/gift_display/get_display_num";
                break;
            case 27:
                base = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/live/live_room/set_playbill_state";
                break;
            case 28:
                base = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/api/v2/live/get_vip_list";
                break;
            // Reached for any id outside 0 to 28, for example 29 or -1. An unknown id raises no
            // error and silently maps to this path, so a mistyped id still produces a request.
            default:
                base = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/api/v1/live/pay_room_money";
                break;
        }
        // Plain string concatenation, with no separator added and no encoding applied. A base of
        // "/" with id 10 gives "/api/api/v1/live/quit_room". A base of "/v1" would instead give
        // "/v1api/api/v1/live/quit_room", so the existing path must end in a slash for the
        // segments to join. Because setEncodedPath treats the text as already encoded, each path
        // must stay free of characters that need percent-encoding.
        URLBuilderKt.setEncodedPath(requestBuilder, base + path);
        return unit;
    }
}
