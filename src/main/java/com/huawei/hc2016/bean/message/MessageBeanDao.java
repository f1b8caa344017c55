/*
 * Maps MessageBean to the MESSAGE_BEAN table for greenDAO's AbstractDao, which drives these
 * overrides. createTable and dropTable manage the schema, the two bindValues overloads fill insert
 * and update statements from an entity, and readKey and the readEntity overloads turn cursor rows
 * back into beans. Properties, the CREATE TABLE column list, the bind indices and the cursor
 * offsets all share one order: property ordinal n is bound at index n plus 1 and read at cursor
 * offset plus n. The key is the entity's primitive long id, stored as _id.
 */
package com.huawei.hc2016.bean.message;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.huawei.hc2016.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MESSAGE_BEAN".
*/
public class MessageBeanDao extends AbstractDao<MessageBean, Long> {

    /**
     * Table name for the library; createTable and dropTable spell the name out again in their SQL,
     * so a rename must touch all three.
     */
    public static final String TABLENAME = "MESSAGE_BEAN";

    /**
     * Properties of entity MessageBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the only property flagged as primary key; its Java name id maps to the
         * column _id, and query builders use these constants to name columns.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property TitleEn = new Property(2, String.class, "titleEn", false, "TITLE_EN");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property ContentEn = new Property(4, String.class, "contentEn", false, "CONTENT_EN");
        /**
         * Long.class marks sendTime as nullable, unlike the primitive isDelete and messageType,
         * whose columns are declared NOT NULL in createTable.
         */
        public final static Property SendTime = new Property(5, Long.class, "sendTime", false, "SEND_TIME");
        public final static Property FormatSendTime = new Property(6, String.class, "formatSendTime", false, "FORMAT_SEND_TIME");
        public final static Property Status = new Property(7, String.class, "status", false, "STATUS");
        /**
         * A boolean property held in an INTEGER column as 1 or 0, as bindValues writes it and
         * readEntity reads it back.
         */
        public final static Property IsDelete = new Property(8, boolean.class, "isDelete", false, "IS_DELETE");
        public final static Property PushPosition = new Property(9, String.class, "pushPosition", false, "PUSH_POSITION");
        public final static Property MsgSeminarId = new Property(10, String.class, "msgSeminarId", false, "MSG_SEMINAR_ID");
        public final static Property SeminarId = new Property(11, String.class, "seminarId", false, "SEMINAR_ID");
        public final static Property SubSeminarId = new Property(12, String.class, "subSeminarId", false, "SUB_SEMINAR_ID");
        public final static Property MessageType = new Property(13, int.class, "messageType", false, "MESSAGE_TYPE");
        public final static Property MessageTypes = new Property(14, String.class, "messageTypes", false, "MESSAGE_TYPES");
        public final static Property JumpType = new Property(15, String.class, "jumpType", false, "JUMP_TYPE");
        public final static Property JumpUrl = new Property(16, String.class, "jumpUrl", false, "JUMP_URL");
        public final static Property JumpUrlEn = new Property(17, String.class, "jumpUrlEn", false, "JUMP_URL_EN");
        public final static Property OutBrowserOpen = new Property(18, String.class, "outBrowserOpen", false, "OUT_BROWSER_OPEN");
    }

    /**
     * Creates the DAO without a session; the overload below also hands the owning DaoSession to
     * AbstractDao.
     */
    public MessageBeanDao(DaoConfig config) {
        super(config);
    }
    
    public MessageBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, so running this on a database that already has the table
        // does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must match the Properties ordinals and the readEntity offsets. _id is
        // INTEGER PRIMARY KEY, which in SQLite is the rowid itself. IS_DELETE and MESSAGE_TYPE are
        // NOT NULL because bindValues always binds them.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"TITLE_EN\" TEXT," + // 2: titleEn
                "\"CONTENT\" TEXT," + // 3: content
                "\"CONTENT_EN\" TEXT," + // 4: contentEn
                "\"SEND_TIME\" INTEGER," + // 5: sendTime
                "\"FORMAT_SEND_TIME\" TEXT," + // 6: formatSendTime
                "\"STATUS\" TEXT," + // 7: status
                "\"IS_DELETE\" INTEGER NOT NULL," + // 8: isDelete
                "\"PUSH_POSITION\" TEXT," + // 9: pushPosition
                "\"MSG_SEMINAR_ID\" TEXT," + // 10: msgSeminarId
                "\"SEMINAR_ID\" TEXT," + // 11: seminarId
                "\"SUB_SEMINAR_ID\" TEXT," + // 12: subSeminarId
                "\"MESSAGE_TYPE\" INTEGER NOT NULL," + // 13: messageType
                "\"MESSAGE_TYPES\" TEXT," + // 14: messageTypes
                "\"JUMP_TYPE\" TEXT," + // 15: jumpType
                "\"JUMP_URL\" TEXT," + // 16: jumpUrl
                "\"JUMP_URL_EN\" TEXT," + // 17: jumpUrlEn
                "\"OUT_BROWSER_OPEN\" TEXT);"); // 18: outBrowserOpen
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a missing table makes execSQL raise an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageBean entity) {
        // The statement is reused across entities, so clearing first makes every column this
        // entity skips bind NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
        // The id is always bound, even when it is 0 from the empty constructor. The row then gets
        // that explicit _id rather than a fresh rowid, and inserting a second bean with the same
        // id violates the primary key.
        stmt.bindLong(1, entity.getId());
 
        String title = entity.getTitle();
        // Each nullable field is bound only when non-null; otherwise its parameter keeps the NULL
        // left by clearBindings.
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String titleEn = entity.getTitleEn();
        if (titleEn != null) {
            stmt.bindString(3, titleEn);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
 
        String contentEn = entity.getContentEn();
        if (contentEn != null) {
            stmt.bindString(5, contentEn);
        }
 
        Long sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.bindLong(6, sendTime);
        }
 
        String formatSendTime = entity.getFormatSendTime();
        if (formatSendTime != null) {
            stmt.bindString(7, formatSendTime);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(8, status);
        }
        // Stores the boolean as 1 or 0 at index 9, matching property ordinal 8.
        stmt.bindLong(9, entity.getIsDelete() ? 1L: 0L);
 
        String pushPosition = entity.getPushPosition();
        if (pushPosition != null) {
            stmt.bindString(10, pushPosition);
        }
 
        String msgSeminarId = entity.getMsgSeminarId();
        if (msgSeminarId != null) {
            stmt.bindString(11, msgSeminarId);
        }
 
        String seminarId = entity.getSeminarId();
        if (seminarId != null) {
            stmt.bindString(12, seminarId);
        }
 
        String subSeminarId = entity.getSubSeminarId();
        if (subSeminarId != null) {
            stmt.bindString(13, subSeminarId);
        }
        // messageType is primitive, so it is always bound; a bean where it was never set writes 0.
        stmt.bindLong(14, entity.getMessageType());
 
        String messageTypes = entity.getMessageTypes();
        if (messageTypes != null) {
            stmt.bindString(15, messageTypes);
        }
 
        String jumpType = entity.getJumpType();
        if (jumpType != null) {
            stmt.bindString(16, jumpType);
        }
 
        String jumpUrl = entity.getJumpUrl();
        if (jumpUrl != null) {
            stmt.bindString(17, jumpUrl);
        }
 
        String jumpUrlEn = entity.getJumpUrlEn();
        if (jumpUrlEn != null) {
            stmt.bindString(18, jumpUrlEn);
        }
 
        String outBrowserOpen = entity.getOutBrowserOpen();
        if (outBrowserOpen != null) {
            stmt.bindString(19, outBrowserOpen);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, but for Android's SQLiteStatement. The two
     * must change together, or the two paths will write different rows for one bean.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String titleEn = entity.getTitleEn();
        if (titleEn != null) {
            stmt.bindString(3, titleEn);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
 
        String contentEn = entity.getContentEn();
        if (contentEn != null) {
            stmt.bindString(5, contentEn);
        }
 
        Long sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.bindLong(6, sendTime);
        }
 
        String formatSendTime = entity.getFormatSendTime();
        if (formatSendTime != null) {
            stmt.bindString(7, formatSendTime);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(8, status);
        }
        stmt.bindLong(9, entity.getIsDelete() ? 1L: 0L);
 
        String pushPosition = entity.getPushPosition();
        if (pushPosition != null) {
            stmt.bindString(10, pushPosition);
        }
 
        String msgSeminarId = entity.getMsgSeminarId();
        if (msgSeminarId != null) {
            stmt.bindString(11, msgSeminarId);
        }
 
        String seminarId = entity.getSeminarId();
        if (seminarId != null) {
            stmt.bindString(12, seminarId);
        }
 
        String subSeminarId = entity.getSubSeminarId();
        if (subSeminarId != null) {
            stmt.bindString(13, subSeminarId);
        }
        stmt.bindLong(14, entity.getMessageType());
 
        String messageTypes = entity.getMessageTypes();
        if (messageTypes != null) {
            stmt.bindString(15, messageTypes);
        }
 
        String jumpType = entity.getJumpType();
        if (jumpType != null) {
            stmt.bindString(16, jumpType);
        }
 
        String jumpUrl = entity.getJumpUrl();
        if (jumpUrl != null) {
            stmt.bindString(17, jumpUrl);
        }
 
        String jumpUrlEn = entity.getJumpUrlEn();
        if (jumpUrlEn != null) {
            stmt.bindString(18, jumpUrlEn);
        }
 
        String outBrowserOpen = entity.getOutBrowserOpen();
        if (outBrowserOpen != null) {
            stmt.bindString(19, outBrowserOpen);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // _id is NOT NULL, so the key is read without an isNull check; offset is where this
        // entity's columns begin in the cursor.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public MessageBean readEntity(Cursor cursor, int offset) {
        // Builds the bean through the full constructor in column order. For example, status is
        // property 7 and comes from offset plus 7. Each nullable column is checked with isNull, so
        // a NULL stays null instead of whatever getString or getLong yields for it.
        MessageBean entity = new MessageBean( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // titleEn
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // content
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // contentEn
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // sendTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // formatSendTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // status
            cursor.getShort(offset + 8) != 0, // isDelete
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // pushPosition
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // msgSeminarId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // seminarId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // subSeminarId
            cursor.getInt(offset + 13), // messageType
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // messageTypes
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // jumpType
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // jumpUrl
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // jumpUrlEn
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // outBrowserOpen
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MessageBean entity, int offset) {
        // Refills an existing instance through the setters using the same offsets as the
        // constructor path, so both readers must stay in step with the column order.
        entity.setId(cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitleEn(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContentEn(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSendTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setFormatSendTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStatus(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // getShort(...) != 0 turns the stored 1 or 0 back into a boolean; any other non-zero value
        // also reads as true.
        entity.setIsDelete(cursor.getShort(offset + 8) != 0);
        entity.setPushPosition(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMsgSeminarId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSeminarId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSubSeminarId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setMessageType(cursor.getInt(offset + 13));
        entity.setMessageTypes(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setJumpType(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setJumpUrl(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setJumpUrlEn(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setOutBrowserOpen(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MessageBean entity, long rowId) {
        // Copies the SQLite rowid onto the bean. Because _id is INTEGER PRIMARY KEY and the id is
        // always bound, the rowid equals that id, so the bean keeps its value.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MessageBean entity) {
        // A null entity gives a null key; otherwise the primitive id is boxed, so a present bean
        // never yields null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MessageBean entity) {
        // The primitive id gives no way to tell an unsaved bean from a saved one, so this always
        // throws; code that needs that answer must choose insert or update itself.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True fits the bean, which has a setter for each column, as the in-place readEntity
        // needs.
        return true;
    }
    
}
