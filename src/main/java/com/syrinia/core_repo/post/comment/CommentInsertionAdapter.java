/*
 * Writes one CommentEntity into a prepared INSERT OR REPLACE statement. It flattens the entity's
 * reply user, link preview and author into 18 placeholder columns, in the order createQuery lists
 * them. Room's EntityInsertionAdapter compiles the statement once from createQuery and calls bind
 * for each entity it inserts.
 */
package com.syrinia.core_repo.post.comment;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrinia.core_repo.api.request.LinkInfo;
import com.syrinia.core_repo.db.OXTypeConverter;

public final class CommentInsertionAdapter extends EntityInsertionAdapter<CommentEntity> {
    @Override
    public final void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CommentEntity entity) {
        statement.bindString(1, entity.getId());
        // Both timestamps go through OXTypeConverter and are stored as longs. This is the same
        // form the DAO's readers turn back with toZonedDateTime.
        statement.bindLong(2, OXTypeConverter.fromZonedDateTime(entity.getCreatedAt()));
        statement.bindLong(3, OXTypeConverter.fromZonedDateTime(entity.getUpdatedAt()));
        statement.bindString(4, entity.getForumItemId());
        statement.bindString(5, entity.getContent());
        if (entity.getPhotoUrl() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getPhotoUrl());
        }
        // Flags are stored as 1 or 0. The readers treat any nonzero value as true.
        statement.bindLong(7, (long)(entity.isForumItemBanned() ? 1 : 0));
        statement.bindLong(8, (long)(entity.isBanned() ? 1 : 0));
        final ReplyUser replyUser = entity.getReplyUser();
        // A null reply user writes NULL to both of its columns. A present one with a null id but
        // display name "Ann" stores NULL and 'Ann'. Readers rebuild a ReplyUser when either column
        // is non-null, so that row returns as ReplyUser(null, "Ann").
        if (replyUser != null) {
            if (replyUser.getId() == null) {
                statement.bindNull(9);
            }
            else {
                statement.bindString(9, replyUser.getId());
            }
            // The display name is bound without a null check, so a present reply user is expected
            // to carry one.
            statement.bindString(10, replyUser.getDisplayName());
        }
        else {
            statement.bindNull(9);
            statement.bindNull(10);
        }
        final LinkInfo linkInfo = entity.getLinkInfo();
        // Title, image URL and description may each be null, but the URL is bound directly. A null
        // linkInfo writes NULL to all four columns, which is the exact case the readers map back
        // to a null LinkInfo.
        if (linkInfo != null) {
            if (linkInfo.getTitle() == null) {
                statement.bindNull(11);
            }
            else {
                statement.bindString(11, linkInfo.getTitle());
            }
            if (linkInfo.getImageUrl() == null) {
                statement.bindNull(12);
            }
            else {
                statement.bindString(12, linkInfo.getImageUrl());
            }
            statement.bindString(13, linkInfo.getUrl());
            if (linkInfo.getDescription() == null) {
                statement.bindNull(14);
            }
            else {
                statement.bindString(14, linkInfo.getDescription());
            }
        }
        else {
            statement.bindNull(11);
            statement.bindNull(12);
            statement.bindNull(13);
            statement.bindNull(14);
        }

        // The author is used without a null check, so every entity must have a user. Its id and
        // display name also go in unchecked.
        final CommentUser user = entity.getUser();
        statement.bindString(15, user.getId());
        statement.bindString(16, user.getDisplayName());
        if (user.getPhotoUrl() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, user.getPhotoUrl());
        }
        // isSubscribed has three values: null is stored as NULL, true as 1 and false as 0. The
        // readers restore null from NULL rather than false.
        Integer isSubscribed = null;
        if (user.isSubscribed() != null) {
            isSubscribed = user.isSubscribed() ? 1 : 0;
        }
        if (isSubscribed == null) {
            statement.bindNull(18);
        } else {
            statement.bindLong(18, (long)isSubscribed);
        }
    }
    
    @Override
    @NonNull
    public final String createQuery() {
        // OR REPLACE means a conflict on a primary or unique key replaces the stored row instead
        // of aborting. Inserting the same comment again therefore overwrites it.
        return "INSERT OR REPLACE INTO `post_comments` (`id`,`createAt`,`updatedAt`,`forumItemId`,`content`,`photoUrl`,`isForumItemBanned`,`isBanned`,`replyUseId`,`replyUserDisplayName`,`linkTitle`,`linkImgUrl`,`linkUrl`,`linkDescription`,`userId`,`userDisplayName`,`userPhotoUrl`,`isSubscribed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public CommentInsertionAdapter(RoomDatabase database) {
        super(database);
    }
}
