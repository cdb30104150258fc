/*
 * Runs one of twenty-nine small operations on its single argument, choosing the operation from the
 * opcode byte and using key as the operand. Most branches cast the input to an SQLiteConnection,
 * prepare a statement, bind key to parameter 1, step it and close it in a finally block. Reads
 * return an entity, a list or null, and writes return Unit. Other branches build a view model from
 * a factory's singleton-component providers, draw on a DrawScope, or fill a
 * DraggableAnchorsConfig. Opcode 0x0D builds a second dispatcher with opcode 0x1B and hands it to
 * Room's createFlow, so that query runs again whenever t_user_toys changes. An input of the wrong
 * type for the chosen opcode fails with a ClassCastException.
 */
package unnamed

import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import androidx.compose.material3.adaptive.layout.PaneExpansionState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import atom.core.database.UserDatabase
import java.util.ArrayList

/**
 * Runs one of several small operations chosen by [opcode], each using [key] as its argument:
 * database queries, statement bindings, view model construction, drawing and anchor setup.
 */
class DatabaseQueryDispatcher(val key: Int, val opcode: Byte) : (Any?) -> Any? {
    /** @noinspection SqlResolve*/
    override fun invoke(input: Any?): Any? {
        // The byte is sign-extended to Int, so only values 0x00 through 0x1C match a listed case.
        // Every other value, including negative bytes, falls through to the anchor branch at the
        // end.
        return when (opcode.toInt()) {
            0x00 -> {
                // The statement is prepared on the connection passed in, and the try/finally
                // closes it whether the read returns a value or throws.
                val stmt = (input as SQLiteConnection).prepare("SELECT price FROM t_gift WHERE id =? LIMIT 1")
                try {
                    // Parameter indexes are 1-based, and key is widened to Long, so key 7 matches
                    // the gift whose id is 7.
                    stmt.bindLong(1, key.toLong())
                    // step() is true only when a row is available, and LIMIT 1 allows at most one,
                    // so an unknown id yields null instead of an exception.
                    if (stmt.step()) {
                        // Column 0 is price. getLong followed by toInt keeps only the low 32 bits
                        // of any value outside the Int range.
                        GiftPrice(stmt.getLong(0).toInt())
                    } else
                        null
                } finally {
                    // Closing here releases the prepared statement. Skipping it would leave one
                    // open statement on the connection per call.
                    stmt.close()
                }
            }
            0x01 -> {
                // SELECT * gives no fixed column order, so each position is looked up by name
                // below instead of being hard-coded.
                val stmt = (input as SQLiteConnection).prepare("SELECT * FROM t_animation WHERE id = ? LIMIT 1")
                try {
                    stmt.bindLong(1, key.toLong())
                    // Each name is resolved against the result columns before the first step. A
                    // missing column throws at once, even when no row matches.
                    val id = getColumnIndexOrThrow(stmt, "id")
                    val type = getColumnIndexOrThrow(stmt, "type")
                    val version = getColumnIndexOrThrow(
                        stmt,
                        "version"
                    )
                    val animUrl = getColumnIndexOrThrow(
                        stmt,
                        "anim_url"
                    )
                    val zipUrl = getColumnIndexOrThrow(
                        stmt,
                        "zip_url"
                    )
                    val zipPassword = getColumnIndexOrThrow(
                        stmt,
                        "zip_password"
                    )
                    val showMode = getColumnIndexOrThrow(
                        stmt,
                        "show_mode"
                    )
                    val voiceUrl = getColumnIndexOrThrow(
                        stmt,
                        "voice_url"
                    )
                    val extraValue = getColumnIndexOrThrow(
                        stmt,
                        "extra_value"
                    )
                    // Only one step is taken, and null is returned when the id has no row.
                    if (stmt.step()) {
                        AnimationEntity(
                            stmt.getLong(id).toInt(),
                            stmt.getText(type),
                            stmt.getText(version),
                            stmt.getText(animUrl),
                            stmt.getText(zipUrl),
                            stmt.getText(zipPassword),
                            stmt.getLong(showMode).toInt(),
                            stmt.getText(voiceUrl),
                            stmt.getText(extraValue)
                        )
                    } else
                        null
                } finally {
                    stmt.close()
                }
            }
            0x02 -> {
                val stmt = (input as SQLiteConnection).prepare("SELECT thumb_url FROM t_gift WHERE id =? LIMIT 1")
                try {
                    stmt.bindLong(1, key.toLong())
                    // The && short-circuits, so isNull is checked only once a row exists. A stored
                    // NULL thumb_url then gives null, the same as a missing row.
                    if (stmt.step() && !stmt.isNull(0)) stmt.getText(0)
                    else null
                } finally {
                    stmt.close()
                }
            }
            0x03 -> {
                // The three columns are read by position, 0 thumb_url, 1 name and 2 price, so
                // reordering the select list would shift every getter below.
                val stmt = (input as SQLiteConnection).prepare("SELECT thumb_url,name,price FROM t_gift WHERE id = ? LIMIT 1")
                try {
                    stmt.bindLong(1, key.toLong())
                    if (stmt.step()) {
                        GiftCountResult(stmt.getText(0), stmt.getText(1), stmt.getLong(2).toInt())
                    } else null
                } finally {
                    stmt.close()
                }
            }
            0x04 -> {
                // Removes every gift row whose category_id equals key. The Boolean from step is
                // discarded, so callers learn nothing about how many rows went.
                val stmt = (input as SQLiteConnection).prepare("DELETE FROM t_gift WHERE category_id =?")
                try {
                    stmt.bindLong(1, key.toLong())
                    stmt.step()
                } finally {
                    stmt.close()
                }
                // The branch yields Unit explicitly rather than the value of the try block.
                Unit
            }
            0x05 -> {
                // The input is a statement the caller already prepared. This branch binds key to
                // parameter 1 and does not step or close it, so executing and closing stay with
                // the caller.
                val stmt = (input as SQLiteStatement)
                stmt.bindLong(1, key.toLong())
            }
            0x06 -> {
                // Rows are matched on type rather than id, so one call can delete many applicants.
                val stmt = (input as SQLiteConnection).prepare("delete from t_applicants where type =?")
                try {
                    stmt.bindLong(1, key.toLong())
                    stmt.step()
                } finally {
                    stmt.close()
                }
                Unit
            }
            0x07 -> {
                // The dependencies come from the factory's singleton component. Each call asks the
                // providers again and builds a fresh view model.
                val api = (input as LikesViewModelFactory).viewModelComponent.singletonComponent
                // key goes in as the first constructor argument, ahead of the repository and the
                // context taken from the application context module.
                LikesViewModel(key, api.socialRepositoryProvider.get(), ApplicationContextProvider.provideContext(api.applicationContextModule))
            }
            0x08 -> {
                val stmt = (input as SQLiteConnection).prepare("delete from t_live where type =?")
                try {
                    stmt.bindLong(1, key.toLong())
                    stmt.step()
                } finally {
                    stmt.close()
                }
                Unit
            }
            0x09 -> {
                val stmt = (input as SQLiteConnection).prepare("DELETE FROM t_management WHERE type = ?")
                try {
                    stmt.bindLong(1, key.toLong())
                    stmt.step()
                } finally {
                    stmt.close()
                }
                Unit
            }
            0x0A -> {
                val api = (input as SearchViewModelFactory).viewModelComponent.singletonComponent
                SearchViewModel(key, api.searchRepositoryProvider.get(), api.preferencesProvider.get())
            }
            0x0B -> {
                // The input must be a boxed Int. Key and input are passed in that order, and the
                // call's result is returned unchanged.
                PaneExpansionState.b(key, input as Int)
            }
            0x0C -> {
                // The parameter is shadowed by its DrawScope cast so the drawing calls below can
                // use it directly.
                val input = input as DrawScope
                // A key of zero or less draws nothing, so the strip never gets a negative height.
                if (key > 0) {
                    // For a 1080 by 1920 canvas and key 48, the rectangle starts at (0, 1872) and
                    // measures 1080 by 48.
                    val f1 = input.size.width
                    val aFloat = key.toFloat()
                    // Black strip of height key along the bottom edge
                    input.drawRect(
                        color = Color.Black, topLeft = Offset(0f, input.size.height - aFloat), size = Size(
                            f1, aFloat
                        )
                    )
                }
                Unit
            }
            0x0D -> {
                // The cast to UserToysDaoImpl is needed to reach its database property. Any other
                // implementation of the dao fails here.
                val input = (input as UserDatabase).userToysDao() as UserToysDaoImpl
                // The flow observes t_user_toys, and each time it runs it executes a new
                // dispatcher with opcode 0x1B and the same key. The flow therefore emits the toy
                // list for category key again after every change to that table.
                createFlow(
                    input.database, true, arrayOf("t_user_toys"), DatabaseQueryDispatcher(
                        key, 0x1B
                    )
                )
            }
            0x0E -> {
                val api = (input as CommentViewModelFactory).viewModelComponent.singletonComponent
                CommentViewModel(key, api.commentRepositoryProvider.get())
            }
            0x0F -> {
                // There is no LIMIT, but only the first row is read below, so any further rows
                // with the same id are ignored.
                val stmt = (input as SQLiteConnection).prepare("select * from t_goods where id=?")
                try {
                    stmt.bindLong(1, key.toLong())
                    // Column positions are found by name because of SELECT *. A renamed column
                    // makes this throw before any row is read.
                    val id = getColumnIndexOrThrow(stmt, "id")
                    val categoryId = getColumnIndexOrThrow(
                        stmt,
                        "category_id"
                    )
                    val typeId = getColumnIndexOrThrow(
                        stmt,
                        "type_id"
                    )
                    val name = getColumnIndexOrThrow(
                        stmt,
                        "name"
                    )
                    val imgUrl = getColumnIndexOrThrow(
                        stmt,
                        "img_url"
                    )
                    val price = getColumnIndexOrThrow(
                        stmt,
                        "price"
                    )
                    val credit = getColumnIndexOrThrow(
                        stmt,
                        "credit"
                    )
                    val unitTime = getColumnIndexOrThrow(
                        stmt,
                        "unit_time"
                    )
                    val animationId = getColumnIndexOrThrow(
                        stmt,
                        "animation_id"
                    )
                    val toyNobility = getColumnIndexOrThrow(
                        stmt,
                        "toy_nobility"
                    )
                    // A single step means at most one GoodsEntity comes back, and null when key
                    // matches no goods row.
                    if (stmt.step()) {
                        GoodsEntity(
                            stmt.getLong(id).toInt(),
                            stmt.getLong(categoryId).toInt(),
                            stmt.getLong(typeId).toInt(),
                            stmt.getText(name),
                            stmt.getText(imgUrl),
                            stmt.getLong(price).toInt(),
                            stmt.getLong(credit).toInt(),
                            stmt.getLong(unitTime).toInt(),
                            stmt.getLong(animationId).toInt(),
                            stmt.getLong(toyNobility).toInt()
                        )
                    } else
                        null
                } finally {
                    stmt.close()
                }
            }
            0x10 -> {
                // Combos are matched on good_id, so one good may yield many rows. They are all
                // collected below.
                val stmt = (input as SQLiteConnection).prepare("select * from t_goods_combo where good_id=?")
                try {
                    stmt.bindLong(1, key.toLong())
                    val id = getColumnIndexOrThrow(stmt, "id")
                    val goodId = getColumnIndexOrThrow(
                        stmt,
                        "good_id"
                    )
                    val name = getColumnIndexOrThrow(
                        stmt,
                        "name"
                    )
                    val time = getColumnIndexOrThrow(
                        stmt,
                        "time"
                    )
                    val pointPrice = getColumnIndexOrThrow(
                        stmt,
                        "point_price"
                    )
                    val diamondPrice = getColumnIndexOrThrow(
                        stmt,
                        "diamond_price"
                    )
                    // The list starts empty and is returned as is when nothing matches, so callers
                    // get an empty list and never null.
                    val _result = ArrayList<GoodsCombo>()
                    // The loop runs until step reports no more rows. Order follows SQLite's output
                    // because the query has no ORDER BY.
                    while (stmt.step()) {
                        _result.add(
                            GoodsCombo(
                                stmt.getLong(id).toInt(),
                                stmt.getLong(goodId).toInt(),
                                stmt.getText(name),
                                stmt.getLong(time).toInt(),
                                stmt.getLong(pointPrice).toInt(),
                                stmt.getLong(diamondPrice).toInt()
                            )
                        )
                    }
                    _result
                } finally {
                    stmt.close()
                }
            }
            0x11 -> {
                // Like 0x05, this only binds key to parameter 1 of a statement the caller owns,
                // executes and closes.
                val stmt = (input as SQLiteStatement)
                stmt.bindLong(1, key.toLong())
            }
            0x12 -> {
                // Deletes every goods row in category key. The step result is discarded and the
                // branch yields Unit.
                val stmt = (input as SQLiteConnection).prepare("delete from t_goods where category_id=?")
                try {
                    stmt.bindLong(1, key.toLong())
                    stmt.step()
                } finally {
                    stmt.close()
                }
                Unit
            }
            0x13 -> {
                val api = (input as StatusViewModelFactory).viewModelComponent.singletonComponent
                // The status view model receives key plus a repository and an account manager,
                // each fetched from its provider on this call.
                StatusViewModel(key, api.statusRepositoryProvider.get(), api.accountManagerProvider.get())
            }
            // Built in one expression from the item repository provider, with key as the first
            // argument.
            0x14 -> ItemViewModel(key, (input as ItemViewModelFactory).viewModelComponent.singletonComponent.itemRepositoryProvider.get())
            // The search repository provider is the same kind that the 0x0A branch uses for
            // SearchViewModel.
            0x15 -> PagingMapper(key, (input as PagingMapperFactory).viewModelComponent.singletonComponent.searchRepositoryProvider.get())
            0x16 -> {
                val api = (input as NoticePagingViewModelFactory).viewModelComponent.singletonComponent
                // Built the same way as the 0x07 branch, with the social repository and the
                // application context, but it produces NoticePagingViewModel.
                NoticePagingViewModel(key, api.socialRepositoryProvider.get(), ApplicationContextProvider.provideContext(api.applicationContextModule))
            }
            0x17 -> {
                val api = (input as CommentsViewModelFactory).viewModelComponent.singletonComponent
                // Two repositories are fetched, posts first and comments second, matching the
                // constructor's parameter order.
                CommentsViewModel(key, api.postRepositoryProvider.get(), api.commentRepositoryProvider.get())
            }
            0x18 -> {
                // Only a row whose id is key and whose type is already 2 has its status set to 2.
                // A row of any other type is left untouched.
                val stmt = (input as SQLiteConnection).prepare("update t_user_media_property set status = 2 where id = ? and type = 2")
                try {
                    stmt.bindLong(1, key.toLong())
                    stmt.step()
                } finally {
                    stmt.close()
                }
                Unit
            }
            0x19 -> {
                // Unlike 0x18, this matches on id alone, so the row goes whatever its type.
                val stmt = (input as SQLiteConnection).prepare("delete from t_user_media_property where id =?")
                try {
                    stmt.bindLong(1, key.toLong())
                    stmt.step()
                } finally {
                    stmt.close()
                }
                Unit
            }
            0x1A -> {
                // Removes every user toy in category key, the same filter the 0x1B query reads.
                val stmt = (input as SQLiteConnection).prepare("delete  from t_user_toys where category_id = ? ")
                try {
                    stmt.bindLong(1, key.toLong())
                    stmt.step()
                } finally {
                    stmt.close()
                }
                Unit
            }
            0x1B -> {
                // The 0x0D flow runs this query, so changing its columns or filter changes what
                // that flow emits.
                val stmt = (input as SQLiteConnection).prepare("select * from t_user_toys where category_id =?")
                try {
                    stmt.bindLong(1, key.toLong())
                    val id = getColumnIndexOrThrow(stmt, "id")
                    val categoryId = getColumnIndexOrThrow(
                        stmt, "category_id"
                    )
                    val imgUrl = getColumnIndexOrThrow(
                        stmt, "img_url"
                    )
                    val name = getColumnIndexOrThrow(
                        stmt, "name"
                    )
                    val outTime = getColumnIndexOrThrow(
                        stmt, "out_time"
                    )
                    val price = getColumnIndexOrThrow(
                        stmt, "price"
                    )
                    val credit = getColumnIndexOrThrow(
                        stmt, "credit"
                    )
                    val svgaId = getColumnIndexOrThrow(
                        stmt, "svga_id"
                    )
                    val unitTime = getColumnIndexOrThrow(
                        stmt, "unit_time"
                    )
                    val useState = getColumnIndexOrThrow(
                        stmt, "use_state"
                    )
                    val nobility = getColumnIndexOrThrow(
                        stmt, "nobility"
                    )
                    // Each row becomes one CategoryEntity, and an empty category gives an empty
                    // list.
                    val _result = ArrayList<CategoryEntity>()
                    while (stmt.step()) {
                        _result.add(
                            CategoryEntity(
                                stmt.getLong(id).toInt(),
                                stmt.getLong(categoryId).toInt(),
                                stmt.getText(imgUrl),
                                stmt.getText(name),
                                stmt.getLong(outTime).toInt(),
                                stmt.getLong(price).toInt(),
                                stmt.getLong(credit).toInt(),
                                stmt.getLong(svgaId).toInt(),
                                stmt.getLong(unitTime).toInt(),
                                stmt.getLong(useState).toInt(),
                                stmt.getLong(nobility).toInt()
                            )
                        )
                    }
                    _result
                } finally {
                    stmt.close()
                }
            }
            0x1C -> {
                // Sets use_state to 0 for every toy in category key in one statement. It returns
                // Unit, so no count of updated rows comes back.
                val stmt = (input as SQLiteConnection).prepare("update t_user_toys set use_state = 0 where category_id = ?")
                try {
                    stmt.bindLong(1, key.toLong())
                    stmt.step()
                } finally {
                    stmt.close()
                }
                Unit
            }
            else -> {
                // The generic argument is erased at run time, so a config built for another anchor
                // type is not caught by this cast.
                @Suppress("UNCHECKED_CAST")
                val input = input as DraggableAnchorsConfig<PanelAnchor>
                // SHOW is anchored at offset 0 and HIDE at key, so key 300 places HIDE at 300f.
                // The value of the second at call is the branch result.
                input.at(PanelAnchor.SHOW, 0f)
                input.at(PanelAnchor.HIDE, key.toFloat())
            }
        }
    }
}
