/*
 * Acts as a single Room insert adapter for many tables, choosing the table by a byte code fixed at
 * construction. createQuery returns the INSERT text for that code. bind writes one entity's fields
 * into that statement's placeholders, so for every code the two methods must agree on the column
 * count and order. Room prepares the statement from createQuery and then calls bind for each
 * entity it inserts. Codes 0 to 23 each pick one table, and any other code falls to t_user_toys.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class TableInsertAdapter extends EntityInsertAdapter {
    /**
     * Selects both the SQL in createQuery and the entity class that bind expects. The two switches
     * must use the same codes; otherwise one entity's values land in another table's placeholders,
     * or the cast fails.
     */
    public final byte entityType;

    /**
     * Each code from 0 to 23 names one table. Any other byte, including a negative one, selects
     * t_user_toys.
     */
    public TableInsertAdapter(byte b) {
        this.entityType = b;
    }

    /**
     * Statement indices start at 1 and follow the column order of the matching query. Adding or
     * moving a column therefore means changing the query string and these bind calls in the same
     * order. Each branch casts obj to its entity class, so an entity of the wrong class throws
     * ClassCastException before anything is bound.
     */
    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        switch (this.entityType) {
            case 0:
                // Binds seven values for t_logged_accounts. build is the only number and comes
                // first, followed by six text values ending with user_num.
                UserRecord userRecord = (UserRecord) obj;
                statement.bindLong(1, userRecord.build);
                statement.bindText(2, userRecord.uid);
                statement.bindText(3, userRecord.nickname);
                statement.bindText(4, userRecord.avatar);
                statement.bindText(5, userRecord.levelThumb);
                statement.bindText(6, userRecord.token);
                statement.bindText(7, userRecord.userNum);
                return;
            case 1:
                // Binds t_bubbles: the numeric id at 1 and the url text at 2.
                Bubble bubble = (Bubble) obj;
                statement.bindLong(1, bubble.id);
                statement.bindText(2, bubble.url);
                return;
            case 2:
                // Binds thirteen values for t_cached_user_info, mixing text and integers.
                // lastUpdateTime goes last, matching last_update_time at the end of the column
                // list.
                CachedUserInfo cachedUserInfo = (CachedUserInfo) obj;
                statement.bindText(1, cachedUserInfo.id);
                statement.bindText(2, cachedUserInfo.nickname);
                statement.bindText(3, cachedUserInfo.avatar);
                statement.bindText(4, cachedUserInfo.number);
                statement.bindLong(5, cachedUserInfo.gender);
                statement.bindLong(6, cachedUserInfo.isAnchor);
                statement.bindLong(7, cachedUserInfo.nobility);
                statement.bindLong(8, cachedUserInfo.beautyNum);
                statement.bindLong(9, cachedUserInfo.uLevel);
                statement.bindText(10, cachedUserInfo.uLevelThumb);
                statement.bindLong(11, cachedUserInfo.aLevel);
                statement.bindText(12, cachedUserInfo.aLevelThumb);
                statement.bindLong(13, cachedUserInfo.lastUpdateTime);
                return;
            case 3:
                // id, cash and coin are all bound as text values for t_charge_item.
                ChargeItem chargeItem = (ChargeItem) obj;
                statement.bindText(1, chargeItem.id);
                statement.bindText(2, chargeItem.cash);
                statement.bindText(3, chargeItem.coin);
                return;
            case 4:
                // postId fills the camel-case postId column while the other columns use snake
                // case, so the names in the query must stay exactly as written.
                ThreadComment threadComment = (ThreadComment) obj;
                statement.bindLong(1, threadComment.id);
                statement.bindLong(2, threadComment.postId);
                statement.bindLong(3, threadComment.createTime);
                statement.bindText(4, threadComment.content);
                statement.bindText(5, threadComment.uid);
                statement.bindText(6, threadComment.avatar);
                statement.bindText(7, threadComment.nickname);
                statement.bindLong(8, threadComment.gender);
                statement.bindLong(9, threadComment.canDelete);
                return;
            case 5:
                CountryCode countryCode = (CountryCode) obj;
                statement.bindText(1, countryCode.code);
                statement.bindText(2, countryCode.name);
                return;
            case 6:
                // Binds the device row. The booleans self and master are bound as 1 for true and 0
                // for false, because SQLite has no boolean type.
                UserDeviceEntity rawMessage = (UserDeviceEntity) obj;
                statement.bindText(1, rawMessage.deviceId);
                statement.bindLong(2, rawMessage.deviceType);
                statement.bindText(3, rawMessage.brand);
                statement.bindText(4, rawMessage.brandModel);
                statement.bindLong(5, rawMessage.lastLoginTimestamp);
                statement.bindLong(6, rawMessage.self ? 1 : 0);
                statement.bindLong(7, rawMessage.master ? 1 : 0);
                statement.bindText(8, rawMessage.version);
                return;
            case 7:
                // Binds six values for t_entrance. animationId is bound as a number at index 6,
                // the position of animation_id in the query.
                EntranceEntity entranceEntity = (EntranceEntity) obj;
                statement.bindLong(1, entranceEntity.id);
                statement.bindLong(2, entranceEntity.type);
                statement.bindText(3, entranceEntity.imgUrl);
                statement.bindText(4, entranceEntity.name);
                statement.bindLong(5, entranceEntity.state);
                statement.bindLong(6, entranceEntity.animationId);
                return;
            case 8:
                // Binds nine values for t_animation. id and showMode are bound as integers, and
                // the other seven as text.
                AnimationEntity animationEntity = (AnimationEntity) obj;
                statement.bindLong(1, animationEntity.id);
                statement.bindText(2, animationEntity.type);
                statement.bindText(3, animationEntity.version);
                statement.bindText(4, animationEntity.animUrl);
                statement.bindText(5, animationEntity.zipUrl);
                statement.bindText(6, animationEntity.zipPassword);
                statement.bindLong(7, animationEntity.showMode);
                statement.bindText(8, animationEntity.voiceUrl);
                statement.bindText(9, animationEntity.extraValue);
                return;
            case 9:
                // rational is the only floating-point value this adapter binds, which is why it
                // uses bindDouble.
                AppGame appGame = (AppGame) obj;
                statement.bindText(1, appGame.url);
                statement.bindText(2, appGame.name);
                statement.bindText(3, appGame.icon);
                statement.bindDouble(4, appGame.rational);
                return;
            case 10:
                // xkkId is bound as an integer into xkk_id, while uid is bound separately as text.
                ApplicantEntity applicant = (ApplicantEntity) obj;
                statement.bindLong(1, applicant.xkkId);
                statement.bindText(2, applicant.uid);
                statement.bindLong(3, applicant.type);
                statement.bindText(4, applicant.avatar);
                statement.bindText(5, applicant.nickname);
                statement.bindText(6, applicant.userNumber);
                return;
            case 11:
                // Binds thirteen values for t_union_employee. livingState is turned into 1 or 0
                // for living_state, the last placeholder.
                EmployeeEntity unionEmployee = (EmployeeEntity) obj;
                statement.bindText(1, unionEmployee.uid);
                statement.bindLong(2, unionEmployee.rank);
                statement.bindText(3, unionEmployee.uuid);
                statement.bindText(4, unionEmployee.avatar);
                statement.bindText(5, unionEmployee.userNum);
                statement.bindText(6, unionEmployee.nickname);
                statement.bindLong(7, unionEmployee.gender);
                statement.bindLong(8, unionEmployee.aLevel);
                statement.bindText(9, unionEmployee.aLevelThumb);
                statement.bindText(10, unionEmployee.received);
                statement.bindText(11, unionEmployee.liveRatio);
                statement.bindText(12, unionEmployee.gameRatio);
                statement.bindLong(13, unionEmployee.livingState ? 1 : 0);
                return;
            case 12:
                // Binds seven columns in the query's order: numbers at 1, 2 and 7, with four text
                // values in between.
                HomeCategory homeCategory = (HomeCategory) obj;
                statement.bindLong(1, (long) homeCategory.position);
                statement.bindLong(2, (long) homeCategory.type);
                statement.bindText(3, homeCategory.iconUrl);
                statement.bindText(4, homeCategory.iconUrlOn);
                statement.bindText(5, homeCategory.iconUrlOff);
                statement.bindText(6, homeCategory.name);
                statement.bindLong(7, (long) homeCategory.loop);
                return;
            case 13:
                // Reads the conversation through getters rather than fields. isLiving becomes 1 or
                // 0 in the final is_living column.
                IMConversationEntity imConversation = (IMConversationEntity) obj;
                statement.bindText(1, imConversation.getConvId());
                statement.bindLong(2, imConversation.getUnreadCount());
                statement.bindText(3, imConversation.getLastContent());
                statement.bindLong(4, imConversation.getLastMsgTime());
                statement.bindText(5, imConversation.getLastMsgId());
                statement.bindLong(6, imConversation.getType());
                statement.bindText(7, imConversation.getNickname());
                statement.bindText(8, imConversation.getAvatar());
                statement.bindLong(9, imConversation.isLiving() ? 1 : 0);
                return;
            case 14:
                // Binds nine values for t_im_message. msg_id comes first, followed by conv_id, the
                // sender and the type.
                IMMessageEntity imMessage2 = (IMMessageEntity) obj;
                statement.bindText(1, imMessage2.msgId);
                statement.bindText(2, imMessage2.convId);
                statement.bindLong(3, imMessage2.fromUid);
                statement.bindLong(4, imMessage2.msgType);
                statement.bindText(5, imMessage2.content);
                // extra is the only value in this branch checked for null: null binds SQL NULL,
                // and any other value binds its text.
                String str = imMessage2.extra;
                if (str == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, str);
                }
                // createdAt, isFromMe and isRead fill indices 7 to 9, with the two flags stored as
                // 1 or 0.
                statement.bindLong(7, imMessage2.createdAt);
                statement.bindLong(8, imMessage2.isFromMe ? 1 : 0);
                statement.bindLong(9, imMessage2.isRead ? 1 : 0);
                return;
            case 15:
                // Binds ten values for t_management. type is bound first as an integer, and
                // operateTime is bound as text, not as a number.
                ManagementEntity managementEntity = (ManagementEntity) obj;
                statement.bindLong(1, managementEntity.type);
                statement.bindText(2, managementEntity.anchorId);
                statement.bindText(3, managementEntity.targetUid);
                statement.bindText(4, managementEntity.userNumber);
                statement.bindText(5, managementEntity.avatar);
                statement.bindText(6, managementEntity.nickname);
                statement.bindLong(7, managementEntity.gender);
                statement.bindText(8, managementEntity.operatorUid);
                statement.bindText(9, managementEntity.operatorNickname);
                statement.bindText(10, managementEntity.operateTime);
                return;
            case 16:
                // Binds ten values for t_messages. sort and noReadCount close the list as
                // integers.
                MessageEntity messageEntity = (MessageEntity) obj;
                statement.bindLong(1, messageEntity.id);
                statement.bindText(2, messageEntity.name);
                statement.bindText(3, messageEntity.icon);
                statement.bindText(4, messageEntity.defaultTips);
                statement.bindText(5, messageEntity.latestContent);
                statement.bindLong(6, messageEntity.latestContentTime);
                statement.bindLong(7, messageEntity.targetType);
                statement.bindText(8, messageEntity.targetUrl);
                statement.bindLong(9, messageEntity.sort);
                statement.bindLong(10, messageEntity.noReadCount);
                return;
            case 17:
                // granted and notGranted are bound as text into granted and not_granted, and
                // rewardType follows as an integer.
                NobilityPrivilege nobilityPrivilege = (NobilityPrivilege) obj;
                statement.bindLong(1, nobilityPrivilege.id);
                statement.bindText(2, nobilityPrivilege.name);
                statement.bindText(3, nobilityPrivilege.info);
                statement.bindText(4, nobilityPrivilege.granted);
                statement.bindText(5, nobilityPrivilege.notGranted);
                statement.bindLong(6, nobilityPrivilege.rewardType);
                return;
            case 18:
                // firstPrice is bound as text but renewPrice as an integer, so each keeps the bind
                // method shown.
                NobilityCombo nobilityCombo = (NobilityCombo) obj;
                statement.bindLong(1, nobilityCombo.id);
                statement.bindLong(2, nobilityCombo.comboId);
                statement.bindLong(3, nobilityCombo.continueDays);
                statement.bindLong(4, nobilityCombo.firstBalance);
                statement.bindLong(5, nobilityCombo.firstGiveBalance);
                statement.bindText(6, nobilityCombo.firstPrice);
                statement.bindText(7, nobilityCombo.name);
                statement.bindLong(8, nobilityCombo.renewBalance);
                statement.bindLong(9, nobilityCombo.renewGiveBalance);
                statement.bindLong(10, nobilityCombo.renewPrice);
                return;
            case 19:
                // Binds fourteen values, the most of any branch here. diff and levelThumb are
                // text, and levelThumb fills the camel-case column of that name.
                WorldRank worldRank = (WorldRank) obj;
                statement.bindLong(1, worldRank.category);
                statement.bindLong(2, worldRank.type);
                statement.bindLong(3, worldRank.rank);
                statement.bindText(4, worldRank.uid);
                statement.bindText(5, worldRank.avatar);
                statement.bindLong(6, worldRank.avatarDecorationId);
                statement.bindText(7, worldRank.nickname);
                statement.bindLong(8, worldRank.source);
                statement.bindText(9, worldRank.diff);
                statement.bindLong(10, worldRank.level);
                statement.bindText(11, worldRank.levelThumb);
                statement.bindLong(12, worldRank.gender);
                statement.bindLong(13, worldRank.nobility);
                statement.bindLong(14, worldRank.beautyNum);
                return;
            case 20:
                PageEntity pageEntity = (PageEntity) obj;
                statement.bindText(1, pageEntity.label);
                // prevKey and nextKey are nullable Integers: null binds SQL NULL, and any other
                // value is bound through intValue as a long. For example, prevKey null and nextKey
                // 3 bind NULL at index 2 and 3 at index 3.
                Integer num = pageEntity.prevKey;
                if (num == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, (long) num.intValue());
                }
                Integer num2 = pageEntity.nextKey;
                if (num2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, (long) num2.intValue());
                }
                statement.bindLong(4, pageEntity.createTime);
                return;
            case 21:
                GoodsCategory goodsCategory = (GoodsCategory) obj;
                // Binds t_goods_category: the numeric id and the name text.
                statement.bindLong(1, goodsCategory.id);
                statement.bindText(2, goodsCategory.name);
                return;
            case 22:
                GoodsEntity goodsEntity = (GoodsEntity) obj;
                // Binds ten values for t_goods. Only name and imgUrl are text, and toyNobility
                // fills toy_nobility at the end.
                statement.bindLong(1, goodsEntity.id);
                statement.bindLong(2, goodsEntity.categoryId);
                statement.bindLong(3, goodsEntity.typeId);
                statement.bindText(4, goodsEntity.name);
                statement.bindText(5, goodsEntity.imgUrl);
                statement.bindLong(6, goodsEntity.price);
                statement.bindLong(7, goodsEntity.credit);
                statement.bindLong(8, goodsEntity.unitTime);
                statement.bindLong(9, goodsEntity.animationId);
                statement.bindLong(10, goodsEntity.toyNobility);
                return;
            case 23:
                GoodsCombo goodsCombo = (GoodsCombo) obj;
                // goodId fills good_id. pointPrice and diamondPrice are bound as two separate
                // integers.
                statement.bindLong(1, goodsCombo.id);
                statement.bindLong(2, goodsCombo.goodId);
                statement.bindText(3, goodsCombo.name);
                statement.bindLong(4, goodsCombo.time);
                statement.bindLong(5, goodsCombo.pointPrice);
                statement.bindLong(6, goodsCombo.diamondPrice);
                return;
            default:
                // Every code not matched above is treated as a UserToyEntity and written to
                // t_user_toys.
                UserToyEntity categoryEntity = (UserToyEntity) obj;
                // Binds eleven values in the t_user_toys column order. svgaId fills svga_id at
                // index 8.
                statement.bindLong(1, categoryEntity.id);
                statement.bindLong(2, categoryEntity.categoryId);
                statement.bindText(3, categoryEntity.imgUrl);
                statement.bindText(4, categoryEntity.name);
                statement.bindLong(5, categoryEntity.outTime);
                statement.bindLong(6, categoryEntity.price);
                statement.bindLong(7, categoryEntity.credit);
                statement.bindLong(8, categoryEntity.svgaId);
                statement.bindLong(9, categoryEntity.unitTime);
                statement.bindLong(10, categoryEntity.useState);
                statement.bindLong(11, categoryEntity.nobility);
                return;
        }
    }

    /**
     * Returns the statement text for the table that entityType selects. The conflict clause
     * differs by table. OR REPLACE removes any row that clashes on a unique key and then inserts
     * the new one. OR ABORT, like a plain INSERT under SQLite's default, stops the statement with
     * a constraint error instead.
     */
    @Override
    public final String createQuery() {
        switch (this.entityType) {
            // Codes 0 and 2 use a plain INSERT, so a key clash in t_logged_accounts or
            // t_cached_user_info raises an error rather than replacing the row.
            case 0:
                return "INSERT INTO `t_logged_accounts` (`build`,`uid`,`nickname`,`avatar`,`level_thumb`,`token`,`user_num`) VALUES (?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `t_bubbles` (`id`,`url`) VALUES (?,?)";
            case 2:
                return "INSERT INTO `t_cached_user_info` (`id`,`nickname`,`avatar`,`number`,`gender`,`is_anchor`,`nobility`,`beauty_num`,`u_level`,`u_level_thumb`,`a_level`,`a_level_thumb`,`last_update_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // Codes 3, 4 and 19 name ABORT explicitly, which behaves the same as the plain INSERT
            // above.
            case 3:
                return "INSERT OR ABORT INTO `t_charge_item` (`id`,`cash`,`coin`) VALUES (?,?,?)";
            case 4:
                return "INSERT OR ABORT INTO `t_thread_comments` (`id`,`postId`,`create_time`,`content`,`uid`,`avatar`,`nickname`,`gender`,`can_delete`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `t_country_code` (`code`,`name`) VALUES (?,?)";
            // With OR REPLACE, a device row whose key already exists is replaced by the new
            // values.
            case 6:
                return "INSERT OR REPLACE INTO `t_devices` (`device_id`,`device_type`,`brand`,`brand_model`,`last_login_timestamp`,`self`,`master`,`version`) VALUES (?,?,?,?,?,?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `t_entrance` (`id`,`type`,`img_url`,`name`,`state`,`animation_id`) VALUES (?,?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `t_animation` (`id`,`type`,`version`,`anim_url`,`zip_url`,`zip_password`,`show_mode`,`voice_url`,`extra_value`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `t_app_games` (`url`,`name`,`icon`,`rational`) VALUES (?,?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `t_applicants` (`xkk_id`,`uid`,`type`,`avatar`,`nickname`,`user_number`) VALUES (?,?,?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `t_union_employee` (`uid`,`rank`,`uuid`,`avatar`,`user_num`,`nickname`,`gender`,`a_level`,`a_level_thumb`,`received`,`live_ratio`,`game_ratio`,`living_state`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // This is the only table here without the t_ prefix, so the name must stay exactly as
            // written.
            case 12:
                return "INSERT OR REPLACE INTO `home_category` (`position`,`type`,`icon_url`,`icon_url_on`,`icon_url_off`,`name`,`loop`) VALUES (?,?,?,?,?,?,?)";
            case 13:
                return "INSERT OR REPLACE INTO `t_im_conversation` (`conv_id`,`unread_count`,`last_content`,`last_msg_time`,`last_msg_id`,`type`,`nickname`,`avatar`,`is_living`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 14:
                return "INSERT OR REPLACE INTO `t_im_message` (`msg_id`,`conv_id`,`from_uid`,`msg_type`,`content`,`extra`,`created_at`,`is_from_me`,`is_read`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 15:
                return "INSERT OR REPLACE INTO `t_management` (`type`,`anchor_id`,`target_uid`,`user_number`,`avatar`,`nickname`,`gender`,`operator_uid`,`operator_nickname`,`operate_time`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 16:
                return "INSERT OR REPLACE INTO `t_messages` (`id`,`name`,`icon`,`default_tips`,`latest_content`,`latest_content_time`,`target_type`,`target_url`,`sort`,`no_read_count`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 17:
                return "INSERT OR REPLACE INTO `t_nobility_privileges` (`id`,`name`,`info`,`granted`,`not_granted`,`reward_type`) VALUES (?,?,?,?,?,?)";
            case 18:
                return "INSERT OR REPLACE INTO `t_nobility_combo` (`id`,`combo_id`,`continue_days`,`first_balance`,`first_give_balance`,`first_price`,`name`,`renew_balance`,`renew_give_balance`,`renew_price`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 19:
                return "INSERT OR ABORT INTO `t_world_rank` (`category`,`type`,`rank`,`uid`,`avatar`,`avatar_decoration_id`,`nickname`,`source`,`diff`,`level`,`levelThumb`,`gender`,`nobility`,`beauty_num`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // prev_key and next_key receive NULL from bind whenever the entity's keys are null.
            case 20:
                return "INSERT OR REPLACE INTO `t_remote_keys` (`label`,`prev_key`,`next_key`,`create_time`) VALUES (?,?,?,?)";
            case 21:
                return "INSERT OR REPLACE INTO `t_goods_category` (`id`,`name`) VALUES (?,?)";
            case 22:
                return "INSERT OR REPLACE INTO `t_goods` (`id`,`category_id`,`type_id`,`name`,`img_url`,`price`,`credit`,`unit_time`,`animation_id`,`toy_nobility`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 23:
                return "INSERT OR REPLACE INTO `t_goods_combo` (`id`,`good_id`,`name`,`time`,`point_price`,`diamond_price`) VALUES (?,?,?,?,?,?)";
            default:
                // The default branch, matching the UserToyEntity binding of eleven columns.
                return "INSERT OR REPLACE INTO `t_user_toys` (`id`,`category_id`,`img_url`,`name`,`out_time`,`price`,`credit`,`svga_id`,`unit_time`,`use_state`,`nobility`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
        }
    }
}
