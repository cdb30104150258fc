package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * gson类型解析
 */
public final class ItemListTypeToken extends TypeToken<ArrayList<ItemListEntry>> {
}
