/*
 * Builds and holds one greenDAO session over a database. The constructor takes a map of per-DAO
 * configurations prepared elsewhere and copies each entry. It gives every copy an identity scope
 * of the requested type, builds one DAO per copy bound to this session, and registers each DAO
 * under its entity class with the base session. Because of that registration, AbstractDaoSession's
 * entity-level methods, such as insert of an entity or load by entity class, find the right DAO.
 * clear() empties every per-DAO identity scope without touching the database. The getters hand out
 * the DAO instances built once in the constructor.
 */
package com.huawei.hc2016.bean;

import com.huawei.hc2016.bean.booth.BoothMapModel;
import com.huawei.hc2016.bean.booth.BoothMapModelDao;
import com.huawei.hc2016.bean.booth.BoothModel;
import com.huawei.hc2016.bean.booth.BoothModelDao;
import com.huawei.hc2016.bean.category.CategoryModel;
import com.huawei.hc2016.bean.category.CategoryModelDao;
import com.huawei.hc2016.bean.interest.InterestModel2;
import com.huawei.hc2016.bean.interest.InterestModel2Dao;
import com.huawei.hc2016.bean.message.MessageBean;
import com.huawei.hc2016.bean.message.MessageBeanDao;
import com.huawei.hc2016.bean.message.RecentContactModel;
import com.huawei.hc2016.bean.message.RecentContactModelDao;
import com.huawei.hc2016.bean.search.HotSearchModel;
import com.huawei.hc2016.bean.search.HotSearchModelDao;
import com.huawei.hc2016.bean.search.ItemsBean;
import com.huawei.hc2016.bean.search.ItemsBeanDao;
import com.huawei.hc2016.bean.search.ScreeningBean2;
import com.huawei.hc2016.bean.search.ScreeningBean2Dao;
import com.huawei.hc2016.bean.search.SearchModel;
import com.huawei.hc2016.bean.search.SearchModelDao;
import com.huawei.hc2016.bean.search.SeminarCategoryModel;
import com.huawei.hc2016.bean.search.SeminarCategoryModelDao;
import com.huawei.hc2016.bean.seminar.LiveInfo;
import com.huawei.hc2016.bean.seminar.LiveInfoDao;
import com.huawei.hc2016.bean.seminar.MeetingConfig;
import com.huawei.hc2016.bean.seminar.MeetingConfigDao;
import com.huawei.hc2016.bean.seminar.Seminar2.GuestsBean;
import com.huawei.hc2016.bean.seminar.Seminar2.GuestsBeanDao;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2Bean;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2BeanDao;
import com.huawei.hc2016.bean.seminar.SeminarConfig;
import com.huawei.hc2016.bean.seminar.SeminarConfigDao;
import com.huawei.hc2016.bean.seminar.SeminarFileModel;
import com.huawei.hc2016.bean.seminar.SeminarFileModelDao;
import com.huawei.hc2016.bean.seminar.SeminarMenu;
import com.huawei.hc2016.bean.seminar.SeminarMenuDao;
import com.huawei.hc2016.bean.seminar.SeminarModel;
import com.huawei.hc2016.bean.seminar.SeminarModelDao;
import com.huawei.hc2016.db.bean.RegisterAgendaModel;
import com.huawei.hc2016.db.bean.RegisterAgendaModelDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * One configuration per DAO, 33 in all, each a clone of the matching map entry made in the
     * constructor. Each carries the identity scope that its DAO caches entities in and that
     * clear() empties. Adding a DAO means adding a clone-and-init pair, a construction, a
     * registration and a clear() line, all kept in step with this list.
     */
    private final DaoConfig bannerModelDaoConfig;
    private final DaoConfig boothMapModelDaoConfig;
    private final DaoConfig boothModelDaoConfig;
    private final DaoConfig categoryModelDaoConfig;
    private final DaoConfig collectBoothModelDaoConfig;
    private final DaoConfig collectGuestModelDaoConfig;
    private final DaoConfig collectSeminarModelDaoConfig;
    private final DaoConfig guestModelDaoConfig;
    private final DaoConfig homePopViewShowDaoConfig;
    private final DaoConfig interestModel2DaoConfig;
    private final DaoConfig messageBeanDaoConfig;
    private final DaoConfig recentContactModelDaoConfig;
    private final DaoConfig messageUseBeanDaoConfig;
    private final DaoConfig partnerBeanDaoConfig;
    private final DaoConfig partnerClassifyDaoConfig;
    private final DaoConfig partnerModelDaoConfig;
    private final DaoConfig hotSearchModelDaoConfig;
    private final DaoConfig itemsBeanDaoConfig;
    private final DaoConfig screeningBean2DaoConfig;
    private final DaoConfig searchModelDaoConfig;
    private final DaoConfig seminarCategoryModelDaoConfig;
    private final DaoConfig liveInfoDaoConfig;
    private final DaoConfig meetingConfigDaoConfig;
    private final DaoConfig guestsBeanDaoConfig;
    private final DaoConfig seminar2BeanDaoConfig;
    private final DaoConfig seminarConfigDaoConfig;
    private final DaoConfig seminarFileModelDaoConfig;
    private final DaoConfig seminarMenuDaoConfig;
    private final DaoConfig seminarModelDaoConfig;
    private final DaoConfig startMessageModelDaoConfig;
    private final DaoConfig startSeminarDaoConfig;
    private final DaoConfig userModelDaoConfig;
    private final DaoConfig registerAgendaModelDaoConfig;

    /**
     * One DAO per config above, built once in the constructor with this session as owner. The
     * fields are final, so the instances are never replaced and the getters return these same
     * objects for the life of the session.
     */
    private final BannerModelDao bannerModelDao;
    private final BoothMapModelDao boothMapModelDao;
    private final BoothModelDao boothModelDao;
    private final CategoryModelDao categoryModelDao;
    private final CollectBoothModelDao collectBoothModelDao;
    private final CollectGuestModelDao collectGuestModelDao;
    private final CollectSeminarModelDao collectSeminarModelDao;
    private final GuestModelDao guestModelDao;
    private final HomePopViewShowDao homePopViewShowDao;
    private final InterestModel2Dao interestModel2Dao;
    private final MessageBeanDao messageBeanDao;
    private final RecentContactModelDao recentContactModelDao;
    private final MessageUseBeanDao messageUseBeanDao;
    private final PartnerBeanDao partnerBeanDao;
    private final PartnerClassifyDao partnerClassifyDao;
    private final PartnerModelDao partnerModelDao;
    private final HotSearchModelDao hotSearchModelDao;
    private final ItemsBeanDao itemsBeanDao;
    private final ScreeningBean2Dao screeningBean2Dao;
    private final SearchModelDao searchModelDao;
    private final SeminarCategoryModelDao seminarCategoryModelDao;
    private final LiveInfoDao liveInfoDao;
    private final MeetingConfigDao meetingConfigDao;
    private final GuestsBeanDao guestsBeanDao;
    private final Seminar2BeanDao seminar2BeanDao;
    private final SeminarConfigDao seminarConfigDao;
    private final SeminarFileModelDao seminarFileModelDao;
    private final SeminarMenuDao seminarMenuDao;
    private final SeminarModelDao seminarModelDao;
    private final StartMessageModelDao startMessageModelDao;
    private final StartSeminarDao startSeminarDao;
    private final UserModelDao userModelDao;
    private final RegisterAgendaModelDao registerAgendaModelDao;

    /**
     * daoConfigMap must hold an entry for every DAO class looked up below. A missing key makes get
     * return null and the clone call then throws NullPointerException, so no session is created.
     * The type argument sets the same identity scope kind for all 33 copies. For example, a
     * session-scoped type lets two loads of one key return the same object, while a none type
     * keeps no cache.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Hands the database to AbstractDaoSession, which keeps it for session-wide work such as
        // running transactions.
        super(db);

        // Cloning leaves the shared map entry unchanged, so the identity scope set on the next
        // line belongs to this session's copy only. Two sessions built from the same map therefore
        // do not share cached entities. The same clone-then-init pair repeats for every DAO below.
        bannerModelDaoConfig = daoConfigMap.get(BannerModelDao.class).clone();
        // This must run before the DAO is constructed further down, because AbstractDao takes the
        // identity scope from its config when it is built. A scope set afterwards would not reach
        // that DAO.
        bannerModelDaoConfig.initIdentityScope(type);

        boothMapModelDaoConfig = daoConfigMap.get(BoothMapModelDao.class).clone();
        boothMapModelDaoConfig.initIdentityScope(type);

        boothModelDaoConfig = daoConfigMap.get(BoothModelDao.class).clone();
        boothModelDaoConfig.initIdentityScope(type);

        categoryModelDaoConfig = daoConfigMap.get(CategoryModelDao.class).clone();
        categoryModelDaoConfig.initIdentityScope(type);

        collectBoothModelDaoConfig = daoConfigMap.get(CollectBoothModelDao.class).clone();
        collectBoothModelDaoConfig.initIdentityScope(type);

        collectGuestModelDaoConfig = daoConfigMap.get(CollectGuestModelDao.class).clone();
        collectGuestModelDaoConfig.initIdentityScope(type);

        collectSeminarModelDaoConfig = daoConfigMap.get(CollectSeminarModelDao.class).clone();
        collectSeminarModelDaoConfig.initIdentityScope(type);

        guestModelDaoConfig = daoConfigMap.get(GuestModelDao.class).clone();
        guestModelDaoConfig.initIdentityScope(type);

        homePopViewShowDaoConfig = daoConfigMap.get(HomePopViewShowDao.class).clone();
        homePopViewShowDaoConfig.initIdentityScope(type);

        interestModel2DaoConfig = daoConfigMap.get(InterestModel2Dao.class).clone();
        interestModel2DaoConfig.initIdentityScope(type);

        messageBeanDaoConfig = daoConfigMap.get(MessageBeanDao.class).clone();
        messageBeanDaoConfig.initIdentityScope(type);

        recentContactModelDaoConfig = daoConfigMap.get(RecentContactModelDao.class).clone();
        recentContactModelDaoConfig.initIdentityScope(type);

        messageUseBeanDaoConfig = daoConfigMap.get(MessageUseBeanDao.class).clone();
        messageUseBeanDaoConfig.initIdentityScope(type);

        partnerBeanDaoConfig = daoConfigMap.get(PartnerBeanDao.class).clone();
        partnerBeanDaoConfig.initIdentityScope(type);

        partnerClassifyDaoConfig = daoConfigMap.get(PartnerClassifyDao.class).clone();
        partnerClassifyDaoConfig.initIdentityScope(type);

        partnerModelDaoConfig = daoConfigMap.get(PartnerModelDao.class).clone();
        partnerModelDaoConfig.initIdentityScope(type);

        hotSearchModelDaoConfig = daoConfigMap.get(HotSearchModelDao.class).clone();
        hotSearchModelDaoConfig.initIdentityScope(type);

        itemsBeanDaoConfig = daoConfigMap.get(ItemsBeanDao.class).clone();
        itemsBeanDaoConfig.initIdentityScope(type);

        screeningBean2DaoConfig = daoConfigMap.get(ScreeningBean2Dao.class).clone();
        screeningBean2DaoConfig.initIdentityScope(type);

        searchModelDaoConfig = daoConfigMap.get(SearchModelDao.class).clone();
        searchModelDaoConfig.initIdentityScope(type);

        seminarCategoryModelDaoConfig = daoConfigMap.get(SeminarCategoryModelDao.class).clone();
        seminarCategoryModelDaoConfig.initIdentityScope(type);

        liveInfoDaoConfig = daoConfigMap.get(LiveInfoDao.class).clone();
        liveInfoDaoConfig.initIdentityScope(type);

        meetingConfigDaoConfig = daoConfigMap.get(MeetingConfigDao.class).clone();
        meetingConfigDaoConfig.initIdentityScope(type);

        guestsBeanDaoConfig = daoConfigMap.get(GuestsBeanDao.class).clone();
        guestsBeanDaoConfig.initIdentityScope(type);

        seminar2BeanDaoConfig = daoConfigMap.get(Seminar2BeanDao.class).clone();
        seminar2BeanDaoConfig.initIdentityScope(type);

        seminarConfigDaoConfig = daoConfigMap.get(SeminarConfigDao.class).clone();
        seminarConfigDaoConfig.initIdentityScope(type);

        seminarFileModelDaoConfig = daoConfigMap.get(SeminarFileModelDao.class).clone();
        seminarFileModelDaoConfig.initIdentityScope(type);

        seminarMenuDaoConfig = daoConfigMap.get(SeminarMenuDao.class).clone();
        seminarMenuDaoConfig.initIdentityScope(type);

        seminarModelDaoConfig = daoConfigMap.get(SeminarModelDao.class).clone();
        seminarModelDaoConfig.initIdentityScope(type);

        startMessageModelDaoConfig = daoConfigMap.get(StartMessageModelDao.class).clone();
        startMessageModelDaoConfig.initIdentityScope(type);

        startSeminarDaoConfig = daoConfigMap.get(StartSeminarDao.class).clone();
        startSeminarDaoConfig.initIdentityScope(type);

        userModelDaoConfig = daoConfigMap.get(UserModelDao.class).clone();
        userModelDaoConfig.initIdentityScope(type);

        // RegisterAgendaModelDao comes from the db.bean package rather than the bean subpackages.
        // It is still configured, scoped, built, registered and cleared exactly like the others.
        registerAgendaModelDaoConfig = daoConfigMap.get(RegisterAgendaModelDao.class).clone();
        registerAgendaModelDaoConfig.initIdentityScope(type);

        // Each DAO is built from its own cloned config and a reference to this session. Every
        // statement here relies on the matching config having been assigned and scoped in the
        // block above, so the two blocks cannot swap places.
        bannerModelDao = new BannerModelDao(bannerModelDaoConfig, this);
        boothMapModelDao = new BoothMapModelDao(boothMapModelDaoConfig, this);
        boothModelDao = new BoothModelDao(boothModelDaoConfig, this);
        categoryModelDao = new CategoryModelDao(categoryModelDaoConfig, this);
        collectBoothModelDao = new CollectBoothModelDao(collectBoothModelDaoConfig, this);
        collectGuestModelDao = new CollectGuestModelDao(collectGuestModelDaoConfig, this);
        collectSeminarModelDao = new CollectSeminarModelDao(collectSeminarModelDaoConfig, this);
        guestModelDao = new GuestModelDao(guestModelDaoConfig, this);
        homePopViewShowDao = new HomePopViewShowDao(homePopViewShowDaoConfig, this);
        interestModel2Dao = new InterestModel2Dao(interestModel2DaoConfig, this);
        messageBeanDao = new MessageBeanDao(messageBeanDaoConfig, this);
        recentContactModelDao = new RecentContactModelDao(recentContactModelDaoConfig, this);
        messageUseBeanDao = new MessageUseBeanDao(messageUseBeanDaoConfig, this);
        partnerBeanDao = new PartnerBeanDao(partnerBeanDaoConfig, this);
        partnerClassifyDao = new PartnerClassifyDao(partnerClassifyDaoConfig, this);
        partnerModelDao = new PartnerModelDao(partnerModelDaoConfig, this);
        hotSearchModelDao = new HotSearchModelDao(hotSearchModelDaoConfig, this);
        itemsBeanDao = new ItemsBeanDao(itemsBeanDaoConfig, this);
        screeningBean2Dao = new ScreeningBean2Dao(screeningBean2DaoConfig, this);
        searchModelDao = new SearchModelDao(searchModelDaoConfig, this);
        seminarCategoryModelDao = new SeminarCategoryModelDao(seminarCategoryModelDaoConfig, this);
        liveInfoDao = new LiveInfoDao(liveInfoDaoConfig, this);
        meetingConfigDao = new MeetingConfigDao(meetingConfigDaoConfig, this);
        guestsBeanDao = new GuestsBeanDao(guestsBeanDaoConfig, this);
        seminar2BeanDao = new Seminar2BeanDao(seminar2BeanDaoConfig, this);
        seminarConfigDao = new SeminarConfigDao(seminarConfigDaoConfig, this);
        seminarFileModelDao = new SeminarFileModelDao(seminarFileModelDaoConfig, this);
        seminarMenuDao = new SeminarMenuDao(seminarMenuDaoConfig, this);
        seminarModelDao = new SeminarModelDao(seminarModelDaoConfig, this);
        startMessageModelDao = new StartMessageModelDao(startMessageModelDaoConfig, this);
        startSeminarDao = new StartSeminarDao(startSeminarDaoConfig, this);
        userModelDao = new UserModelDao(userModelDaoConfig, this);
        // Last DAO built. The registration block below reads every DAO field, so all must be
        // assigned by this point; the final modifiers also force each to be set exactly once in
        // this constructor.
        registerAgendaModelDao = new RegisterAgendaModelDao(registerAgendaModelDaoConfig, this);

        // Registration maps each entity class to its DAO in the base session. The generic
        // AbstractDaoSession methods that take only an entity or an entity class use this map, so
        // an entity class left out here makes those methods fail for it. Entity classes used here
        // without an import are in this same package.
        registerDao(BannerModel.class, bannerModelDao);
        registerDao(BoothMapModel.class, boothMapModelDao);
        registerDao(BoothModel.class, boothModelDao);
        registerDao(CategoryModel.class, categoryModelDao);
        registerDao(CollectBoothModel.class, collectBoothModelDao);
        registerDao(CollectGuestModel.class, collectGuestModelDao);
        registerDao(CollectSeminarModel.class, collectSeminarModelDao);
        registerDao(GuestModel.class, guestModelDao);
        registerDao(HomePopViewShow.class, homePopViewShowDao);
        registerDao(InterestModel2.class, interestModel2Dao);
        registerDao(MessageBean.class, messageBeanDao);
        registerDao(RecentContactModel.class, recentContactModelDao);
        registerDao(MessageUseBean.class, messageUseBeanDao);
        registerDao(PartnerBean.class, partnerBeanDao);
        registerDao(PartnerClassify.class, partnerClassifyDao);
        registerDao(PartnerModel.class, partnerModelDao);
        registerDao(HotSearchModel.class, hotSearchModelDao);
        registerDao(ItemsBean.class, itemsBeanDao);
        registerDao(ScreeningBean2.class, screeningBean2Dao);
        registerDao(SearchModel.class, searchModelDao);
        registerDao(SeminarCategoryModel.class, seminarCategoryModelDao);
        registerDao(LiveInfo.class, liveInfoDao);
        registerDao(MeetingConfig.class, meetingConfigDao);
        registerDao(GuestsBean.class, guestsBeanDao);
        registerDao(Seminar2Bean.class, seminar2BeanDao);
        registerDao(SeminarConfig.class, seminarConfigDao);
        registerDao(SeminarFileModel.class, seminarFileModelDao);
        registerDao(SeminarMenu.class, seminarMenuDao);
        registerDao(SeminarModel.class, seminarModelDao);
        registerDao(StartMessageModel.class, startMessageModelDao);
        registerDao(StartSeminar.class, startSeminarDao);
        registerDao(UserModel.class, userModelDao);
        registerDao(RegisterAgendaModel.class, registerAgendaModelDao);
    }
    
    /**
     * Empties the identity scope of each of the 33 configs, so later loads read rows from the
     * database instead of returning cached objects. Entities already handed out keep their state
     * but are no longer tracked by the session. No database rows change, and the DAO instances
     * stay in place and remain usable.
     */
    public void clear() {
        bannerModelDaoConfig.clearIdentityScope();
        boothMapModelDaoConfig.clearIdentityScope();
        boothModelDaoConfig.clearIdentityScope();
        categoryModelDaoConfig.clearIdentityScope();
        collectBoothModelDaoConfig.clearIdentityScope();
        collectGuestModelDaoConfig.clearIdentityScope();
        collectSeminarModelDaoConfig.clearIdentityScope();
        guestModelDaoConfig.clearIdentityScope();
        homePopViewShowDaoConfig.clearIdentityScope();
        interestModel2DaoConfig.clearIdentityScope();
        messageBeanDaoConfig.clearIdentityScope();
        recentContactModelDaoConfig.clearIdentityScope();
        messageUseBeanDaoConfig.clearIdentityScope();
        partnerBeanDaoConfig.clearIdentityScope();
        partnerClassifyDaoConfig.clearIdentityScope();
        partnerModelDaoConfig.clearIdentityScope();
        hotSearchModelDaoConfig.clearIdentityScope();
        itemsBeanDaoConfig.clearIdentityScope();
        screeningBean2DaoConfig.clearIdentityScope();
        searchModelDaoConfig.clearIdentityScope();
        seminarCategoryModelDaoConfig.clearIdentityScope();
        liveInfoDaoConfig.clearIdentityScope();
        meetingConfigDaoConfig.clearIdentityScope();
        guestsBeanDaoConfig.clearIdentityScope();
        seminar2BeanDaoConfig.clearIdentityScope();
        seminarConfigDaoConfig.clearIdentityScope();
        seminarFileModelDaoConfig.clearIdentityScope();
        seminarMenuDaoConfig.clearIdentityScope();
        seminarModelDaoConfig.clearIdentityScope();
        startMessageModelDaoConfig.clearIdentityScope();
        startSeminarDaoConfig.clearIdentityScope();
        userModelDaoConfig.clearIdentityScope();
        // This list mirrors the constructor's config block. A config left out here would keep its
        // cached entities across clear().
        registerAgendaModelDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO built in the constructor, and every call gives the same instance. Callers
     * therefore share one identity scope for this entity type, the one that clear() empties.
     */
    public BannerModelDao getBannerModelDao() {
        return bannerModelDao;
    }

    public BoothMapModelDao getBoothMapModelDao() {
        return boothMapModelDao;
    }

    public BoothModelDao getBoothModelDao() {
        return boothModelDao;
    }

    public CategoryModelDao getCategoryModelDao() {
        return categoryModelDao;
    }

    public CollectBoothModelDao getCollectBoothModelDao() {
        return collectBoothModelDao;
    }

    public CollectGuestModelDao getCollectGuestModelDao() {
        return collectGuestModelDao;
    }

    public CollectSeminarModelDao getCollectSeminarModelDao() {
        return collectSeminarModelDao;
    }

    public GuestModelDao getGuestModelDao() {
        return guestModelDao;
    }

    public HomePopViewShowDao getHomePopViewShowDao() {
        return homePopViewShowDao;
    }

    public InterestModel2Dao getInterestModel2Dao() {
        return interestModel2Dao;
    }

    public MessageBeanDao getMessageBeanDao() {
        return messageBeanDao;
    }

    public RecentContactModelDao getRecentContactModelDao() {
        return recentContactModelDao;
    }

    public MessageUseBeanDao getMessageUseBeanDao() {
        return messageUseBeanDao;
    }

    public PartnerBeanDao getPartnerBeanDao() {
        return partnerBeanDao;
    }

    public PartnerClassifyDao getPartnerClassifyDao() {
        return partnerClassifyDao;
    }

    public PartnerModelDao getPartnerModelDao() {
        return partnerModelDao;
    }

    public HotSearchModelDao getHotSearchModelDao() {
        return hotSearchModelDao;
    }

    public ItemsBeanDao getItemsBeanDao() {
        return itemsBeanDao;
    }

    public ScreeningBean2Dao getScreeningBean2Dao() {
        return screeningBean2Dao;
    }

    public SearchModelDao getSearchModelDao() {
        return searchModelDao;
    }

    public SeminarCategoryModelDao getSeminarCategoryModelDao() {
        return seminarCategoryModelDao;
    }

    /**
     * Each of these DAOs holds its own identity scope. Loading through one does not fill or clear
     * another's cache; only clear() resets them all together.
     */
    public LiveInfoDao getLiveInfoDao() {
        return liveInfoDao;
    }

    public MeetingConfigDao getMeetingConfigDao() {
        return meetingConfigDao;
    }

    public GuestsBeanDao getGuestsBeanDao() {
        return guestsBeanDao;
    }

    public Seminar2BeanDao getSeminar2BeanDao() {
        return seminar2BeanDao;
    }

    public SeminarConfigDao getSeminarConfigDao() {
        return seminarConfigDao;
    }

    public SeminarFileModelDao getSeminarFileModelDao() {
        return seminarFileModelDao;
    }

    public SeminarMenuDao getSeminarMenuDao() {
        return seminarMenuDao;
    }

    public SeminarModelDao getSeminarModelDao() {
        return seminarModelDao;
    }

    public StartMessageModelDao getStartMessageModelDao() {
        return startMessageModelDao;
    }

    public StartSeminarDao getStartSeminarDao() {
        return startSeminarDao;
    }

    public UserModelDao getUserModelDao() {
        return userModelDao;
    }

    /**
     * Like every getter here, this returns a final field assigned in the constructor, so it is
     * never null once the session exists.
     */
    public RegisterAgendaModelDao getRegisterAgendaModelDao() {
        return registerAgendaModelDao;
    }

}
