/*
 * Maps StartSeminar objects to rows of the START_SEMINAR SQLite table for greenDAO's AbstractDao,
 * with the String seminarId as primary key. Writes go through bindValues, which fills an insert or
 * update statement from the entity's getters. Reads go through readKey and the two readEntity
 * methods, which pull values from a cursor row. Properties, createTable, both bindValues overloads
 * and both readEntity methods share one column order: ordinal n in Properties is SQL column n,
 * bind index n+1 and cursor position offset+n. Adding or moving a column means changing all of
 * them together.
 */
package com.huawei.hc2016.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "START_SEMINAR".
*/
public class StartSeminarDao extends AbstractDao<StartSeminar, String> {

    /**
     * Same name as the literal written into the createTable and dropTable SQL; those strings do
     * not use this constant, so a rename has to touch all three places.
     */
    public static final String TABLENAME = "START_SEMINAR";

    /**
     * Properties of entity StartSeminar.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The fourth argument true marks seminarId as the primary key; it is the only Property
         * flagged so, matching the PRIMARY KEY column in createTable. The first argument is the
         * ordinal that the SQL column order and cursor offsets follow.
         */
        public final static Property SeminarId = new Property(0, String.class, "seminarId", true, "SEMINAR_ID");
        public final static Property TenantId = new Property(1, String.class, "tenantId", false, "TENANT_ID");
        /**
         * Primitive int: the column is INTEGER NOT NULL and the value is always bound, never
         * skipped the way null strings are.
         */
        public final static Property SeminarType = new Property(2, int.class, "seminarType", false, "SEMINAR_TYPE");
        /**
         * A boolean property stored in an INTEGER column: bindValues writes 1 or 0, and readEntity
         * turns any nonzero value back into true.
         */
        public final static Property IsVisible = new Property(3, boolean.class, "isVisible", false, "IS_VISIBLE");
        /**
         * String properties such as this map to TEXT columns that accept NULL, and they are read
         * back as null when the column is NULL.
         */
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property SeminarLanguage = new Property(5, String.class, "seminarLanguage", false, "SEMINAR_LANGUAGE");
        public final static Property GrayPushStatus = new Property(6, String.class, "grayPushStatus", false, "GRAY_PUSH_STATUS");
        public final static Property NameEn = new Property(7, String.class, "nameEn", false, "NAME_EN");
        public final static Property KvImg = new Property(8, String.class, "kvImg", false, "KV_IMG");
        public final static Property KvImgEn = new Property(9, String.class, "kvImgEn", false, "KV_IMG_EN");
        public final static Property SmallPicUrl = new Property(10, String.class, "smallPicUrl", false, "SMALL_PIC_URL");
        /**
         * Ordinal 11 shows the mapping: SQL column 11 (zero-based), bind index 12, cursor position
         * offset+11.
         */
        public final static Property BigPicUrl_en = new Property(11, String.class, "bigPicUrl_en", false, "BIG_PIC_URL_EN");
        public final static Property SmallPicUrl_en = new Property(12, String.class, "smallPicUrl_en", false, "SMALL_PIC_URL_EN");
        public final static Property Status = new Property(13, String.class, "status", false, "STATUS");
        public final static Property StatusEn = new Property(14, String.class, "statusEn", false, "STATUS_EN");
        /**
         * Start and end times are kept as TEXT, so sorting on these columns compares strings, and
         * any date parsing happens outside this DAO.
         */
        public final static Property StartTime = new Property(15, String.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(16, String.class, "endTime", false, "END_TIME");
        public final static Property Address = new Property(17, String.class, "address", false, "ADDRESS");
        public final static Property AddressEn = new Property(18, String.class, "addressEn", false, "ADDRESS_EN");
        public final static Property CustomLoginUrl = new Property(19, String.class, "customLoginUrl", false, "CUSTOM_LOGIN_URL");
        public final static Property LoginPlatform = new Property(20, String.class, "loginPlatform", false, "LOGIN_PLATFORM");
        public final static Property DisplayType = new Property(21, String.class, "displayType", false, "DISPLAY_TYPE");
        public final static Property Enabled = new Property(22, int.class, "enabled", false, "ENABLED");
        public final static Property AllowEnter = new Property(23, String.class, "allowEnter", false, "ALLOW_ENTER");
        public final static Property IsH5 = new Property(24, String.class, "isH5", false, "IS_H5");
        public final static Property IsCustomRmdMeet = new Property(25, int.class, "isCustomRmdMeet", false, "IS_CUSTOM_RMD_MEET");
        public final static Property OpenAsH5Url = new Property(26, String.class, "openAsH5Url", false, "OPEN_AS_H5_URL");
        public final static Property OpenAsH5UrlEn = new Property(27, String.class, "openAsH5UrlEn", false, "OPEN_AS_H5_URL_EN");
        public final static Property NoAllowEnterMsg = new Property(28, String.class, "noAllowEnterMsg", false, "NO_ALLOW_ENTER_MSG");
        public final static Property NoAllowEnterMsgEn = new Property(29, String.class, "noAllowEnterMsgEn", false, "NO_ALLOW_ENTER_MSG_EN");
    };


