/*
 * Moves UserModel objects in and out of the USER_MODEL table for greenDAO, keyed by the text id.
 * The Properties list fixes each field's ordinal, and that ordinal also sets the column order in
 * createTable, the 1-based slots in the two bindValues methods and the cursor positions in the two
 * readEntity methods; all four must stay aligned. Five StringConverter instances turn the list
 * fields into single text columns on write and back into lists on read. Null Strings and lists are
 * left unbound, so they reach the table as NULL, while the two int flags are always written.
 */
package com.huawei.hc2016.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.huawei.hc2016.utils.db.StringConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_MODEL".
*/
public class UserModelDao extends AbstractDao<UserModel, String> {

    /**
     * The SQL in createTable and dropTable spells the same name out literally, so a rename must
     * change all three.
     */
    public static final String TABLENAME = "USER_MODEL";

    /**
     * Properties of entity UserModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first number is the column ordinal: readEntity reads it at offset + ordinal and
         * bindValues binds it at ordinal + 1, so Id is slot 1 and IsHidden, ordinal 13, is slot
         * 14.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Session = new Property(1, String.class, "session", false, "SESSION");
        public final static Property ActiveSession = new Property(2, String.class, "activeSession", false, "ACTIVE_SESSION");
        public final static Property ContactId = new Property(3, String.class, "contactId", false, "CONTACT_ID");
        public final static Property LoginId = new Property(4, String.class, "loginId", false, "LOGIN_ID");
        public final static Property UserName = new Property(5, String.class, "userName", false, "USER_NAME");
        public final static Property Password = new Property(6, String.class, "password", false, "PASSWORD");
        public final static Property Name = new Property(7, String.class, "name", false, "NAME");
        public final static Property Email = new Property(8, String.class, "email", false, "EMAIL");
        public final static Property Avatar = new Property(9, String.class, "avatar", false, "AVATAR");
        public final static Property Enterprise = new Property(10, String.class, "enterprise", false, "ENTERPRISE");
        public final static Property PartnerName = new Property(11, String.class, "partnerName", false, "PARTNER_NAME");
        public final static Property CanChat = new Property(12, String.class, "canChat", false, "CAN_CHAT");
        public final static Property IsHidden = new Property(13, int.class, "isHidden", false, "IS_HIDDEN");
        public final static Property IsLeader = new Property(14, int.class, "isLeader", false, "IS_LEADER");
        public final static Property PowerCode = new Property(15, String.class, "powerCode", false, "POWER_CODE");
        public final static Property QrCode = new Property(16, String.class, "qrCode", false, "QR_CODE");
        public final static Property QrCodeUrl = new Property(17, String.class, "qrCodeUrl", false, "QR_CODE_URL");
        public final static Property EaseMobUserName = new Property(18, String.class, "easeMobUserName", false, "EASE_MOB_USER_NAME");
        public final static Property EaseMobPassword = new Property(19, String.class, "easeMobPassword", false, "EASE_MOB_PASSWORD");
        /**
         * The five list properties are declared String.class because the column holds the
         * converter's text, so query conditions on them compare against that text, not against
         * list items.
         */
        public final static Property Interest = new Property(20, String.class, "interest", false, "INTEREST");
        public final static Property InterestEn = new Property(21, String.class, "interestEn", false, "INTEREST_EN");
        public final static Property SubSeminarIds = new Property(22, String.class, "subSeminarIds", false, "SUB_SEMINAR_IDS");
        public final static Property MyCollectionAgendaList = new Property(23, String.class, "myCollectionAgendaList", false, "MY_COLLECTION_AGENDA_LIST");
        /**
         * The last ordinal is 24, so the table has 25 columns and the binders use slots 1 through
         * 25.
         */
        public final static Property AttGusets = new Property(24, String.class, "attGusets", false, "ATT_GUSETS");
    }

    /**
     * One converter per list column, each created with the DAO and used in both bindValues and
     * readEntity.
     */
    private final StringConverter interestConverter = new StringConverter();
    private final StringConverter interestEnConverter = new StringConverter();
    private final StringConverter subSeminarIdsConverter = new StringConverter();
    private final StringConverter myCollectionAgendaListConverter = new StringConverter();
    private final StringConverter attGusetsConverter = new StringConverter();

    /**
     * Both constructors hand the config, and in the second case the session, to AbstractDao;
     * DaoMaster registers this class, which is how it gets a DaoConfig.
     */
    public UserModelDao(DaoConfig config) {
        super(config);
    }
    
    public UserModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the prefix lets a second call pass over the existing table; false
        // makes it fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is the text primary key; IS_HIDDEN and IS_LEADER are the only INTEGER columns and,
        // with ID, the only NOT NULL ones; the lists land in plain TEXT columns.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_MODEL\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL," + // 0: id
                "\"SESSION\" TEXT," + // 1: session
                "\"ACTIVE_SESSION\" TEXT," + // 2: activeSession
                "\"CONTACT_ID\" TEXT," + // 3: contactId
                "\"LOGIN_ID\" TEXT," + // 4: loginId
                "\"USER_NAME\" TEXT," + // 5: userName
                "\"PASSWORD\" TEXT," + // 6: password
                "\"NAME\" TEXT," + // 7: name
                "\"EMAIL\" TEXT," + // 8: email
                "\"AVATAR\" TEXT," + // 9: avatar
                "\"ENTERPRISE\" TEXT," + // 10: enterprise
                "\"PARTNER_NAME\" TEXT," + // 11: partnerName
                "\"CAN_CHAT\" TEXT," + // 12: canChat
                "\"IS_HIDDEN\" INTEGER NOT NULL," + // 13: isHidden
                "\"IS_LEADER\" INTEGER NOT NULL," + // 14: isLeader
                "\"POWER_CODE\" TEXT," + // 15: powerCode
                "\"QR_CODE\" TEXT," + // 16: qrCode
                "\"QR_CODE_URL\" TEXT," + // 17: qrCodeUrl
                "\"EASE_MOB_USER_NAME\" TEXT," + // 18: easeMobUserName
                "\"EASE_MOB_PASSWORD\" TEXT," + // 19: easeMobPassword
                "\"INTEREST\" TEXT," + // 20: interest
                "\"INTEREST_EN\" TEXT," + // 21: interestEn
                "\"SUB_SEMINAR_IDS\" TEXT," + // 22: subSeminarIds
                "\"MY_COLLECTION_AGENDA_LIST\" TEXT," + // 23: myCollectionAgendaList
                "\"ATT_GUSETS\" TEXT);"); // 24: attGusets
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Builds DROP TABLE with IF EXISTS only when asked, so dropping an absent table without it
        // raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_MODEL\"";
        db.execSQL(sql);
    }

    /**
     * Fills the reused insert or update statement from the entity in ordinal order; greenDAO may
     * call either this overload or the SQLiteStatement one below, so both must bind the same
     * slots.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserModel entity) {
        // Statements are reused, so without clearing, a slot skipped for a null field would keep
        // the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        // A null id is left unbound; the ID column is NOT NULL, so such an entity cannot be
        // inserted.
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String session = entity.getSession();
        // Optional strings such as session follow the same pattern: bound when set, otherwise left
        // as NULL by the clearBindings above.
        if (session != null) {
            stmt.bindString(2, session);
        }
 
        String activeSession = entity.getActiveSession();
        if (activeSession != null) {
            stmt.bindString(3, activeSession);
        }
 
        String contactId = entity.getContactId();
        if (contactId != null) {
            stmt.bindString(4, contactId);
        }
 
        String loginId = entity.getLoginId();
        if (loginId != null) {
            stmt.bindString(5, loginId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(6, userName);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(7, password);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(8, name);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(9, email);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(10, avatar);
        }
 
        String enterprise = entity.getEnterprise();
        if (enterprise != null) {
            stmt.bindString(11, enterprise);
        }
 
        String partnerName = entity.getPartnerName();
        if (partnerName != null) {
            stmt.bindString(12, partnerName);
        }
 
        String canChat = entity.getCanChat();
        if (canChat != null) {
            stmt.bindString(13, canChat);
        }
        // The int flags are always bound, so a new UserModel writes 0 for both rather than NULL.
        stmt.bindLong(14, entity.getIsHidden());
        stmt.bindLong(15, entity.getIsLeader());
 
        String powerCode = entity.getPowerCode();
        if (powerCode != null) {
            stmt.bindString(16, powerCode);
        }
 
        String qrCode = entity.getQrCode();
        if (qrCode != null) {
            stmt.bindString(17, qrCode);
        }
 
        String qrCodeUrl = entity.getQrCodeUrl();
        if (qrCodeUrl != null) {
            stmt.bindString(18, qrCodeUrl);
        }
 
        String easeMobUserName = entity.getEaseMobUserName();
        if (easeMobUserName != null) {
            stmt.bindString(19, easeMobUserName);
        }
 
        String easeMobPassword = entity.getEaseMobPassword();
        if (easeMobPassword != null) {
            stmt.bindString(20, easeMobPassword);
        }
 
        // Each list goes through its converter into one string in slot ordinal + 1, here 21 for
        // ordinal 20; a null list stays NULL, while an empty list is passed to the converter.
        List<String> interest = entity.getInterest();
        if (interest != null) {
            stmt.bindString(21, interestConverter.convertToDatabaseValue(interest));
        }
 
        List<String> interestEn = entity.getInterestEn();
        if (interestEn != null) {
            stmt.bindString(22, interestEnConverter.convertToDatabaseValue(interestEn));
        }
 
        List<String> subSeminarIds = entity.getSubSeminarIds();
        if (subSeminarIds != null) {
            stmt.bindString(23, subSeminarIdsConverter.convertToDatabaseValue(subSeminarIds));
        }
 
        List<String> myCollectionAgendaList = entity.getMyCollectionAgendaList();
        if (myCollectionAgendaList != null) {
            stmt.bindString(24, myCollectionAgendaListConverter.convertToDatabaseValue(myCollectionAgendaList));
        }
 
        // attGusets starts as an empty list in a UserModel built with the empty constructor, so it
        // usually reaches the converter rather than being left NULL.
        List<String> attGusets = entity.getAttGusets();
        if (attGusets != null) {
            stmt.bindString(25, attGusetsConverter.convertToDatabaseValue(attGusets));
        }
    }

    /**
     * Same bindings for the platform SQLiteStatement; a column added to one overload must be added
     * to the other with the same slot.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserModel entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String session = entity.getSession();
        if (session != null) {
            stmt.bindString(2, session);
        }
 
        String activeSession = entity.getActiveSession();
        if (activeSession != null) {
            stmt.bindString(3, activeSession);
        }
 
        String contactId = entity.getContactId();
        if (contactId != null) {
            stmt.bindString(4, contactId);
        }
 
        String loginId = entity.getLoginId();
        if (loginId != null) {
            stmt.bindString(5, loginId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(6, userName);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(7, password);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(8, name);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(9, email);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(10, avatar);
        }
 
        String enterprise = entity.getEnterprise();
        if (enterprise != null) {
            stmt.bindString(11, enterprise);
        }
 
        String partnerName = entity.getPartnerName();
        if (partnerName != null) {
            stmt.bindString(12, partnerName);
        }
 
        String canChat = entity.getCanChat();
        if (canChat != null) {
            stmt.bindString(13, canChat);
        }
        // Slots 14 and 15 again hold the flags, matching IS_HIDDEN and IS_LEADER at ordinals 13
        // and 14.
        stmt.bindLong(14, entity.getIsHidden());
        stmt.bindLong(15, entity.getIsLeader());
 
        String powerCode = entity.getPowerCode();
        if (powerCode != null) {
            stmt.bindString(16, powerCode);
        }
 
        String qrCode = entity.getQrCode();
        if (qrCode != null) {
            stmt.bindString(17, qrCode);
        }
 
        String qrCodeUrl = entity.getQrCodeUrl();
        if (qrCodeUrl != null) {
            stmt.bindString(18, qrCodeUrl);
        }
 
        String easeMobUserName = entity.getEaseMobUserName();
        if (easeMobUserName != null) {
            stmt.bindString(19, easeMobUserName);
        }
 
        String easeMobPassword = entity.getEaseMobPassword();
        if (easeMobPassword != null) {
            stmt.bindString(20, easeMobPassword);
        }
 
        // Slots 21 to 25 carry the converted lists in the order interest, interestEn,
        // subSeminarIds, myCollectionAgendaList, attGusets; each call names its own slot, so the
        // lines could be reordered without moving data between columns.
        List<String> interest = entity.getInterest();
        if (interest != null) {
            stmt.bindString(21, interestConverter.convertToDatabaseValue(interest));
        }
 
        List<String> interestEn = entity.getInterestEn();
        if (interestEn != null) {
            stmt.bindString(22, interestEnConverter.convertToDatabaseValue(interestEn));
        }
 
        List<String> subSeminarIds = entity.getSubSeminarIds();
        if (subSeminarIds != null) {
            stmt.bindString(23, subSeminarIdsConverter.convertToDatabaseValue(subSeminarIds));
        }
 
        List<String> myCollectionAgendaList = entity.getMyCollectionAgendaList();
        if (myCollectionAgendaList != null) {
            stmt.bindString(24, myCollectionAgendaListConverter.convertToDatabaseValue(myCollectionAgendaList));
        }
 
        List<String> attGusets = entity.getAttGusets();
        if (attGusets != null) {
            stmt.bindString(25, attGusetsConverter.convertToDatabaseValue(attGusets));
        }
    }

    /**
     * Reads only the id; offset is where this entity's columns begin in the cursor row, so column
     * n is read at offset + n.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds a new object through the all-argument constructor, so values must be passed in
     * constructor order; NULL text columns become null, and a NULL list column becomes a null
     * list, replacing the empty attGusets default.
     */
    @Override
    public UserModel readEntity(Cursor cursor, int offset) {
        UserModel entity = new UserModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // session
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // activeSession
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // contactId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // loginId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // userName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // password
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // name
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // email
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // avatar
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // enterprise
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // partnerName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // canChat
            cursor.getInt(offset + 13), // isHidden
            cursor.getInt(offset + 14), // isLeader
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // powerCode
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // qrCode
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // qrCodeUrl
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // easeMobUserName
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // easeMobPassword
            cursor.isNull(offset + 20) ? null : interestConverter.convertToEntityProperty(cursor.getString(offset + 20)), // interest
            cursor.isNull(offset + 21) ? null : interestEnConverter.convertToEntityProperty(cursor.getString(offset + 21)), // interestEn
            cursor.isNull(offset + 22) ? null : subSeminarIdsConverter.convertToEntityProperty(cursor.getString(offset + 22)), // subSeminarIds
            cursor.isNull(offset + 23) ? null : myCollectionAgendaListConverter.convertToEntityProperty(cursor.getString(offset + 23)), // myCollectionAgendaList
            cursor.isNull(offset + 24) ? null : attGusetsConverter.convertToEntityProperty(cursor.getString(offset + 24)) // attGusets
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserModel entity, int offset) {
        // Overwrites every field of an existing object from the row, the path used when an object
        // already in memory is reloaded; fields are set one by one rather than through a new
        // object.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSession(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setActiveSession(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContactId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLoginId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPassword(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEmail(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAvatar(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setEnterprise(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPartnerName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCanChat(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // The flags are read without a NULL check because their columns are NOT NULL.
        entity.setIsHidden(cursor.getInt(offset + 13));
        entity.setIsLeader(cursor.getInt(offset + 14));
        entity.setPowerCode(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setQrCode(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setQrCodeUrl(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setEaseMobUserName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setEaseMobPassword(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // List columns go back through the same converter instance that wrote them; a NULL column
        // sets the list to null, so attGusets of a reloaded user can be null.
        entity.setInterest(cursor.isNull(offset + 20) ? null : interestConverter.convertToEntityProperty(cursor.getString(offset + 20)));
        entity.setInterestEn(cursor.isNull(offset + 21) ? null : interestEnConverter.convertToEntityProperty(cursor.getString(offset + 21)));
        entity.setSubSeminarIds(cursor.isNull(offset + 22) ? null : subSeminarIdsConverter.convertToEntityProperty(cursor.getString(offset + 22)));
        entity.setMyCollectionAgendaList(cursor.isNull(offset + 23) ? null : myCollectionAgendaListConverter.convertToEntityProperty(cursor.getString(offset + 23)));
        entity.setAttGusets(cursor.isNull(offset + 24) ? null : attGusetsConverter.convertToEntityProperty(cursor.getString(offset + 24)));
     }
    
    /**
     * The key is the entity's own text id, so the SQLite rowId returned by the insert is ignored
     * and the id stays as the caller set it.
     */
    @Override
    protected final String updateKeyAfterInsert(UserModel entity, long rowId) {
        return entity.getId();
    }
    
    @Override
    public String getKey(UserModel entity) {
        // Returns null for a null entity instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserModel entity) {
        // Unlike getKey, this reads the entity directly, so it must be given a non-null object; a
        // user without an id reports no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets greenDAO update rows and reload objects in place through the three-argument
        // readEntity.
        return true;
    }
    
}
