/*
 * Stores and loads Seminar2Bean objects in the SQLite table SEMINAR2_BEAN through greenDAO's
 * AbstractDao, keyed by the string ID column. Properties gives each field an ordinal and a column
 * name, and createTable declares the 52 columns in that order. The two bindValues methods write
 * fields to 1-based statement parameters (ordinal plus one), while readKey and both readEntity
 * methods read 0-based cursor columns (offset plus ordinal). Eighteen List<String> fields pass
 * through their own StringConverter and are stored as one TEXT value each. All these mappings
 * share one column order, so any field change must be made in every one of them.
 */
package com.huawei.hc2016.bean.seminar.Seminar2;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.huawei.hc2016.bean.DaoSession;
import com.huawei.hc2016.utils.db.StringConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SEMINAR2_BEAN".
*/
public class Seminar2BeanDao extends AbstractDao<Seminar2Bean, String> {

    /**
     * Table name exposed for code outside this class, such as raw queries. createTable and
     * dropTable spell the same name as their own quoted literal, so renaming the table means
     * editing all three places.
     */
    public static final String TABLENAME = "SEMINAR2_BEAN";

    /**
     * Properties of entity Seminar2Bean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, the entity field name, a primary-key flag
         * and the column name. The ordinal is the cursor column read in readEntity and is one less
         * than the parameter index in bindValues. For example, Name has ordinal 0, so it is bound
         * at parameter 1 and read from offset + 0.
         */
        public final static Property Name = new Property(0, String.class, "name", false, "NAME");
        public final static Property NamePY = new Property(1, String.class, "namePY", false, "NAME_PY");
        /**
         * The column name has a double underscore, M__SUB_SEMINAR_EN, and createTable uses that
         * same spelling. Raw SQL against this column must copy it exactly; the QueryBuilder takes
         * it from this Property.
         */
        public final static Property M_SubSeminarEn = new Property(2, String.class, "m_SubSeminarEn", false, "M__SUB_SEMINAR_EN");
        /**
         * Long rather than long, so a missing start time is stored as SQL NULL and read back as
         * null instead of 0.
         */
        public final static Property StartTime = new Property(3, Long.class, "startTime", false, "START_TIME");
        public final static Property StartData = new Property(4, String.class, "startData", false, "START_DATA");
        public final static Property StartDataEn = new Property(5, String.class, "startDataEn", false, "START_DATA_EN");
        public final static Property Hotel = new Property(6, String.class, "hotel", false, "HOTEL");
        public final static Property HotelPY = new Property(7, String.class, "hotelPY", false, "HOTEL_PY");
        public final static Property PermissionType = new Property(8, String.class, "permissionType", false, "PERMISSION_TYPE");
        /**
         * MaxCount, SeatNum, CanReserve, ReserveMaxCount and ReserveCount are String fields in
         * TEXT columns. SQL ordering or comparison on them therefore works on text, so "10" sorts
         * before "9".
         */
        public final static Property MaxCount = new Property(9, String.class, "maxCount", false, "MAX_COUNT");
        public final static Property SeatNum = new Property(10, String.class, "seatNum", false, "SEAT_NUM");
        public final static Property CanReserve = new Property(11, String.class, "canReserve", false, "CAN_RESERVE");
        public final static Property ReserveMaxCount = new Property(12, String.class, "reserveMaxCount", false, "RESERVE_MAX_COUNT");
        /**
         * ReserveStartTime and ReserveEndTime are nullable INTEGER columns, like StartTime.
         * bindValues skips them when null, which leaves the parameter as NULL.
         */
        public final static Property ReserveStartTime = new Property(13, Long.class, "reserveStartTime", false, "RESERVE_START_TIME");
        public final static Property ReserveEndTime = new Property(14, Long.class, "reserveEndTime", false, "RESERVE_END_TIME");
        public final static Property M_kvImg = new Property(15, String.class, "m_kvImg", false, "M_KV_IMG");
        public final static Property M_kvImgEn = new Property(16, String.class, "m_kvImgEn", false, "M_KV_IMG_EN");
        public final static Property M_demandUrlCn = new Property(17, String.class, "m_demandUrlCn", false, "M_DEMAND_URL_CN");
        public final static Property M_demandUrlEn = new Property(18, String.class, "m_demandUrlEn", false, "M_DEMAND_URL_EN");
        public final static Property M_liveStartTime = new Property(19, String.class, "m_liveStartTime", false, "M_LIVE_START_TIME");
        public final static Property M_liveStatus = new Property(20, String.class, "m_liveStatus", false, "M_LIVE_STATUS");
        public final static Property M_liveUrl = new Property(21, String.class, "m_liveUrl", false, "M_LIVE_URL");
        public final static Property M_liveUrlEn = new Property(22, String.class, "m_liveUrlEn", false, "M_LIVE_URL_EN");
        /**
         * The type here is String even though the entity field is a List<String>. The Property
         * describes the stored TEXT form, so a query condition on this column is compared with the
         * converter's output string, not with a list.
         */
        public final static Property M_interest = new Property(23, String.class, "m_interest", false, "M_INTEREST");
        public final static Property M_interestEn = new Property(24, String.class, "m_interestEn", false, "M_INTEREST_EN");
        public final static Property M_industryTrackCn = new Property(25, String.class, "m_industryTrackCn", false, "M_INDUSTRY_TRACK_CN");
        public final static Property M_industryTrackEn = new Property(26, String.class, "m_industryTrackEn", false, "M_INDUSTRY_TRACK_EN");
        public final static Property M_audienceCn = new Property(27, String.class, "m_audienceCn", false, "M_AUDIENCE_CN");
        public final static Property M_audienceEn = new Property(28, String.class, "m_audienceEn", false, "M_AUDIENCE_EN");
        public final static Property M_contentTypeCn = new Property(29, String.class, "m_contentTypeCn", false, "M_CONTENT_TYPE_CN");
        public final static Property M_contentTypeEn = new Property(30, String.class, "m_contentTypeEn", false, "M_CONTENT_TYPE_EN");
        public final static Property M_technologyTrackCn = new Property(31, String.class, "m_technologyTrackCn", false, "M_TECHNOLOGY_TRACK_CN");
        public final static Property M_technologyTrackEn = new Property(32, String.class, "m_technologyTrackEn", false, "M_TECHNOLOGY_TRACK_EN");
        public final static Property M_ecosystemTrackCn = new Property(33, String.class, "m_ecosystemTrackCn", false, "M_ECOSYSTEM_TRACK_CN");
        /**
         * The Cn and En variants of the ecosystem, social and marketing tracks are not paired
         * here. The three Cn columns (33 to 35) come before the three En columns (36 to 38), and
         * every ordinal-based index below follows this order.
         */
        public final static Property M_socialTrackCn = new Property(34, String.class, "m_socialTrackCn", false, "M_SOCIAL_TRACK_CN");
        public final static Property M_marketingTrackCn = new Property(35, String.class, "m_marketingTrackCn", false, "M_MARKETING_TRACK_CN");
        public final static Property M_ecosystemTrackEn = new Property(36, String.class, "m_ecosystemTrackEn", false, "M_ECOSYSTEM_TRACK_EN");
        public final static Property M_socialTrackEn = new Property(37, String.class, "m_socialTrackEn", false, "M_SOCIAL_TRACK_EN");
        public final static Property M_marketingTrackEn = new Property(38, String.class, "m_marketingTrackEn", false, "M_MARKETING_TRACK_EN");
        public final static Property M_SubSeminarAddressEn = new Property(39, String.class, "m_SubSeminarAddressEn", false, "M__SUB_SEMINAR_ADDRESS_EN");
        public final static Property M_SubSeminarIntroEn = new Property(40, String.class, "m_SubSeminarIntroEn", false, "M__SUB_SEMINAR_INTRO_EN");
        public final static Property Intro = new Property(41, String.class, "intro", false, "INTRO");
        /**
         * Both the Java field name and the column name keep their odd spelling with a double
         * underscore. Refer to this column only through this Property or the exact string
         * M__RECOMMEND_TO_MINISITE.
         */
        public final static Property M_RecommendToMinisite = new Property(42, String.class, "m_RecommendToMinisite", false, "M__RECOMMEND_TO_MINISITE");
        public final static Property EndTime = new Property(43, Long.class, "endTime", false, "END_TIME");
        /**
         * createTable declares SUB_SEMINAR_ID UNIQUE. A second row with the same non-null value
         * makes a plain insert fail, and SQLite's INSERT OR REPLACE resolves the clash by deleting
         * the older row. Rows whose value is NULL do not conflict with each other.
         */
        public final static Property SubSeminarId = new Property(44, Long.class, "subSeminarId", false, "SUB_SEMINAR_ID");
        public final static Property SeminarId = new Property(45, Long.class, "seminarId", false, "SEMINAR_ID");
        /**
         * Id is the only Property whose primary-key flag is true, and its String type matches the
         * key type parameter of AbstractDao<Seminar2Bean, String>. Its ordinal 46 is the column
         * that readKey reads and the key returned by getKey and updateKeyAfterInsert.
         */
        public final static Property Id = new Property(46, String.class, "id", true, "ID");
        /**
         * TimeInt is the only primitive property. Its column is INTEGER NOT NULL, bindValues binds
         * it with no null check, and readEntity reads it without isNull.
         */
        public final static Property TimeInt = new Property(47, int.class, "timeInt", false, "TIME_INT");
        /**
         * The two meeting-type list columns come after TimeInt, at ordinals 48 and 49, and are not
         * grouped with the other list columns at 23 to 38. Their bind indices are therefore 49 and
         * 50.
         */
        public final static Property M_meetingTypeCn = new Property(48, String.class, "m_meetingTypeCn", false, "M_MEETING_TYPE_CN");
        public final static Property M_meetingTypeEn = new Property(49, String.class, "m_meetingTypeEn", false, "M_MEETING_TYPE_EN");
        public final static Property ReserveCount = new Property(50, String.class, "reserveCount", false, "RESERVE_COUNT");
        public final static Property M_showOnApp = new Property(51, String.class, "m_showOnApp", false, "M_SHOW_ON_APP");
    }

    /**
     * Each List<String> field gets its own StringConverter instance. The same instance is used for
     * writing in bindValues and for reading in readEntity, so the stored text format is whatever
     * StringConverter produces and parses.
     */
    private final StringConverter m_interestConverter = new StringConverter();
    private final StringConverter m_interestEnConverter = new StringConverter();
    private final StringConverter m_industryTrackCnConverter = new StringConverter();
    private final StringConverter m_industryTrackEnConverter = new StringConverter();
    private final StringConverter m_audienceCnConverter = new StringConverter();
    private final StringConverter m_audienceEnConverter = new StringConverter();
    private final StringConverter m_contentTypeCnConverter = new StringConverter();
    private final StringConverter m_contentTypeEnConverter = new StringConverter();
    private final StringConverter m_technologyTrackCnConverter = new StringConverter();
    private final StringConverter m_technologyTrackEnConverter = new StringConverter();
    private final StringConverter m_ecosystemTrackCnConverter = new StringConverter();
    private final StringConverter m_socialTrackCnConverter = new StringConverter();
    private final StringConverter m_marketingTrackCnConverter = new StringConverter();
    private final StringConverter m_ecosystemTrackEnConverter = new StringConverter();
    private final StringConverter m_socialTrackEnConverter = new StringConverter();
    private final StringConverter m_marketingTrackEnConverter = new StringConverter();
    private final StringConverter m_meetingTypeCnConverter = new StringConverter();
    private final StringConverter m_meetingTypeEnConverter = new StringConverter();

    /**
     * Passes the configuration to AbstractDao without a session. This form suits use outside a
     * DaoSession.
     */
    public Seminar2BeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Used when the DAO belongs to a DaoSession. The session is handed to the base class along
     * with the table configuration.
     */
    public Seminar2BeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS "SEMINAR2_BEAN"
        // (...), so calling it on a database that already has the table does nothing. With false,
        // that call makes SQLite report an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in Properties ordinal order, so the primary key ID sits at position
        // 46 rather than first. ID is TEXT PRIMARY KEY NOT NULL, TIME_INT is NOT NULL,
        // SUB_SEMINAR_ID is UNIQUE, and every other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SEMINAR2_BEAN\" (" +
                "\"NAME\" TEXT," + // 0: name
                "\"NAME_PY\" TEXT," + // 1: namePY
                "\"M__SUB_SEMINAR_EN\" TEXT," + // 2: m_SubSeminarEn
                "\"START_TIME\" INTEGER," + // 3: startTime
                "\"START_DATA\" TEXT," + // 4: startData
                "\"START_DATA_EN\" TEXT," + // 5: startDataEn
                "\"HOTEL\" TEXT," + // 6: hotel
                "\"HOTEL_PY\" TEXT," + // 7: hotelPY
                "\"PERMISSION_TYPE\" TEXT," + // 8: permissionType
                "\"MAX_COUNT\" TEXT," + // 9: maxCount
                "\"SEAT_NUM\" TEXT," + // 10: seatNum
                "\"CAN_RESERVE\" TEXT," + // 11: canReserve
                "\"RESERVE_MAX_COUNT\" TEXT," + // 12: reserveMaxCount
                "\"RESERVE_START_TIME\" INTEGER," + // 13: reserveStartTime
                "\"RESERVE_END_TIME\" INTEGER," + // 14: reserveEndTime
                "\"M_KV_IMG\" TEXT," + // 15: m_kvImg
                "\"M_KV_IMG_EN\" TEXT," + // 16: m_kvImgEn
                "\"M_DEMAND_URL_CN\" TEXT," + // 17: m_demandUrlCn
                "\"M_DEMAND_URL_EN\" TEXT," + // 18: m_demandUrlEn
                "\"M_LIVE_START_TIME\" TEXT," + // 19: m_liveStartTime
                "\"M_LIVE_STATUS\" TEXT," + // 20: m_liveStatus
                "\"M_LIVE_URL\" TEXT," + // 21: m_liveUrl
                "\"M_LIVE_URL_EN\" TEXT," + // 22: m_liveUrlEn
                "\"M_INTEREST\" TEXT," + // 23: m_interest
                "\"M_INTEREST_EN\" TEXT," + // 24: m_interestEn
                "\"M_INDUSTRY_TRACK_CN\" TEXT," + // 25: m_industryTrackCn
                "\"M_INDUSTRY_TRACK_EN\" TEXT," + // 26: m_industryTrackEn
                "\"M_AUDIENCE_CN\" TEXT," + // 27: m_audienceCn
                "\"M_AUDIENCE_EN\" TEXT," + // 28: m_audienceEn
                "\"M_CONTENT_TYPE_CN\" TEXT," + // 29: m_contentTypeCn
                "\"M_CONTENT_TYPE_EN\" TEXT," + // 30: m_contentTypeEn
                "\"M_TECHNOLOGY_TRACK_CN\" TEXT," + // 31: m_technologyTrackCn
                "\"M_TECHNOLOGY_TRACK_EN\" TEXT," + // 32: m_technologyTrackEn
                "\"M_ECOSYSTEM_TRACK_CN\" TEXT," + // 33: m_ecosystemTrackCn
                "\"M_SOCIAL_TRACK_CN\" TEXT," + // 34: m_socialTrackCn
                "\"M_MARKETING_TRACK_CN\" TEXT," + // 35: m_marketingTrackCn
                "\"M_ECOSYSTEM_TRACK_EN\" TEXT," + // 36: m_ecosystemTrackEn
                "\"M_SOCIAL_TRACK_EN\" TEXT," + // 37: m_socialTrackEn
                "\"M_MARKETING_TRACK_EN\" TEXT," + // 38: m_marketingTrackEn
                "\"M__SUB_SEMINAR_ADDRESS_EN\" TEXT," + // 39: m_SubSeminarAddressEn
                "\"M__SUB_SEMINAR_INTRO_EN\" TEXT," + // 40: m_SubSeminarIntroEn
                "\"INTRO\" TEXT," + // 41: intro
                "\"M__RECOMMEND_TO_MINISITE\" TEXT," + // 42: m_RecommendToMinisite
                "\"END_TIME\" INTEGER," + // 43: endTime
                "\"SUB_SEMINAR_ID\" INTEGER UNIQUE ," + // 44: subSeminarId
                "\"SEMINAR_ID\" INTEGER," + // 45: seminarId
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 46: id
                "\"TIME_INT\" INTEGER NOT NULL ," + // 47: timeInt
                "\"M_MEETING_TYPE_CN\" TEXT," + // 48: m_meetingTypeCn
                "\"M_MEETING_TYPE_EN\" TEXT," + // 49: m_meetingTypeEn
                "\"RESERVE_COUNT\" TEXT," + // 50: reserveCount
                "\"M_SHOW_ON_APP\" TEXT);"); // 51: m_showOnApp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS is added only when ifExists is true. Without it, dropping a table that is not
        // there makes SQLite report an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEMINAR2_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Seminar2Bean entity) {
        // Prepared statements are reused from one entity to the next. Each null field below skips
        // its bind, so without clearing, that parameter would keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();
 
        String name = entity.getName();
        if (name != null) {
            // SQLite parameters count from 1, so the index is the Properties ordinal plus one;
            // NAME has ordinal 0 and is bound at 1. Shifting any index here writes values into the
            // wrong columns.
            stmt.bindString(1, name);
        }
 
        String namePY = entity.getNamePY();
        if (namePY != null) {
            stmt.bindString(2, namePY);
        }
 
        String m_SubSeminarEn = entity.getM_SubSeminarEn();
        if (m_SubSeminarEn != null) {
            stmt.bindString(3, m_SubSeminarEn);
        }
 
        Long startTime = entity.getStartTime();
        if (startTime != null) {
            // The Long is unboxed into bindLong only after the null check, which keeps a null
            // start time from throwing during unboxing.
            stmt.bindLong(4, startTime);
        }
 
        String startData = entity.getStartData();
        if (startData != null) {
            stmt.bindString(5, startData);
        }
 
        String startDataEn = entity.getStartDataEn();
        if (startDataEn != null) {
            stmt.bindString(6, startDataEn);
        }
 
        String hotel = entity.getHotel();
        if (hotel != null) {
            stmt.bindString(7, hotel);
        }
 
        String hotelPY = entity.getHotelPY();
        if (hotelPY != null) {
            stmt.bindString(8, hotelPY);
        }
 
        String permissionType = entity.getPermissionType();
        if (permissionType != null) {
            stmt.bindString(9, permissionType);
        }
 
        String maxCount = entity.getMaxCount();
        if (maxCount != null) {
            stmt.bindString(10, maxCount);
        }
 
        String seatNum = entity.getSeatNum();
        if (seatNum != null) {
            stmt.bindString(11, seatNum);
        }
 
        String canReserve = entity.getCanReserve();
        if (canReserve != null) {
            stmt.bindString(12, canReserve);
        }
 
        String reserveMaxCount = entity.getReserveMaxCount();
        if (reserveMaxCount != null) {
            stmt.bindString(13, reserveMaxCount);
        }
 
        Long reserveStartTime = entity.getReserveStartTime();
        if (reserveStartTime != null) {
            stmt.bindLong(14, reserveStartTime);
        }
 
        Long reserveEndTime = entity.getReserveEndTime();
        if (reserveEndTime != null) {
            stmt.bindLong(15, reserveEndTime);
        }
 
        String m_kvImg = entity.getM_kvImg();
        if (m_kvImg != null) {
            stmt.bindString(16, m_kvImg);
        }
 
        String m_kvImgEn = entity.getM_kvImgEn();
        if (m_kvImgEn != null) {
            stmt.bindString(17, m_kvImgEn);
        }
 
        String m_demandUrlCn = entity.getM_demandUrlCn();
        if (m_demandUrlCn != null) {
            stmt.bindString(18, m_demandUrlCn);
        }
 
        String m_demandUrlEn = entity.getM_demandUrlEn();
        if (m_demandUrlEn != null) {
            stmt.bindString(19, m_demandUrlEn);
        }
 
        String m_liveStartTime = entity.getM_liveStartTime();
        if (m_liveStartTime != null) {
            stmt.bindString(20, m_liveStartTime);
        }
 
        String m_liveStatus = entity.getM_liveStatus();
        if (m_liveStatus != null) {
            stmt.bindString(21, m_liveStatus);
        }
 
        String m_liveUrl = entity.getM_liveUrl();
        if (m_liveUrl != null) {
            stmt.bindString(22, m_liveUrl);
        }
 
        String m_liveUrlEn = entity.getM_liveUrlEn();
        if (m_liveUrlEn != null) {
            stmt.bindString(23, m_liveUrlEn);
        }
 
        List<String> m_interest = entity.getM_interest();
        if (m_interest != null) {
            // A non-null list is turned into one string by its converter and stored as TEXT. A
            // null list leaves parameter 24 as NULL, which readEntity turns back into a null list.
            // An empty list still goes through the converter.
            stmt.bindString(24, m_interestConverter.convertToDatabaseValue(m_interest));
        }
 
        List<String> m_interestEn = entity.getM_interestEn();
        if (m_interestEn != null) {
            stmt.bindString(25, m_interestEnConverter.convertToDatabaseValue(m_interestEn));
        }
 
        List<String> m_industryTrackCn = entity.getM_industryTrackCn();
        if (m_industryTrackCn != null) {
            stmt.bindString(26, m_industryTrackCnConverter.convertToDatabaseValue(m_industryTrackCn));
        }
 
        List<String> m_industryTrackEn = entity.getM_industryTrackEn();
        if (m_industryTrackEn != null) {
            stmt.bindString(27, m_industryTrackEnConverter.convertToDatabaseValue(m_industryTrackEn));
        }
 
        List<String> m_audienceCn = entity.getM_audienceCn();
        if (m_audienceCn != null) {
            stmt.bindString(28, m_audienceCnConverter.convertToDatabaseValue(m_audienceCn));
        }
 
        List<String> m_audienceEn = entity.getM_audienceEn();
        if (m_audienceEn != null) {
            stmt.bindString(29, m_audienceEnConverter.convertToDatabaseValue(m_audienceEn));
        }
 
        List<String> m_contentTypeCn = entity.getM_contentTypeCn();
        if (m_contentTypeCn != null) {
            stmt.bindString(30, m_contentTypeCnConverter.convertToDatabaseValue(m_contentTypeCn));
        }
 
        List<String> m_contentTypeEn = entity.getM_contentTypeEn();
        if (m_contentTypeEn != null) {
            stmt.bindString(31, m_contentTypeEnConverter.convertToDatabaseValue(m_contentTypeEn));
        }
 
        List<String> m_technologyTrackCn = entity.getM_technologyTrackCn();
        if (m_technologyTrackCn != null) {
            stmt.bindString(32, m_technologyTrackCnConverter.convertToDatabaseValue(m_technologyTrackCn));
        }
 
        List<String> m_technologyTrackEn = entity.getM_technologyTrackEn();
        if (m_technologyTrackEn != null) {
            stmt.bindString(33, m_technologyTrackEnConverter.convertToDatabaseValue(m_technologyTrackEn));
        }
 
        List<String> m_ecosystemTrackCn = entity.getM_ecosystemTrackCn();
        if (m_ecosystemTrackCn != null) {
            // Parameter 34 receives the Chinese ecosystem track, and 35 and 36 the social and
            // marketing tracks. The English versions follow at 37 to 39, matching the table's
            // column order.
            stmt.bindString(34, m_ecosystemTrackCnConverter.convertToDatabaseValue(m_ecosystemTrackCn));
        }
 
        List<String> m_socialTrackCn = entity.getM_socialTrackCn();
        if (m_socialTrackCn != null) {
            stmt.bindString(35, m_socialTrackCnConverter.convertToDatabaseValue(m_socialTrackCn));
        }
 
        List<String> m_marketingTrackCn = entity.getM_marketingTrackCn();
        if (m_marketingTrackCn != null) {
            stmt.bindString(36, m_marketingTrackCnConverter.convertToDatabaseValue(m_marketingTrackCn));
        }
 
        List<String> m_ecosystemTrackEn = entity.getM_ecosystemTrackEn();
        if (m_ecosystemTrackEn != null) {
            stmt.bindString(37, m_ecosystemTrackEnConverter.convertToDatabaseValue(m_ecosystemTrackEn));
        }
 
        List<String> m_socialTrackEn = entity.getM_socialTrackEn();
        if (m_socialTrackEn != null) {
            stmt.bindString(38, m_socialTrackEnConverter.convertToDatabaseValue(m_socialTrackEn));
        }
 
        List<String> m_marketingTrackEn = entity.getM_marketingTrackEn();
        if (m_marketingTrackEn != null) {
            stmt.bindString(39, m_marketingTrackEnConverter.convertToDatabaseValue(m_marketingTrackEn));
        }
 
        String m_SubSeminarAddressEn = entity.getM_SubSeminarAddressEn();
        if (m_SubSeminarAddressEn != null) {
            stmt.bindString(40, m_SubSeminarAddressEn);
        }
 
        String m_SubSeminarIntroEn = entity.getM_SubSeminarIntroEn();
        if (m_SubSeminarIntroEn != null) {
            stmt.bindString(41, m_SubSeminarIntroEn);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(42, intro);
        }
 
        String m_RecommendToMinisite = entity.getM_RecommendToMinisite();
        if (m_RecommendToMinisite != null) {
            stmt.bindString(43, m_RecommendToMinisite);
        }
 
        Long endTime = entity.getEndTime();
        if (endTime != null) {
            // END_TIME is ordinal 43, so it is bound at 44. Every following index is likewise one
            // more than its ordinal.
            stmt.bindLong(44, endTime);
        }
 
        Long subSeminarId = entity.getSubSeminarId();
        if (subSeminarId != null) {
            // A null subSeminarId becomes NULL, which the UNIQUE constraint on SUB_SEMINAR_ID
            // allows for any number of rows.
            stmt.bindLong(45, subSeminarId);
        }
 
        Long seminarId = entity.getSeminarId();
        if (seminarId != null) {
            stmt.bindLong(46, seminarId);
        }
 
        String id = entity.getId();
        if (id != null) {
            // ID is declared NOT NULL, so an entity whose id is null leaves parameter 47 as NULL,
            // and SQLite rejects the insert. The id has to be set before the entity is saved.
            stmt.bindString(47, id);
        }
        // timeInt is a primitive and is always bound. An entity that never set it is stored with
        // 0, which satisfies the NOT NULL constraint.
        stmt.bindLong(48, entity.getTimeInt());
 
        List<String> m_meetingTypeCn = entity.getM_meetingTypeCn();
        if (m_meetingTypeCn != null) {
            // The meeting-type lists are bound at 49 and 50, right after timeInt at 48, and not
            // beside the other lists at 24 to 39.
            stmt.bindString(49, m_meetingTypeCnConverter.convertToDatabaseValue(m_meetingTypeCn));
        }
 
        List<String> m_meetingTypeEn = entity.getM_meetingTypeEn();
        if (m_meetingTypeEn != null) {
            stmt.bindString(50, m_meetingTypeEnConverter.convertToDatabaseValue(m_meetingTypeEn));
        }
 
        String reserveCount = entity.getReserveCount();
        if (reserveCount != null) {
            stmt.bindString(51, reserveCount);
        }
 
        String m_showOnApp = entity.getM_showOnApp();
        if (m_showOnApp != null) {
            // M_SHOW_ON_APP is the last column, ordinal 51, so its parameter 52 is the highest
            // index the statement uses.
            stmt.bindString(52, m_showOnApp);
        }
    }

    /**
     * Does the same work as the DatabaseStatement version above, but for Android's
     * SQLiteStatement. The two must bind the same values at the same indices, so any column change
     * has to be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Seminar2Bean entity) {
        // Clearing matters here for the same reason as above: a skipped null bind must not keep
        // the previous entity's value.
        stmt.clearBindings();
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
 
        String namePY = entity.getNamePY();
        if (namePY != null) {
            stmt.bindString(2, namePY);
        }
 
        String m_SubSeminarEn = entity.getM_SubSeminarEn();
        if (m_SubSeminarEn != null) {
            stmt.bindString(3, m_SubSeminarEn);
        }
 
        Long startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(4, startTime);
        }
 
        String startData = entity.getStartData();
        if (startData != null) {
            stmt.bindString(5, startData);
        }
 
        String startDataEn = entity.getStartDataEn();
        if (startDataEn != null) {
            stmt.bindString(6, startDataEn);
        }
 
        String hotel = entity.getHotel();
        if (hotel != null) {
            stmt.bindString(7, hotel);
        }
 
        String hotelPY = entity.getHotelPY();
        if (hotelPY != null) {
            stmt.bindString(8, hotelPY);
        }
 
        String permissionType = entity.getPermissionType();
        if (permissionType != null) {
            stmt.bindString(9, permissionType);
        }
 
        String maxCount = entity.getMaxCount();
        if (maxCount != null) {
            stmt.bindString(10, maxCount);
        }
 
        String seatNum = entity.getSeatNum();
        if (seatNum != null) {
            stmt.bindString(11, seatNum);
        }
 
        String canReserve = entity.getCanReserve();
        if (canReserve != null) {
            stmt.bindString(12, canReserve);
        }
 
        String reserveMaxCount = entity.getReserveMaxCount();
        if (reserveMaxCount != null) {
            stmt.bindString(13, reserveMaxCount);
        }
 
        Long reserveStartTime = entity.getReserveStartTime();
        if (reserveStartTime != null) {
            stmt.bindLong(14, reserveStartTime);
        }
 
        Long reserveEndTime = entity.getReserveEndTime();
        if (reserveEndTime != null) {
            stmt.bindLong(15, reserveEndTime);
        }
 
        String m_kvImg = entity.getM_kvImg();
        if (m_kvImg != null) {
            stmt.bindString(16, m_kvImg);
        }
 
        String m_kvImgEn = entity.getM_kvImgEn();
        if (m_kvImgEn != null) {
            stmt.bindString(17, m_kvImgEn);
        }
 
        String m_demandUrlCn = entity.getM_demandUrlCn();
        if (m_demandUrlCn != null) {
            stmt.bindString(18, m_demandUrlCn);
        }
 
        String m_demandUrlEn = entity.getM_demandUrlEn();
        if (m_demandUrlEn != null) {
            stmt.bindString(19, m_demandUrlEn);
        }
 
        String m_liveStartTime = entity.getM_liveStartTime();
        if (m_liveStartTime != null) {
            stmt.bindString(20, m_liveStartTime);
        }
 
        String m_liveStatus = entity.getM_liveStatus();
        if (m_liveStatus != null) {
            stmt.bindString(21, m_liveStatus);
        }
 
        String m_liveUrl = entity.getM_liveUrl();
        if (m_liveUrl != null) {
            stmt.bindString(22, m_liveUrl);
        }
 
        String m_liveUrlEn = entity.getM_liveUrlEn();
        if (m_liveUrlEn != null) {
            stmt.bindString(23, m_liveUrlEn);
        }
 
        List<String> m_interest = entity.getM_interest();
        if (m_interest != null) {
            // Uses the same m_interestConverter as the other overload and readEntity, so a row
            // written through either statement type reads back the same way.
            stmt.bindString(24, m_interestConverter.convertToDatabaseValue(m_interest));
        }
 
        List<String> m_interestEn = entity.getM_interestEn();
        if (m_interestEn != null) {
            stmt.bindString(25, m_interestEnConverter.convertToDatabaseValue(m_interestEn));
        }
 
        List<String> m_industryTrackCn = entity.getM_industryTrackCn();
        if (m_industryTrackCn != null) {
            stmt.bindString(26, m_industryTrackCnConverter.convertToDatabaseValue(m_industryTrackCn));
        }
 
        List<String> m_industryTrackEn = entity.getM_industryTrackEn();
        if (m_industryTrackEn != null) {
            stmt.bindString(27, m_industryTrackEnConverter.convertToDatabaseValue(m_industryTrackEn));
        }
 
        List<String> m_audienceCn = entity.getM_audienceCn();
        if (m_audienceCn != null) {
            stmt.bindString(28, m_audienceCnConverter.convertToDatabaseValue(m_audienceCn));
        }
 
        List<String> m_audienceEn = entity.getM_audienceEn();
        if (m_audienceEn != null) {
            stmt.bindString(29, m_audienceEnConverter.convertToDatabaseValue(m_audienceEn));
        }
 
        List<String> m_contentTypeCn = entity.getM_contentTypeCn();
        if (m_contentTypeCn != null) {
            stmt.bindString(30, m_contentTypeCnConverter.convertToDatabaseValue(m_contentTypeCn));
        }
 
        List<String> m_contentTypeEn = entity.getM_contentTypeEn();
        if (m_contentTypeEn != null) {
            stmt.bindString(31, m_contentTypeEnConverter.convertToDatabaseValue(m_contentTypeEn));
        }
 
        List<String> m_technologyTrackCn = entity.getM_technologyTrackCn();
        if (m_technologyTrackCn != null) {
            stmt.bindString(32, m_technologyTrackCnConverter.convertToDatabaseValue(m_technologyTrackCn));
        }
 
        List<String> m_technologyTrackEn = entity.getM_technologyTrackEn();
        if (m_technologyTrackEn != null) {
            stmt.bindString(33, m_technologyTrackEnConverter.convertToDatabaseValue(m_technologyTrackEn));
        }
 
        List<String> m_ecosystemTrackCn = entity.getM_ecosystemTrackCn();
        if (m_ecosystemTrackCn != null) {
            stmt.bindString(34, m_ecosystemTrackCnConverter.convertToDatabaseValue(m_ecosystemTrackCn));
        }
 
        List<String> m_socialTrackCn = entity.getM_socialTrackCn();
        if (m_socialTrackCn != null) {
            stmt.bindString(35, m_socialTrackCnConverter.convertToDatabaseValue(m_socialTrackCn));
        }
 
        List<String> m_marketingTrackCn = entity.getM_marketingTrackCn();
        if (m_marketingTrackCn != null) {
            stmt.bindString(36, m_marketingTrackCnConverter.convertToDatabaseValue(m_marketingTrackCn));
        }
 
        List<String> m_ecosystemTrackEn = entity.getM_ecosystemTrackEn();
        if (m_ecosystemTrackEn != null) {
            stmt.bindString(37, m_ecosystemTrackEnConverter.convertToDatabaseValue(m_ecosystemTrackEn));
        }
 
        List<String> m_socialTrackEn = entity.getM_socialTrackEn();
        if (m_socialTrackEn != null) {
            stmt.bindString(38, m_socialTrackEnConverter.convertToDatabaseValue(m_socialTrackEn));
        }
 
        List<String> m_marketingTrackEn = entity.getM_marketingTrackEn();
        if (m_marketingTrackEn != null) {
            stmt.bindString(39, m_marketingTrackEnConverter.convertToDatabaseValue(m_marketingTrackEn));
        }
 
        String m_SubSeminarAddressEn = entity.getM_SubSeminarAddressEn();
        if (m_SubSeminarAddressEn != null) {
            stmt.bindString(40, m_SubSeminarAddressEn);
        }
 
        String m_SubSeminarIntroEn = entity.getM_SubSeminarIntroEn();
        if (m_SubSeminarIntroEn != null) {
            stmt.bindString(41, m_SubSeminarIntroEn);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(42, intro);
        }
 
        String m_RecommendToMinisite = entity.getM_RecommendToMinisite();
        if (m_RecommendToMinisite != null) {
            stmt.bindString(43, m_RecommendToMinisite);
        }
 
        Long endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindLong(44, endTime);
        }
 
        Long subSeminarId = entity.getSubSeminarId();
        if (subSeminarId != null) {
            stmt.bindLong(45, subSeminarId);
        }
 
        Long seminarId = entity.getSeminarId();
        if (seminarId != null) {
            stmt.bindLong(46, seminarId);
        }
 
        String id = entity.getId();
        if (id != null) {
            // Here too a null id leaves parameter 47 unbound, so the insert fails on the NOT NULL
            // primary key.
            stmt.bindString(47, id);
        }
        // Bound with no null check because timeInt is a primitive int and its column is NOT NULL.
        stmt.bindLong(48, entity.getTimeInt());
 
        List<String> m_meetingTypeCn = entity.getM_meetingTypeCn();
        if (m_meetingTypeCn != null) {
            stmt.bindString(49, m_meetingTypeCnConverter.convertToDatabaseValue(m_meetingTypeCn));
        }
 
        List<String> m_meetingTypeEn = entity.getM_meetingTypeEn();
        if (m_meetingTypeEn != null) {
            stmt.bindString(50, m_meetingTypeEnConverter.convertToDatabaseValue(m_meetingTypeEn));
        }
 
        String reserveCount = entity.getReserveCount();
        if (reserveCount != null) {
            stmt.bindString(51, reserveCount);
        }
 
        String m_showOnApp = entity.getM_showOnApp();
        if (m_showOnApp != null) {
            stmt.bindString(52, m_showOnApp);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column 46, the ID ordinal, counted from offset. With offset 0 it reads column
        // 46. A non-zero offset lets the entity's columns start partway along a wider cursor row.
        // A NULL value gives a null key.
        return cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46);
    }    

    @Override
    public Seminar2Bean readEntity(Cursor cursor, int offset) {
        // Builds a new entity by passing all 52 columns to the constructor in ordinal order.
        // Nullable columns become null through the isNull checks, and list columns are parsed by
        // their converters. The argument order must match the constructor's parameters exactly, or
        // values land in the wrong fields.
        Seminar2Bean entity = new Seminar2Bean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // namePY
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // m_SubSeminarEn
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // startTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // startData
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // startDataEn
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // hotel
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // hotelPY
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // permissionType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // maxCount
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // seatNum
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // canReserve
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // reserveMaxCount
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // reserveStartTime
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // reserveEndTime
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // m_kvImg
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // m_kvImgEn
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // m_demandUrlCn
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // m_demandUrlEn
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // m_liveStartTime
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // m_liveStatus
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // m_liveUrl
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // m_liveUrlEn
            cursor.isNull(offset + 23) ? null : m_interestConverter.convertToEntityProperty(cursor.getString(offset + 23)), // m_interest
            cursor.isNull(offset + 24) ? null : m_interestEnConverter.convertToEntityProperty(cursor.getString(offset + 24)), // m_interestEn
            cursor.isNull(offset + 25) ? null : m_industryTrackCnConverter.convertToEntityProperty(cursor.getString(offset + 25)), // m_industryTrackCn
            cursor.isNull(offset + 26) ? null : m_industryTrackEnConverter.convertToEntityProperty(cursor.getString(offset + 26)), // m_industryTrackEn
            cursor.isNull(offset + 27) ? null : m_audienceCnConverter.convertToEntityProperty(cursor.getString(offset + 27)), // m_audienceCn
            cursor.isNull(offset + 28) ? null : m_audienceEnConverter.convertToEntityProperty(cursor.getString(offset + 28)), // m_audienceEn
            cursor.isNull(offset + 29) ? null : m_contentTypeCnConverter.convertToEntityProperty(cursor.getString(offset + 29)), // m_contentTypeCn
            cursor.isNull(offset + 30) ? null : m_contentTypeEnConverter.convertToEntityProperty(cursor.getString(offset + 30)), // m_contentTypeEn
            cursor.isNull(offset + 31) ? null : m_technologyTrackCnConverter.convertToEntityProperty(cursor.getString(offset + 31)), // m_technologyTrackCn
            cursor.isNull(offset + 32) ? null : m_technologyTrackEnConverter.convertToEntityProperty(cursor.getString(offset + 32)), // m_technologyTrackEn
            cursor.isNull(offset + 33) ? null : m_ecosystemTrackCnConverter.convertToEntityProperty(cursor.getString(offset + 33)), // m_ecosystemTrackCn
            cursor.isNull(offset + 34) ? null : m_socialTrackCnConverter.convertToEntityProperty(cursor.getString(offset + 34)), // m_socialTrackCn
            cursor.isNull(offset + 35) ? null : m_marketingTrackCnConverter.convertToEntityProperty(cursor.getString(offset + 35)), // m_marketingTrackCn
            cursor.isNull(offset + 36) ? null : m_ecosystemTrackEnConverter.convertToEntityProperty(cursor.getString(offset + 36)), // m_ecosystemTrackEn
            cursor.isNull(offset + 37) ? null : m_socialTrackEnConverter.convertToEntityProperty(cursor.getString(offset + 37)), // m_socialTrackEn
            cursor.isNull(offset + 38) ? null : m_marketingTrackEnConverter.convertToEntityProperty(cursor.getString(offset + 38)), // m_marketingTrackEn
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // m_SubSeminarAddressEn
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // m_SubSeminarIntroEn
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // intro
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // m_RecommendToMinisite
            cursor.isNull(offset + 43) ? null : cursor.getLong(offset + 43), // endTime
            cursor.isNull(offset + 44) ? null : cursor.getLong(offset + 44), // subSeminarId
            cursor.isNull(offset + 45) ? null : cursor.getLong(offset + 45), // seminarId
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // id
            cursor.getInt(offset + 47), // timeInt
            cursor.isNull(offset + 48) ? null : m_meetingTypeCnConverter.convertToEntityProperty(cursor.getString(offset + 48)), // m_meetingTypeCn
            cursor.isNull(offset + 49) ? null : m_meetingTypeEnConverter.convertToEntityProperty(cursor.getString(offset + 49)), // m_meetingTypeEn
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // reserveCount
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51) // m_showOnApp
        );
        // The returned object is not yet attached to any identity scope; any such caching is
        // handled by the base class.
        return entity;
    }
     
    /**
     * Refills an existing entity from the current cursor row instead of building a new one. Every
     * field is overwritten, so a NULL column sets its field to null even if the entity held a
     * value before.
     */
    @Override
    public void readEntity(Cursor cursor, Seminar2Bean entity, int offset) {
        // Uses the same offset-plus-ordinal indices as the constructor form, so the two readEntity
        // methods must change together when a column moves.
        entity.setName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setNamePY(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setM_SubSeminarEn(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStartTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setStartData(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStartDataEn(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHotel(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHotelPY(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPermissionType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMaxCount(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSeatNum(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCanReserve(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setReserveMaxCount(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setReserveStartTime(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setReserveEndTime(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setM_kvImg(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setM_kvImgEn(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setM_demandUrlCn(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setM_demandUrlEn(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setM_liveStartTime(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setM_liveStatus(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setM_liveUrl(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setM_liveUrlEn(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        // Each call parses new list objects with the converter and does not add to the list the
        // entity already held.
        entity.setM_interest(cursor.isNull(offset + 23) ? null : m_interestConverter.convertToEntityProperty(cursor.getString(offset + 23)));
        entity.setM_interestEn(cursor.isNull(offset + 24) ? null : m_interestEnConverter.convertToEntityProperty(cursor.getString(offset + 24)));
        entity.setM_industryTrackCn(cursor.isNull(offset + 25) ? null : m_industryTrackCnConverter.convertToEntityProperty(cursor.getString(offset + 25)));
        entity.setM_industryTrackEn(cursor.isNull(offset + 26) ? null : m_industryTrackEnConverter.convertToEntityProperty(cursor.getString(offset + 26)));
        entity.setM_audienceCn(cursor.isNull(offset + 27) ? null : m_audienceCnConverter.convertToEntityProperty(cursor.getString(offset + 27)));
        entity.setM_audienceEn(cursor.isNull(offset + 28) ? null : m_audienceEnConverter.convertToEntityProperty(cursor.getString(offset + 28)));
        entity.setM_contentTypeCn(cursor.isNull(offset + 29) ? null : m_contentTypeCnConverter.convertToEntityProperty(cursor.getString(offset + 29)));
        entity.setM_contentTypeEn(cursor.isNull(offset + 30) ? null : m_contentTypeEnConverter.convertToEntityProperty(cursor.getString(offset + 30)));
        entity.setM_technologyTrackCn(cursor.isNull(offset + 31) ? null : m_technologyTrackCnConverter.convertToEntityProperty(cursor.getString(offset + 31)));
        entity.setM_technologyTrackEn(cursor.isNull(offset + 32) ? null : m_technologyTrackEnConverter.convertToEntityProperty(cursor.getString(offset + 32)));
        entity.setM_ecosystemTrackCn(cursor.isNull(offset + 33) ? null : m_ecosystemTrackCnConverter.convertToEntityProperty(cursor.getString(offset + 33)));
        entity.setM_socialTrackCn(cursor.isNull(offset + 34) ? null : m_socialTrackCnConverter.convertToEntityProperty(cursor.getString(offset + 34)));
        entity.setM_marketingTrackCn(cursor.isNull(offset + 35) ? null : m_marketingTrackCnConverter.convertToEntityProperty(cursor.getString(offset + 35)));
        entity.setM_ecosystemTrackEn(cursor.isNull(offset + 36) ? null : m_ecosystemTrackEnConverter.convertToEntityProperty(cursor.getString(offset + 36)));
        entity.setM_socialTrackEn(cursor.isNull(offset + 37) ? null : m_socialTrackEnConverter.convertToEntityProperty(cursor.getString(offset + 37)));
        entity.setM_marketingTrackEn(cursor.isNull(offset + 38) ? null : m_marketingTrackEnConverter.convertToEntityProperty(cursor.getString(offset + 38)));
        entity.setM_SubSeminarAddressEn(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setM_SubSeminarIntroEn(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setIntro(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setM_RecommendToMinisite(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setEndTime(cursor.isNull(offset + 43) ? null : cursor.getLong(offset + 43));
        entity.setSubSeminarId(cursor.isNull(offset + 44) ? null : cursor.getLong(offset + 44));
        entity.setSeminarId(cursor.isNull(offset + 45) ? null : cursor.getLong(offset + 45));
        // The key field is overwritten as well, so after this call the entity's id matches the row
        // that was read.
        entity.setId(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        // Read without a null check because the column is NOT NULL and setTimeInt takes a
        // primitive.
        entity.setTimeInt(cursor.getInt(offset + 47));
        // The meeting-type columns are read at offset + 48 and offset + 49, after TIME_INT,
        // matching their place in the table.
        entity.setM_meetingTypeCn(cursor.isNull(offset + 48) ? null : m_meetingTypeCnConverter.convertToEntityProperty(cursor.getString(offset + 48)));
        entity.setM_meetingTypeEn(cursor.isNull(offset + 49) ? null : m_meetingTypeEnConverter.convertToEntityProperty(cursor.getString(offset + 49)));
        entity.setReserveCount(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        // The last column read is offset + 51. A cursor must therefore supply at least offset + 52
        // columns for either readEntity method.
        entity.setM_showOnApp(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
     }
    
    /**
     * The key is the string the entity already holds. The SQLite rowid that comes back from the
     * insert is ignored because it is not the primary key. Returning null here would leave the
     * inserted entity without a usable key.
     */
    @Override
    protected final String updateKeyAfterInsert(Seminar2Bean entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * Null-safe: a null entity gives a null key instead of an exception. Otherwise the result is
     * the entity's id, which may itself be null.
     */
    @Override
    public String getKey(Seminar2Bean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this method calls getId directly, so passing a null entity throws
     * NullPointerException. An entity with a null id reports false.
     */
    @Override
    public boolean hasKey(Seminar2Bean entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells the base class that Seminar2Bean instances may be changed in place, as
     * the setter-based readEntity does.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