    /**
     * DaoConfig carries the database and table metadata that AbstractDao works from.
     */
    public StartSeminarDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Used when the DAO belongs to a session; AbstractDao receives the session along with the
     * config.
     */
    public StartSeminarDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing; with false, the CREATE fails if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns appear in Properties ordinal order. Only SEMINAR_ID and the four
        // primitive-backed columns are NOT NULL, so every other String field may be stored as
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"START_SEMINAR\" (" + //
                "\"SEMINAR_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: seminarId
                "\"TENANT_ID\" TEXT," + // 1: tenantId
                "\"SEMINAR_TYPE\" INTEGER NOT NULL ," + // 2: seminarType
                "\"IS_VISIBLE\" INTEGER NOT NULL ," + // 3: isVisible
                "\"NAME\" TEXT," + // 4: name
                "\"SEMINAR_LANGUAGE\" TEXT," + // 5: seminarLanguage
                "\"GRAY_PUSH_STATUS\" TEXT," + // 6: grayPushStatus
                "\"NAME_EN\" TEXT," + // 7: nameEn
                "\"KV_IMG\" TEXT," + // 8: kvImg
                "\"KV_IMG_EN\" TEXT," + // 9: kvImgEn
                "\"SMALL_PIC_URL\" TEXT," + // 10: smallPicUrl
                "\"BIG_PIC_URL_EN\" TEXT," + // 11: bigPicUrl_en
                "\"SMALL_PIC_URL_EN\" TEXT," + // 12: smallPicUrl_en
                "\"STATUS\" TEXT," + // 13: status
                "\"STATUS_EN\" TEXT," + // 14: statusEn
                "\"START_TIME\" TEXT," + // 15: startTime
                "\"END_TIME\" TEXT," + // 16: endTime
                "\"ADDRESS\" TEXT," + // 17: address
                "\"ADDRESS_EN\" TEXT," + // 18: addressEn
                "\"CUSTOM_LOGIN_URL\" TEXT," + // 19: customLoginUrl
                "\"LOGIN_PLATFORM\" TEXT," + // 20: loginPlatform
                "\"DISPLAY_TYPE\" TEXT," + // 21: displayType
                "\"ENABLED\" INTEGER NOT NULL ," + // 22: enabled
                "\"ALLOW_ENTER\" TEXT," + // 23: allowEnter
                "\"IS_H5\" TEXT," + // 24: isH5
                "\"IS_CUSTOM_RMD_MEET\" INTEGER NOT NULL ," + // 25: isCustomRmdMeet
                "\"OPEN_AS_H5_URL\" TEXT," + // 26: openAsH5Url
                "\"OPEN_AS_H5_URL_EN\" TEXT," + // 27: openAsH5UrlEn
                "\"NO_ALLOW_ENTER_MSG\" TEXT," + // 28: noAllowEnterMsg
                "\"NO_ALLOW_ENTER_MSG_EN\" TEXT);"); // 29: noAllowEnterMsgEn
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there is a no-op instead of an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"START_SEMINAR\"";
        db.execSQL(sql);
    }

    /**
     * Binds one entity into a prepared insert or update statement using 1-based indices, one above
     * each Properties ordinal. Null String fields are left unbound, so their columns get NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, StartSeminar entity) {
        // Every parameter is reset to NULL first. The statement can be reused across entities, and
        // without this a skipped null field would keep the previous entity's value.
        stmt.clearBindings();
 
        // A null seminarId is skipped like any other null string, but the NOT NULL primary key
        // column then rejects the insert.
        String seminarId = entity.getSeminarId();
        if (seminarId != null) {
            stmt.bindString(1, seminarId);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(2, tenantId);
        }
        // Primitive values are bound unconditionally, since they can never be null.
        stmt.bindLong(3, entity.getSeminarType());
        // SQLite has no boolean type, so isVisible is written as 1 or 0.
        stmt.bindLong(4, entity.getIsVisible() ? 1L: 0L);
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String seminarLanguage = entity.getSeminarLanguage();
        if (seminarLanguage != null) {
            stmt.bindString(6, seminarLanguage);
        }
 
        String grayPushStatus = entity.getGrayPushStatus();
        if (grayPushStatus != null) {
            stmt.bindString(7, grayPushStatus);
        }
 
        String nameEn = entity.getNameEn();
        if (nameEn != null) {
            stmt.bindString(8, nameEn);
        }
 
        String kvImg = entity.getKvImg();
        if (kvImg != null) {
            stmt.bindString(9, kvImg);
        }
 
        String kvImgEn = entity.getKvImgEn();
        if (kvImgEn != null) {
            stmt.bindString(10, kvImgEn);
        }
 
        String smallPicUrl = entity.getSmallPicUrl();
        if (smallPicUrl != null) {
            stmt.bindString(11, smallPicUrl);
        }
 
        String bigPicUrl_en = entity.getBigPicUrl_en();
        if (bigPicUrl_en != null) {
            stmt.bindString(12, bigPicUrl_en);
        }
 
        String smallPicUrl_en = entity.getSmallPicUrl_en();
        if (smallPicUrl_en != null) {
            stmt.bindString(13, smallPicUrl_en);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(14, status);
        }
 
        String statusEn = entity.getStatusEn();
        if (statusEn != null) {
            stmt.bindString(15, statusEn);
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(16, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(17, endTime);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(18, address);
        }
 
        String addressEn = entity.getAddressEn();
        if (addressEn != null) {
            stmt.bindString(19, addressEn);
        }
 
        String customLoginUrl = entity.getCustomLoginUrl();
        if (customLoginUrl != null) {
            stmt.bindString(20, customLoginUrl);
        }
 
        String loginPlatform = entity.getLoginPlatform();
        if (loginPlatform != null) {
            stmt.bindString(21, loginPlatform);
        }
 
        String displayType = entity.getDisplayType();
        if (displayType != null) {
            stmt.bindString(22, displayType);
        }
        // enabled (ordinal 22) binds at index 23 with no null check, matching its NOT NULL column.
        stmt.bindLong(23, entity.getEnabled());
 
        String allowEnter = entity.getAllowEnter();
        if (allowEnter != null) {
            stmt.bindString(24, allowEnter);
        }
 
        String isH5 = entity.getIsH5();
        if (isH5 != null) {
            stmt.bindString(25, isH5);
        }
        // isCustomRmdMeet is bound as the int it holds, at index 26. Unlike isVisible it gets no
        // 1/0 mapping, so any int value is stored.
        stmt.bindLong(26, entity.getIsCustomRmdMeet());
 
        String openAsH5Url = entity.getOpenAsH5Url();
        if (openAsH5Url != null) {
            stmt.bindString(27, openAsH5Url);
        }
 
        String openAsH5UrlEn = entity.getOpenAsH5UrlEn();
        if (openAsH5UrlEn != null) {
            stmt.bindString(28, openAsH5UrlEn);
        }
 
        String noAllowEnterMsg = entity.getNoAllowEnterMsg();
        if (noAllowEnterMsg != null) {
            stmt.bindString(29, noAllowEnterMsg);
        }
 
        String noAllowEnterMsgEn = entity.getNoAllowEnterMsgEn();
        // This is the last parameter: index 30 for ordinal 29. The statement must have 30
        // placeholders, one per column.
        if (noAllowEnterMsgEn != null) {
            stmt.bindString(30, noAllowEnterMsgEn);
        }
    }

    /**
     * Makes the same bindings as the DatabaseStatement overload, but against Android's
     * SQLiteStatement directly. The two must stay identical in index and null handling, so that an
     * entity is stored the same way through either path.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, StartSeminar entity) {
        // Clears old bindings for the same reuse reason as in the other overload.
        stmt.clearBindings();
 
        String seminarId = entity.getSeminarId();
        if (seminarId != null) {
            stmt.bindString(1, seminarId);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(2, tenantId);
        }
        stmt.bindLong(3, entity.getSeminarType());
        // Uses the same 1/0 encoding as the other overload.
        stmt.bindLong(4, entity.getIsVisible() ? 1L: 0L);
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String seminarLanguage = entity.getSeminarLanguage();
        if (seminarLanguage != null) {
            stmt.bindString(6, seminarLanguage);
        }
 
        String grayPushStatus = entity.getGrayPushStatus();
        if (grayPushStatus != null) {
            stmt.bindString(7, grayPushStatus);
        }
 
        String nameEn = entity.getNameEn();
        if (nameEn != null) {
            stmt.bindString(8, nameEn);
        }
 
        String kvImg = entity.getKvImg();
        if (kvImg != null) {
            stmt.bindString(9, kvImg);
        }
 
        String kvImgEn = entity.getKvImgEn();
        if (kvImgEn != null) {
            stmt.bindString(10, kvImgEn);
        }
 
        String smallPicUrl = entity.getSmallPicUrl();
        if (smallPicUrl != null) {
            stmt.bindString(11, smallPicUrl);
        }
 
        String bigPicUrl_en = entity.getBigPicUrl_en();
        if (bigPicUrl_en != null) {
            stmt.bindString(12, bigPicUrl_en);
        }
 
        String smallPicUrl_en = entity.getSmallPicUrl_en();
        if (smallPicUrl_en != null) {
            stmt.bindString(13, smallPicUrl_en);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(14, status);
        }
 
        String statusEn = entity.getStatusEn();
        if (statusEn != null) {
            stmt.bindString(15, statusEn);
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(16, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(17, endTime);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(18, address);
        }
 
        String addressEn = entity.getAddressEn();
        if (addressEn != null) {
            stmt.bindString(19, addressEn);
        }
 
        String customLoginUrl = entity.getCustomLoginUrl();
        if (customLoginUrl != null) {
            stmt.bindString(20, customLoginUrl);
        }
 
        String loginPlatform = entity.getLoginPlatform();
        if (loginPlatform != null) {
            stmt.bindString(21, loginPlatform);
        }
 
        String displayType = entity.getDisplayType();
        if (displayType != null) {
            stmt.bindString(22, displayType);
        }
        stmt.bindLong(23, entity.getEnabled());
 
        String allowEnter = entity.getAllowEnter();
        if (allowEnter != null) {
            stmt.bindString(24, allowEnter);
        }
 
        String isH5 = entity.getIsH5();
        if (isH5 != null) {
            stmt.bindString(25, isH5);
        }
        stmt.bindLong(26, entity.getIsCustomRmdMeet());
 
        String openAsH5Url = entity.getOpenAsH5Url();
        if (openAsH5Url != null) {
            stmt.bindString(27, openAsH5Url);
        }
 
        String openAsH5UrlEn = entity.getOpenAsH5UrlEn();
        if (openAsH5UrlEn != null) {
            stmt.bindString(28, openAsH5UrlEn);
        }
 
        String noAllowEnterMsg = entity.getNoAllowEnterMsg();
        if (noAllowEnterMsg != null) {
            stmt.bindString(29, noAllowEnterMsg);
        }
 
        String noAllowEnterMsgEn = entity.getNoAllowEnterMsgEn();
        if (noAllowEnterMsgEn != null) {
            stmt.bindString(30, noAllowEnterMsgEn);
        }
    }

    /**
     * Reads only the primary key, letting AbstractDao find a row's key without building the
     * entity. offset is where this table's columns begin in the cursor row.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Returns null when the key column is SQL NULL, rather than whatever getString would give
        // for it.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public StartSeminar readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one cursor row, passing the 30 values positionally in column
        // order. With offset 0, seminarId is cursor column 0 and noAllowEnterMsgEn is column 29;
        // with offset 5 they are columns 5 and 34. String columns are checked with isNull, so SQL
        // NULL becomes Java null. The int columns are read directly, and isVisible becomes true
        // for any nonzero stored value.
        StartSeminar entity = new StartSeminar( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // seminarId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tenantId
            cursor.getInt(offset + 2), // seminarType
            cursor.getShort(offset + 3) != 0, // isVisible
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // seminarLanguage
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // grayPushStatus
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // nameEn
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // kvImg
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // kvImgEn
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // smallPicUrl
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // bigPicUrl_en
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // smallPicUrl_en
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // status
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // statusEn
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // startTime
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // endTime
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // address
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // addressEn
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // customLoginUrl
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // loginPlatform
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // displayType
            cursor.getInt(offset + 22), // enabled
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // allowEnter
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // isH5
            cursor.getInt(offset + 25), // isCustomRmdMeet
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // openAsH5Url
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // openAsH5UrlEn
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // noAllowEnterMsg
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29) // noAllowEnterMsgEn
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, StartSeminar entity, int offset) {
        // Refills an existing instance using the same offsets and conversions as the
        // constructor-based readEntity, so the two must change together.
        entity.setSeminarId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTenantId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Primitive columns are read without an isNull check because their columns are declared
        // NOT NULL.
        entity.setSeminarType(cursor.getInt(offset + 2));
        // getShort() != 0 mirrors the 1 or 0 written by bindValues.
        entity.setIsVisible(cursor.getShort(offset + 3) != 0);
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSeminarLanguage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGrayPushStatus(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNameEn(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setKvImg(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setKvImgEn(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSmallPicUrl(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setBigPicUrl_en(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSmallPicUrl_en(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setStatus(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setStatusEn(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setStartTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setEndTime(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setAddress(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setAddressEn(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCustomLoginUrl(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setLoginPlatform(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setDisplayType(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        // enabled is read at offset+22, matching bind index 23 on write.
        entity.setEnabled(cursor.getInt(offset + 22));
        entity.setAllowEnter(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setIsH5(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setIsCustomRmdMeet(cursor.getInt(offset + 25));
        entity.setOpenAsH5Url(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setOpenAsH5UrlEn(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setNoAllowEnterMsg(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        // offset+29 is the last column, so the cursor must expose 30 columns of this table from
        // offset on.
        entity.setNoAllowEnterMsgEn(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(StartSeminar entity, long rowId) {
        // The key is the entity's own seminarId, not the SQLite rowId, so rowId is ignored and the
        // id already on the entity is returned.
        return entity.getSeminarId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(StartSeminar entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getSeminarId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(StartSeminar entity) {
        // Requires a non-null entity, unlike getKey. An entity whose seminarId is null reports
        // that it has no key.
        return entity.getSeminarId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, telling AbstractDao that StartSeminar instances may be updated in place;
        // the setter-based readEntity overload is what fills an existing instance.
        return true;
    }
    
}
