/*
 * Defines how Room creates, drops, opens, migrates and validates a schema-version-3 database of
 * fourteen tables plus one index on `t_im_message`. On a new file Room runs createAllTables and
 * then onCreate. On an upgrade, onPreMigrate runs before the migration steps, onValidateSchema
 * checks the result, and onPostMigrate runs last. onOpen runs once the connection is usable and
 * hands it to the database object for change tracking. The CREATE statements in createAllTables
 * and the expected TableInfo objects in onValidateSchema describe the same tables, so a change to
 * one must be matched in the other. The identity hash in the constructor must equal the one
 * createAllTables writes.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import atom.core.database.UserDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps no schema state between calls; apart from onOpen, every hook works only on the connection
 * it is given. Because of that, one instance can serve repeated opens of the same file.
 */
public final class UserDatabaseOpenDelegate extends RoomOpenDelegate {
   /**
    * Set once by the constructor and read only by onOpen. If it were null, onOpen would throw a
    * NullPointerException.
    */
   public final UserDatabase_Impl database;

   public UserDatabaseOpenDelegate(UserDatabase_Impl impl) {
      // The 3 is the schema version Room compares with the file's stored version to decide whether
      // migrations run. The first hash is the identity hash and must equal the literal that
      // createAllTables inserts into room_master_table. The second hash is the legacy identity
      // hash, which Room also accepts when it checks a stored hash. Changing the schema without
      // updating these values makes the stored and expected hashes disagree.
      super(3, "2375452a6ba58d172dcc5136acc71cbc", "c5590585748cdf899ffeb7a05eb52ecd");
      // The constructor does no checking of the argument. A bad reference only shows up later,
      // when onOpen calls through it.
      this.database = impl;
   }

