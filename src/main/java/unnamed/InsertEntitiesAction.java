/*
 * A connection callback that inserts a stored list of entities through one of two insert adapters
 * on an AnimationRelationLoader, chosen by the kind byte. Kind 0 uses insertAdapter and any other
 * value uses secondaryInsertAdapter. It takes an SQLiteConnection, rejects null with getClass(),
 * and returns Unit once the insert call finishes.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;

import java.util.List;

public final class InsertEntitiesAction implements Function1 {
    public final byte kind;
    public final AnimationRelationLoader $dao;
    public final List $entities;

    public InsertEntitiesAction(AnimationRelationLoader animationRelationLoader, List list, byte b) {
        this.kind = b;
        this.$dao = animationRelationLoader;
        this.$entities = list;
    }

    @Override
    public final Object invoke(Object con) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        List entities = this.$entities;
        AnimationRelationLoader dao = this.$dao;
        SQLiteConnection con2 = (SQLiteConnection) con;
        // Only 0 is special-cased, so every other kind byte, negative ones included, takes the
        // secondary adapter.
        switch (kind) {
            case 0: {
                AnimationRelationLoader.Companion companion = AnimationRelationLoader.Companion;
                con2.getClass();
                // The whole list goes to the adapter as a single Iterable in one call.
                dao.insertAdapter.insert(con2, (Iterable) entities);
                return unit;
            }
            default: {
                AnimationRelationLoader.Companion companion = AnimationRelationLoader.Companion;
                con2.getClass();
                dao.secondaryInsertAdapter.insert(con2, (Iterable) entities);
                return unit;
            }
        }
    }
}