   @Override
   public final void createAllTables(SQLiteConnection connection) {
      // `prev_key` and `next_key` are the only columns in this table without NOT NULL, so rows may
      // store null there. The matching Column entries in onValidateSchema pass false for notNull.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `t_remote_keys` (`label` TEXT NOT NULL, `prev_key` INTEGER, `next_key` INTEGER, `create_time` INTEGER NOT NULL, PRIMARY KEY(`label`))");
      // The key column `u_key` is text. Inserting the same key twice violates the primary key
      // unless the insert uses a conflict clause.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `t_user_info` (`u_key` TEXT NOT NULL, `u_value_str` TEXT NOT NULL, `u_value_int` INTEGER NOT NULL, PRIMARY KEY(`u_key`))");
      // `id` is an INTEGER primary key. In SQLite that makes it an alias of the rowid, so an
      // insert that leaves it unset receives a generated value.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `t_user_media_property` (`id` INTEGER NOT NULL, `url` TEXT NOT NULL, `status` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      // Eleven columns, all NOT NULL, with `id` as the single-column primary key. This matches the
      // eleven entries built for `t_user_toys` during validation.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `t_user_toys` (`id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `img_url` TEXT NOT NULL, `name` TEXT NOT NULL, `out_time` INTEGER NOT NULL, `price` INTEGER NOT NULL, `credit` INTEGER NOT NULL, `svga_id` INTEGER NOT NULL, `unit_time` INTEGER NOT NULL, `use_state` INTEGER NOT NULL, `nobility` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `t_local_pref` (`pref_key` TEXT NOT NULL, `pref_value` INTEGER NOT NULL, `last_updated` INTEGER NOT NULL, PRIMARY KEY(`pref_key`))");
      // `device_id` is a text key, so each device string occupies at most one row. `self` and
      // `master` are stored as INTEGER values.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `t_devices` (`device_id` TEXT NOT NULL, `device_type` INTEGER NOT NULL, `brand` TEXT NOT NULL, `brand_model` TEXT NOT NULL, `last_login_timestamp` INTEGER NOT NULL, `self` INTEGER NOT NULL, `master` INTEGER NOT NULL, `version` TEXT NOT NULL, PRIMARY KEY(`device_id`))");
      // `valid_time` is declared TEXT rather than INTEGER. The validation entry for it also uses
      // TEXT, so changing the type here means changing it there as well.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `t_user_in_bag_property` (`gift_id` INTEGER NOT NULL, `gift_num` INTEGER NOT NULL, `valid_time` TEXT NOT NULL, `name` TEXT NOT NULL, `thumb` TEXT NOT NULL, `price` INTEGER NOT NULL, `introduce` TEXT NOT NULL, `introduce_url` TEXT NOT NULL, `small_icon` TEXT NOT NULL, `combos` TEXT NOT NULL, PRIMARY KEY(`gift_id`))");
      // The primary key is the pair (`type`, `post_id`). For example, post_id 7 can appear once
      // with type 1 and once with type 2, but not twice with the same type. `unique_id` is not
      // part of the key.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `t_posts_feed` (`type` INTEGER NOT NULL, `unique_id` TEXT NOT NULL, `post_id` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `avatar` TEXT NOT NULL, `gender` INTEGER NOT NULL, `nickname` TEXT NOT NULL, `avatar_circle` INTEGER NOT NULL, `follow_state` INTEGER NOT NULL, `is_self` INTEGER NOT NULL, `posts_type` INTEGER NOT NULL, `address` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `status` INTEGER NOT NULL, `is_praise` INTEGER NOT NULL, `praise_count` INTEGER NOT NULL, `browse_count` INTEGER NOT NULL, `comment_count` INTEGER NOT NULL, `share_count` INTEGER NOT NULL, `content` TEXT NOT NULL, `nobility_id` INTEGER NOT NULL, `audience_level_num` INTEGER NOT NULL, `audience_level_thumb` TEXT NOT NULL, `anchor_level_num` INTEGER NOT NULL, `anchor_level_thumb` TEXT NOT NULL, `file_list` TEXT NOT NULL, PRIMARY KEY(`type`, `post_id`))");
      // A three-part key (`type`, `anchor_id`, `target_uid`). The same target can have one row per
      // type and anchor combination.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `t_management` (`type` INTEGER NOT NULL, `anchor_id` TEXT NOT NULL, `target_uid` TEXT NOT NULL, `user_number` TEXT NOT NULL, `avatar` TEXT NOT NULL, `nickname` TEXT NOT NULL, `gender` INTEGER NOT NULL, `operator_uid` TEXT NOT NULL, `operator_nickname` TEXT NOT NULL, `operate_time` TEXT NOT NULL, PRIMARY KEY(`type`, `anchor_id`, `target_uid`))");
      // `xkk_id` is the single INTEGER key. `uid` is an ordinary column, so the same uid may
      // appear in several rows.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `t_applicants` (`xkk_id` INTEGER NOT NULL, `uid` TEXT NOT NULL, `type` INTEGER NOT NULL, `avatar` TEXT NOT NULL, `nickname` TEXT NOT NULL, `user_number` TEXT NOT NULL, PRIMARY KEY(`xkk_id`))");
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `t_union_employee` (`uid` TEXT NOT NULL, `rank` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `avatar` TEXT NOT NULL, `user_num` TEXT NOT NULL, `nickname` TEXT NOT NULL, `gender` INTEGER NOT NULL, `a_level` INTEGER NOT NULL, `a_level_thumb` TEXT NOT NULL, `received` TEXT NOT NULL, `live_ratio` TEXT NOT NULL, `game_ratio` TEXT NOT NULL, `living_state` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
      // `index`, `default` and `key` are written in backquotes because `index` and `default` are
      // SQL keywords. The primary key is (`type`, `path`, `key`), so the `index` column is just
      // data. `default` and `intensity` are REAL columns.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `t_beauty_effect` (`index` INTEGER NOT NULL, `type` INTEGER NOT NULL, `path` TEXT NOT NULL, `name` TEXT NOT NULL, `key` TEXT NOT NULL, `icon` TEXT NOT NULL, `default` REAL NOT NULL, `intensity` REAL NOT NULL, `selected` INTEGER NOT NULL, `effect` INTEGER NOT NULL, `enable_negative` INTEGER NOT NULL, PRIMARY KEY(`type`, `path`, `key`))");
      // `conv_id` is the key here. The same column name also appears in `t_im_message` and is
      // indexed there, although no foreign key joins the two tables.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `t_im_conversation` (`conv_id` TEXT NOT NULL, `unread_count` INTEGER NOT NULL, `last_content` TEXT NOT NULL, `last_msg_time` INTEGER NOT NULL, `last_msg_id` TEXT NOT NULL, `type` INTEGER NOT NULL, `nickname` TEXT NOT NULL, `avatar` TEXT NOT NULL, `is_living` INTEGER NOT NULL, PRIMARY KEY(`conv_id`))");
      // `extra` is the one nullable column in this table. Every other column is NOT NULL.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `t_im_message` (`msg_id` TEXT NOT NULL, `conv_id` TEXT NOT NULL, `from_uid` INTEGER NOT NULL, `msg_type` INTEGER NOT NULL, `content` TEXT NOT NULL, `extra` TEXT, `created_at` INTEGER NOT NULL, `is_from_me` INTEGER NOT NULL, `is_read` INTEGER NOT NULL, PRIMARY KEY(`msg_id`))");
      // This index has to be created after its table. It is not unique, so many messages can share
      // a `conv_id`. The name, column and ascending order must match the TableInfo.Index built in
      // onValidateSchema.
      SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_t_im_message_conv_id` ON `t_im_message` (`conv_id`)");
      // room_master_table is Room's own bookkeeping table, not an entity table. dropAllTables
      // leaves it in place.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // The fixed id 42, used with INSERT OR REPLACE, keeps the table at a single row when this
      // runs again. The hash written here must be identical to the first hash passed to the
      // constructor, or Room will treat the file's schema as different.
      SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2375452a6ba58d172dcc5136acc71cbc')");
   }

   @Override
   public final void dropAllTables(SQLiteConnection connection) {
      // IF EXISTS lets this run on a file where some tables were never created, without raising an
      // error.
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `t_remote_keys`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `t_user_info`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `t_user_media_property`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `t_user_toys`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `t_local_pref`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `t_devices`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `t_user_in_bag_property`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `t_posts_feed`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `t_management`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `t_applicants`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `t_union_employee`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `t_beauty_effect`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `t_im_conversation`");
      // No separate DROP INDEX is needed: SQLite removes `index_t_im_message_conv_id` together
      // with `t_im_message`.
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `t_im_message`");
   }

   @Override
   public final void onCreate(SQLiteConnection connection) {
   }

   @Override
   public final void onOpen(SQLiteConnection connection) {
      // Gives the open connection to the database object so its invalidation tracker can watch
      // these tables. Observers of the tables then learn about writes made through this database.
      database.internalInitInvalidationTracker(connection);
   }

   @Override
   public final void onPostMigrate(SQLiteConnection connection) {
   }

   @Override
   public final void onPreMigrate(SQLiteConnection connection) {
      // Runs before the migration steps. It removes the triggers Room uses to keep FTS tables in
      // sync, so migration statements do not fire them while tables are being changed. None of the
      // tables created above is an FTS table.
      DBUtil.dropFtsSyncTriggers(connection);
   }

   @Override
   public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {

      // --- t_remote_keys ---
      Map<String, TableInfo.Column> columns1 = new LinkedHashMap<>();
      // The Column arguments are name, declared type, notNull, primary-key position, default value
      // and origin. The position counts from 1 within the key and is 0 for columns outside it;
      // here `label` is 1 as the only key column. The null default matches the absence of any
      // DEFAULT clause in the CREATE statements.
      columns1.put("label", new TableInfo.Column("label", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      // Passes false for notNull because `prev_key` was created without NOT NULL. Passing true
      // would make this table fail validation.
      columns1.put("prev_key", new TableInfo.Column("prev_key", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns1.put("next_key", new TableInfo.Column("next_key", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      // The table's last column is passed to RoomOutlines.putColumnNewForeignKeys rather than put
      // into the map directly. The set it returns is used as the expected foreign keys. None of
      // the CREATE statements declares a foreign key.
      Set<TableInfo.ForeignKey> fks1 = RoomOutlines.putColumnNewForeignKeys(columns1, "create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      // Left empty because `t_remote_keys` has no secondary index. An index on this table would
      // have to be listed here to pass validation.
      Set<TableInfo.Index> idx1 = new LinkedHashSet<>();
      TableInfo expected1 = new TableInfo("t_remote_keys", columns1, fks1, idx1);
      // Reads the table's current shape from the connection, so this check reflects the file on
      // disk rather than the CREATE text above.
      TableInfo found1 = TableInfo.Companion.read(connection, "t_remote_keys");
      // Any difference in column names, types, nullability, key positions, foreign keys or indexes
      // makes equals false, and validation stops at this table.
      if (!expected1.equals(found1)) {
         // The message gives the table name with its entity class, then the expected and found
         // descriptions, so a maintainer can compare the two directly.
         return new RoomOpenDelegate.ValidationResult(false, RoomOutlines.concat("t_remote_keys(atom.core.database.entity.basic.RemoteKeyEntity).\n Expected:\n", expected1, "\n Found:\n", found1));
      }

      // --- t_user_info ---
      Map<String, TableInfo.Column> columns2 = new LinkedHashMap<>();
      // `u_key` is position 1, the sole key column, matching PRIMARY KEY(`u_key`) in
      // createAllTables.
      columns2.put("u_key", new TableInfo.Column("u_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      columns2.put("u_value_str", new TableInfo.Column("u_value_str", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      Set<TableInfo.ForeignKey> fks2 = RoomOutlines.putColumnNewForeignKeys(columns2, "u_value_int", new TableInfo.Column("u_value_int", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      Set<TableInfo.Index> idx2 = new LinkedHashSet<>();
      TableInfo expected2 = new TableInfo("t_user_info", columns2, fks2, idx2);
      TableInfo found2 = TableInfo.Companion.read(connection, "t_user_info");
      if (!expected2.equals(found2)) {
         return new RoomOpenDelegate.ValidationResult(false, RoomOutlines.concat("t_user_info(atom.core.database.entity.user.UserEntity).\n Expected:\n", expected2, "\n Found:\n", found2));
      }

      // --- t_user_media_property ---
      Map<String, TableInfo.Column> columns3 = new LinkedHashMap<>();
      // `id` is the only key column, so it takes position 1 and the other three columns take 0.
      columns3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      columns3.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns3.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      Set<TableInfo.ForeignKey> fks3 = RoomOutlines.putColumnNewForeignKeys(columns3, "type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      Set<TableInfo.Index> idx3 = new LinkedHashSet<>();
      TableInfo expected3 = new TableInfo("t_user_media_property", columns3, fks3, idx3);
      TableInfo found3 = TableInfo.Companion.read(connection, "t_user_media_property");
      if (!expected3.equals(found3)) {
         return new RoomOpenDelegate.ValidationResult(false, RoomOutlines.concat("t_user_media_property(atom.core.database.entity.user.UserMediaProperty).\n Expected:\n", expected3, "\n Found:\n", found3));
      }

      // --- t_user_toys ---
      Map<String, TableInfo.Column> columns4 = new LinkedHashMap<>();
      // Ten columns are placed in the map here, and `nobility` is passed separately below.
      // Together they make the eleven columns created for `t_user_toys`.
      columns4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      columns4.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns4.put("img_url", new TableInfo.Column("img_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns4.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns4.put("out_time", new TableInfo.Column("out_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns4.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns4.put("credit", new TableInfo.Column("credit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns4.put("svga_id", new TableInfo.Column("svga_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns4.put("unit_time", new TableInfo.Column("unit_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns4.put("use_state", new TableInfo.Column("use_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      Set<TableInfo.ForeignKey> fks4 = RoomOutlines.putColumnNewForeignKeys(columns4, "nobility", new TableInfo.Column("nobility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      Set<TableInfo.Index> idx4 = new LinkedHashSet<>();
      TableInfo expected4 = new TableInfo("t_user_toys", columns4, fks4, idx4);
      TableInfo found4 = TableInfo.Companion.read(connection, "t_user_toys");
      if (!expected4.equals(found4)) {
         return new RoomOpenDelegate.ValidationResult(false, RoomOutlines.concat("t_user_toys(atom.core.database.entity.user.UserToyEntity).\n Expected:\n", expected4, "\n Found:\n", found4));
      }

      // --- t_local_pref ---
      Map<String, TableInfo.Column> columns5 = new LinkedHashMap<>();
      // `pref_key` takes position 1. `pref_value` and `last_updated` are non-key NOT NULL
      // integers.
      columns5.put("pref_key", new TableInfo.Column("pref_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      columns5.put("pref_value", new TableInfo.Column("pref_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      Set<TableInfo.ForeignKey> fks5 = RoomOutlines.putColumnNewForeignKeys(columns5, "last_updated", new TableInfo.Column("last_updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      Set<TableInfo.Index> idx5 = new LinkedHashSet<>();
      TableInfo expected5 = new TableInfo("t_local_pref", columns5, fks5, idx5);
      TableInfo found5 = TableInfo.Companion.read(connection, "t_local_pref");
      if (!expected5.equals(found5)) {
         return new RoomOpenDelegate.ValidationResult(false, RoomOutlines.concat("t_local_pref(atom.core.database.entity.user.UserLocalPrefEntity).\n Expected:\n", expected5, "\n Found:\n", found5));
      }

      // --- t_devices ---
      Map<String, TableInfo.Column> columns6 = new LinkedHashMap<>();
      // The text key `device_id` takes position 1. The remaining columns, including `version`
      // passed below, have position 0.
      columns6.put("device_id", new TableInfo.Column("device_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      columns6.put("device_type", new TableInfo.Column("device_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns6.put("brand", new TableInfo.Column("brand", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns6.put("brand_model", new TableInfo.Column("brand_model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns6.put("last_login_timestamp", new TableInfo.Column("last_login_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns6.put("self", new TableInfo.Column("self", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns6.put("master", new TableInfo.Column("master", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      Set<TableInfo.ForeignKey> fks6 = RoomOutlines.putColumnNewForeignKeys(columns6, "version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      Set<TableInfo.Index> idx6 = new LinkedHashSet<>();
      TableInfo expected6 = new TableInfo("t_devices", columns6, fks6, idx6);
      TableInfo found6 = TableInfo.Companion.read(connection, "t_devices");
      if (!expected6.equals(found6)) {
         return new RoomOpenDelegate.ValidationResult(false, RoomOutlines.concat("t_devices(atom.core.database.entity.user.UserDeviceEntity).\n Expected:\n", expected6, "\n Found:\n", found6));
      }

      // --- t_user_in_bag_property ---
      Map<String, TableInfo.Column> columns7 = new LinkedHashMap<>();
      // `gift_id` is the single key column at position 1. The other nine columns, ending with
      // `combos`, are NOT NULL with position 0.
      columns7.put("gift_id", new TableInfo.Column("gift_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      columns7.put("gift_num", new TableInfo.Column("gift_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns7.put("valid_time", new TableInfo.Column("valid_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns7.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns7.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns7.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns7.put("introduce", new TableInfo.Column("introduce", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns7.put("introduce_url", new TableInfo.Column("introduce_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns7.put("small_icon", new TableInfo.Column("small_icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      Set<TableInfo.ForeignKey> fks7 = RoomOutlines.putColumnNewForeignKeys(columns7, "combos", new TableInfo.Column("combos", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      Set<TableInfo.Index> idx7 = new LinkedHashSet<>();
      TableInfo expected7 = new TableInfo("t_user_in_bag_property", columns7, fks7, idx7);
      TableInfo found7 = TableInfo.Companion.read(connection, "t_user_in_bag_property");
      if (!expected7.equals(found7)) {
         return new RoomOpenDelegate.ValidationResult(false, RoomOutlines.concat("t_user_in_bag_property(atom.core.database.entity.user.UserInBagPropertiesEntity).\n Expected:\n", expected7, "\n Found:\n", found7));
      }

      // --- t_posts_feed ---
      Map<String, TableInfo.Column> columns8 = new LinkedHashMap<>();
      // `type` is position 1 of the composite key, following the order in PRIMARY KEY(`type`,
      // `post_id`).
      columns8.put("type", new TableInfo.Column("type", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      columns8.put("unique_id", new TableInfo.Column("unique_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      // `post_id` is position 2 even though `unique_id` sits between it and `type` in the column
      // list. The position follows the key order, not the column order.
      columns8.put("post_id", new TableInfo.Column("post_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
      columns8.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns8.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns8.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns8.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns8.put("avatar_circle", new TableInfo.Column("avatar_circle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns8.put("follow_state", new TableInfo.Column("follow_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns8.put("is_self", new TableInfo.Column("is_self", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns8.put("posts_type", new TableInfo.Column("posts_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns8.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns8.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns8.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns8.put("is_praise", new TableInfo.Column("is_praise", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns8.put("praise_count", new TableInfo.Column("praise_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns8.put("browse_count", new TableInfo.Column("browse_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns8.put("comment_count", new TableInfo.Column("comment_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns8.put("share_count", new TableInfo.Column("share_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns8.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns8.put("nobility_id", new TableInfo.Column("nobility_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns8.put("audience_level_num", new TableInfo.Column("audience_level_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns8.put("audience_level_thumb", new TableInfo.Column("audience_level_thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns8.put("anchor_level_num", new TableInfo.Column("anchor_level_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns8.put("anchor_level_thumb", new TableInfo.Column("anchor_level_thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      Set<TableInfo.ForeignKey> fks8 = RoomOutlines.putColumnNewForeignKeys(columns8, "file_list", new TableInfo.Column("file_list", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      Set<TableInfo.Index> idx8 = new LinkedHashSet<>();
      TableInfo expected8 = new TableInfo("t_posts_feed", columns8, fks8, idx8);
      TableInfo found8 = TableInfo.Companion.read(connection, "t_posts_feed");
      if (!expected8.equals(found8)) {
         return new RoomOpenDelegate.ValidationResult(false, RoomOutlines.concat("t_posts_feed(atom.core.database.entity.platform.posts.ThreadItemEntity).\n Expected:\n", expected8, "\n Found:\n", found8));
      }

      // --- t_management ---
      Map<String, TableInfo.Column> columns9 = new LinkedHashMap<>();
      // Positions 1, 2 and 3 go to `type`, `anchor_id` and `target_uid`, matching the three-part
      // key in createAllTables.
      columns9.put("type", new TableInfo.Column("type", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      columns9.put("anchor_id", new TableInfo.Column("anchor_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
      // `target_uid` is the third and last key column. Every column added after it has position 0.
      columns9.put("target_uid", new TableInfo.Column("target_uid", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
      columns9.put("user_number", new TableInfo.Column("user_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns9.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns9.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns9.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns9.put("operator_uid", new TableInfo.Column("operator_uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns9.put("operator_nickname", new TableInfo.Column("operator_nickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      Set<TableInfo.ForeignKey> fks9 = RoomOutlines.putColumnNewForeignKeys(columns9, "operate_time", new TableInfo.Column("operate_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      Set<TableInfo.Index> idx9 = new LinkedHashSet<>();
      TableInfo expected9 = new TableInfo("t_management", columns9, fks9, idx9);
      TableInfo found9 = TableInfo.Companion.read(connection, "t_management");
      if (!expected9.equals(found9)) {
         return new RoomOpenDelegate.ValidationResult(false, RoomOutlines.concat("t_management(atom.core.database.entity.user.management.ManagementEntity).\n Expected:\n", expected9, "\n Found:\n", found9));
      }

      // --- t_applicants ---
      Map<String, TableInfo.Column> columns10 = new LinkedHashMap<>();
      // `xkk_id` is written exactly as in the CREATE statement, and it is the single key at
      // position 1.
      columns10.put("xkk_id", new TableInfo.Column("xkk_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      columns10.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns10.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns10.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns10.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      Set<TableInfo.ForeignKey> fks10 = RoomOutlines.putColumnNewForeignKeys(columns10, "user_number", new TableInfo.Column("user_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      Set<TableInfo.Index> idx10 = new LinkedHashSet<>();
      TableInfo expected10 = new TableInfo("t_applicants", columns10, fks10, idx10);
      TableInfo found10 = TableInfo.Companion.read(connection, "t_applicants");
      if (!expected10.equals(found10)) {
         return new RoomOpenDelegate.ValidationResult(false, RoomOutlines.concat("t_applicants(atom.core.database.entity.user.unoin.ApplicantEntity).\n Expected:\n", expected10, "\n Found:\n", found10));
      }

      // --- t_union_employee ---
      Map<String, TableInfo.Column> columns11 = new LinkedHashMap<>();
      // `uid` is the key at position 1. `uuid`, a different column, is an ordinary NOT NULL text
      // column.
      columns11.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      columns11.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns11.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns11.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns11.put("user_num", new TableInfo.Column("user_num", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns11.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns11.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns11.put("a_level", new TableInfo.Column("a_level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns11.put("a_level_thumb", new TableInfo.Column("a_level_thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns11.put("received", new TableInfo.Column("received", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns11.put("live_ratio", new TableInfo.Column("live_ratio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns11.put("game_ratio", new TableInfo.Column("game_ratio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      Set<TableInfo.ForeignKey> fks11 = RoomOutlines.putColumnNewForeignKeys(columns11, "living_state", new TableInfo.Column("living_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      Set<TableInfo.Index> idx11 = new LinkedHashSet<>();
      TableInfo expected11 = new TableInfo("t_union_employee", columns11, fks11, idx11);
      TableInfo found11 = TableInfo.Companion.read(connection, "t_union_employee");
      if (!expected11.equals(found11)) {
         return new RoomOpenDelegate.ValidationResult(false, RoomOutlines.concat("t_union_employee(atom.core.database.entity.user.unoin.EmployeeEntity).\n Expected:\n", expected11, "\n Found:\n", found11));
      }

      // --- t_beauty_effect ---
      Map<String, TableInfo.Column> columns12 = new LinkedHashMap<>();
      // `index` is listed first but has position 0 because it is not in the primary key. Only
      // `type`, `path` and `key` have nonzero positions.
      columns12.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      // `type` takes position 1 and `path` takes 2 below, following PRIMARY KEY(`type`, `path`,
      // `key`).
      columns12.put("type", new TableInfo.Column("type", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      columns12.put("path", new TableInfo.Column("path", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
      columns12.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      // `key` takes position 3, which completes the three-part key. Because of this, `name` above
      // it has position 0 even though it comes earlier in the column list.
      columns12.put("key", new TableInfo.Column("key", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
      columns12.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      // `default` and `intensity` are expected as REAL, matching their declaration in
      // createAllTables.
      columns12.put("default", new TableInfo.Column("default", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns12.put("intensity", new TableInfo.Column("intensity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns12.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns12.put("effect", new TableInfo.Column("effect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      Set<TableInfo.ForeignKey> fks12 = RoomOutlines.putColumnNewForeignKeys(columns12, "enable_negative", new TableInfo.Column("enable_negative", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      Set<TableInfo.Index> idx12 = new LinkedHashSet<>();
      TableInfo expected12 = new TableInfo("t_beauty_effect", columns12, fks12, idx12);
      TableInfo found12 = TableInfo.Companion.read(connection, "t_beauty_effect");
      if (!expected12.equals(found12)) {
         return new RoomOpenDelegate.ValidationResult(false, RoomOutlines.concat("t_beauty_effect(atom.core.database.entity.platform.beauty.BeautyEffectEntity).\n Expected:\n", expected12, "\n Found:\n", found12));
      }

      // --- t_im_conversation ---
      Map<String, TableInfo.Column> columns13 = new LinkedHashMap<>();
      // `conv_id` is the single key at position 1. The remaining eight columns are all NOT NULL.
      columns13.put("conv_id", new TableInfo.Column("conv_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      columns13.put("unread_count", new TableInfo.Column("unread_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns13.put("last_content", new TableInfo.Column("last_content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns13.put("last_msg_time", new TableInfo.Column("last_msg_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns13.put("last_msg_id", new TableInfo.Column("last_msg_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns13.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns13.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns13.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      Set<TableInfo.ForeignKey> fks13 = RoomOutlines.putColumnNewForeignKeys(columns13, "is_living", new TableInfo.Column("is_living", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      Set<TableInfo.Index> idx13 = new LinkedHashSet<>();
      TableInfo expected13 = new TableInfo("t_im_conversation", columns13, fks13, idx13);
      TableInfo found13 = TableInfo.Companion.read(connection, "t_im_conversation");
      if (!expected13.equals(found13)) {
         return new RoomOpenDelegate.ValidationResult(false, RoomOutlines.concat("t_im_conversation(atom.core.database.entity.im.IMConversationEntity).\n Expected:\n", expected13, "\n Found:\n", found13));
      }

      // --- t_im_message ---
      Map<String, TableInfo.Column> columns14 = new LinkedHashMap<>();
      // `msg_id` is the text key at position 1. `conv_id` in this table has position 0 and is
      // covered by the index instead.
      columns14.put("msg_id", new TableInfo.Column("msg_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
      columns14.put("conv_id", new TableInfo.Column("conv_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns14.put("from_uid", new TableInfo.Column("from_uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns14.put("msg_type", new TableInfo.Column("msg_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns14.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      // Passes false for notNull because `extra` has no NOT NULL in the CREATE statement. It is
      // the only nullable column in this table.
      columns14.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns14.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      columns14.put("is_from_me", new TableInfo.Column("is_from_me", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      Set<TableInfo.ForeignKey> fks14 = RoomOutlines.putColumnNewForeignKeys(columns14, "is_read", new TableInfo.Column("is_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
      Set<TableInfo.Index> idx14 = new LinkedHashSet<>();
      // The only non-empty index set in this method. The arguments are the name, false for not
      // unique, the column list (`conv_id`) and its sort order (ASC). Any difference from the
      // CREATE INDEX statement fails this table's check.
      idx14.add(new TableInfo.Index("index_t_im_message_conv_id", false, ListOutlines.listOf("conv_id"), ListOutlines.listOf("ASC")));
      TableInfo expected14 = new TableInfo("t_im_message", columns14, fks14, idx14);
      TableInfo found14 = TableInfo.Companion.read(connection, "t_im_message");
      // This is the last table checked. A mismatch here is reported only when all thirteen earlier
      // tables matched.
      if (!expected14.equals(found14)) {
         return new RoomOpenDelegate.ValidationResult(false, RoomOutlines.concat("t_im_message(atom.core.database.entity.im.IMMessageEntity).\n Expected:\n", expected14, "\n Found:\n", found14));
      }

      // Reached only when every one of the fourteen comparisons succeeded. The null message
      // signals that there is nothing to report.
      return new RoomOpenDelegate.ValidationResult(true, null);
   }
}
