package com.huawei.hc2016.db;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.huawei.hc2016.bean.DaoMaster;
import com.huawei.hc2016.bean.DaoSession;
import com.huawei.hc2016.bean.GuestModel;
import com.huawei.hc2016.bean.TimeModel;
import com.huawei.hc2016.bean.seminar.Seminar2.GuestsBean;
import com.huawei.hc2016.bean.seminar.Seminar2.GuestsBeanDao;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2Bean;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2BeanDao;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2Response;
import com.huawei.hc2016.bean.seminar.SeminarDataModel;
import com.huawei.hc2016.db.UpdateHelper.MySQLiteOpenHelper;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.DateUtils;
import com.huawei.hc2016.utils.GsonUtils;
import com.huawei.hc2016.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

import org.greenrobot.greendao.AbstractDao;

public class DBManager {
    private static DBManager mInstance;
    private static DaoMaster daoMaster;
    private static DaoSession daoSession;
    private Context context;
    public static final String GREEN_DB_NAME = "huawei_events_db";

    public DBManager(Context context) {
        this.context = context;
    }

    //获取单例
    public static DBManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (DBManager.class) {
                if (mInstance == null) {
                    mInstance = new DBManager(context);
                }
            }
        }
        return mInstance;
    }

    public static DaoSession getDao() {
        return daoSession;
    }

    public static void initGreenDao(Context context) {
        MySQLiteOpenHelper helper = new MySQLiteOpenHelper(context, GREEN_DB_NAME+"test", null);
        daoMaster = new DaoMaster(helper.getWritableDb());
        daoSession = daoMaster.newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }


    public static void initDB(final AbstractDao dao, Iterable entities){
        dao.deleteAll();
        dao.insertInTx(entities);
    }

    public static Observable<TimeModel> saveSeminarData2(final SeminarDataModel seminarDataModel) {
        return Observable.create(new ObservableOnSubscribe<TimeModel>() {
            @Override
            public void subscribe(final ObservableEmitter<TimeModel> emitter) throws Exception {
                new AsyncTask<String, String, Boolean>() {

                    @Override
                    protected Boolean doInBackground(String... params) {
                        List<GuestModel> guestModels = seminarDataModel.guestModels;
                        if (guestModels!=null&& guestModels.size()>0){
                            for (int i=0;i<guestModels.size();i++){
                                GuestModel guestModel=guestModels.get(i);
                                guestModel.setNameCnPinyin(getPingYin(guestModel.getNameCn()));
                            }

                        }
                        initDB(getDao().getGuestModelDao(),guestModels != null ? guestModels : new ArrayList<GuestModel>());
                        initDB(getDao().getSeminarModelDao(), seminarDataModel.seminarModels);
                        return true;
                    }


                    @Override
                    protected void onPostExecute(Boolean o) {
                        if (seminarDataModel.timeModel != null) {
                            emitter.onNext(seminarDataModel.timeModel.getBody().getContent());
                        } else {
                            emitter.onNext(new TimeModel());
                        }
                        emitter.onComplete();
                    }
                }.execute();
            }
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static String getPingYin(String inputString) {
        String output = "";
        String hanYuStrTemp = "";
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);

        if (inputString == null) {
            return output;
        }
        char[] input = inputString.trim().toCharArray();
        try {

            for (int i = 0; i < input.length; i++) {
                if (java.lang.Character.toString(input[i]).matches(
                        "[\\u4E00-\\u9FA5]+")) {
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(
                            input[i], format);
                    output += temp[0]; //TODO  多音字只取第一个
                } else if((input[i]>='A'&&input[i]<='Z') ||(input[i]>='a'&&input[i]<='z')){
                    hanYuStrTemp =  Character.toString(input[i]);
                    output += hanYuStrTemp;
                    output = output.toLowerCase();  //都转换为小写
                }else if(input[i]>='0'&&input[i]<='9'){
                    output += Character.toString(input[i]);
                }
            }
        } catch (Exception e) {
            LogUtil.e("Exception",e.toString());
        }
        return output;
    }

    /**
     * 添加会议到数据库
     */
    public static synchronized boolean addSubSeminarToDb(List<Seminar2Response.ItemsBean> list) {
        getDao().getSeminar2BeanDao().deleteInTx(getDao().getSeminar2BeanDao().queryBuilder().where(Seminar2BeanDao.Properties.SeminarId.eq(AppCache.get("Seminar_id"))).list());
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                Seminar2Response.ItemsBean temp = list.get(i);
                Long subSeminarId = temp.subSeminarId;
                getDao().getGuestsBeanDao().deleteInTx(getDao().getGuestsBeanDao().queryBuilder().where(GuestsBeanDao.Properties.SubSeminarId.eq(String.valueOf(subSeminarId))).list());
                String recommendToMinisite = "";
                if (temp.m_RecommendToMinisite != null) {
                    recommendToMinisite = GsonUtils.toJson(temp.m_RecommendToMinisite).replace("[", "").replace("]", "");
                }
                List<String> Interest = new ArrayList<>();
                if (!TextUtils.isEmpty(temp.m_interest)) {
                    Interest = Arrays.asList(temp.m_interest.split(","));
                }
                List<String> InterestEn = new ArrayList<>();
                if (!TextUtils.isEmpty(temp.m_interestEn)) {
                    InterestEn = Arrays.asList(temp.m_interestEn.split(","));
                }

                List<String> m_industryTrackCn = new ArrayList<>();
                List<String> m_industryTrackEn = new ArrayList<>();
                List<String> m_audienceCn = new ArrayList<>();
                List<String> m_audienceEn = new ArrayList<>();
                List<String> m_contentTypeCn = new ArrayList<>();
                List<String> m_contentTypeEn = new ArrayList<>();
                List<String> m_technologyTrackCn = new ArrayList<>();
                List<String> m_technologyTrackEn = new ArrayList<>();
                List<String> m_ecosystemTrackCn = new ArrayList<>();
                List<String> m_socialTrackCn = new ArrayList<>();
                List<String> m_marketingTrackCn = new ArrayList<>();
                List<String> m_ecosystemTrackEn = new ArrayList<>();
                List<String> m_socialTrackEn = new ArrayList<>();
                List<String> m_marketingTrackEn = new ArrayList<>();
                try {
                    m_industryTrackCn = (ArrayList<String>) temp.m_industryTrackCn;
                } catch (Exception e) {
                }
                try {
                    m_industryTrackEn = (ArrayList<String>) temp.m_industryTrackEn;
                } catch (Exception e) {
                }

                try {
                    m_audienceCn = (ArrayList<String>) temp.m_audienceCn;
                } catch (Exception e) {
                }
                try {
                    m_audienceEn = (ArrayList<String>) temp.m_audienceEn;
                } catch (Exception e) {
                }

                try {
                    m_contentTypeCn = (ArrayList<String>) temp.m_contentTypeCn;
                } catch (Exception e) {
                }
                try {
                    m_contentTypeEn = (ArrayList<String>) temp.m_contentTypeEn;
                } catch (Exception e) {
                }

                try {
                    m_technologyTrackCn = (ArrayList<String>) temp.m_technologyTrackCn;
                } catch (Exception e) {
                }
                try {
                    m_technologyTrackEn = (ArrayList<String>) temp.m_technologyTrackEn;
                } catch (Exception e) {
                }

                try {
                    m_ecosystemTrackCn = (ArrayList<String>) temp.m_ecosystemTrackCn;
                } catch (Exception e) {
                }
                try {
                    m_socialTrackCn = (ArrayList<String>) temp.m_socialTrackCn;
                } catch (Exception e) {
                }
                try {
                    m_marketingTrackCn = (ArrayList<String>) temp.m_marketingTrackCn;
                } catch (Exception e) {
                }
                try {
                    m_ecosystemTrackEn = (ArrayList<String>) temp.m_ecosystemTrackEn;
                } catch (Exception e) {
                }
                try {
                    m_socialTrackEn = (ArrayList<String>) temp.m_socialTrackEn;
                } catch (Exception e) {
                }
                try {
                    m_marketingTrackEn = (ArrayList<String>) temp.m_marketingTrackEn;
                } catch (Exception e) {
                }
                List<String> meetingTypeCn = new ArrayList<>();
                List<String> meetingTypeEn = new ArrayList<>();
                List<String> showOnApp = new ArrayList<>();
                try {
                    meetingTypeCn = (ArrayList<String>) temp.m_meetingTypeCn;
                } catch (Exception e) {
                }
                try {
                    meetingTypeEn = (ArrayList<String>) temp.m_meetingTypeEn;
                } catch (Exception e) {
                }
                String m_showOnApp = "";
                try {
                    m_showOnApp = ((ArrayList<String>) temp.m_showOnApp).get(0);
                } catch (Exception e) {
                }

                Seminar2Bean mSeminar2Bean = new Seminar2Bean(
                        temp.name,
                        getPingYin(temp.name),
                        temp.m_SubSeminarEn,
                        temp.startTime,
                        DateUtils.timeslash(temp.startTime * 1000),
                        DateUtils.timeslashEN(temp.startTime * 1000),
                        temp.hotel,
                        getPingYin(temp.hotel),
                        temp.permissionType,
                        temp.maxCount,
                        temp.seatNum,
                        temp.canReserve,
                        temp.reserveMaxCount,
                        temp.reserveStartTime,
                        temp.reserveEndTime,
                        GsonUtils.toJson(temp.m_kvImg),
                        GsonUtils.toJson(temp.m_kvImgEn),
                        temp.m_demandUrlCn,
                        temp.m_demandUrlEn,
                        temp.m_liveStartTime,
                        temp.m_liveStatus,
                        temp.m_liveUrl,
                        temp.m_liveUrlEn,
                        Interest,
                        InterestEn,
                        m_industryTrackCn,
                        m_industryTrackEn,
                        m_audienceCn,
                        m_audienceEn,
                        m_contentTypeCn,
                        m_contentTypeEn,
                        m_technologyTrackCn,
                        m_technologyTrackEn,
                        m_ecosystemTrackCn,
                        m_socialTrackCn,
                        m_marketingTrackCn,
                        m_ecosystemTrackEn,
                        m_socialTrackEn,
                        m_marketingTrackEn,
                        temp.m_SubSeminarAddressEn,
                        temp.m_SubSeminarIntroEn,
                        temp.intro,
                        recommendToMinisite,
                        temp.endTime,
                        temp.subSeminarId,
                        temp.seminarId,
                        temp.seminarId + "_" + temp.subSeminarId,
                        Integer.valueOf(DateUtils.timeHourMinuteHH(temp.getStartTime())),
                        meetingTypeCn,
                        meetingTypeEn,
                        temp.reserveCount,
                        m_showOnApp);

                getDao().getSeminar2BeanDao().insertOrReplace(mSeminar2Bean);
                List<Seminar2Response.AgendaListBean> agendaList = temp.agendaList == null ? new ArrayList<Seminar2Response.AgendaListBean>() : temp.agendaList;
                List<GuestsBean> guestsBeans = new ArrayList<>();
                for (int j = 0; j < agendaList.size(); j++) {
                    List<Seminar2Response.AgendasBean> agendas = agendaList.get(j).agendas == null ? new ArrayList<Seminar2Response.AgendasBean>() : agendaList.get(j).agendas;
                    for (int a = 0; a < agendas.size(); a++) {
                        Seminar2Response.AgendasBean agendasBean = agendas.get(a);
                        List<GuestsBean> guests = agendasBean.guests == null ? new ArrayList<GuestsBean>() : agendasBean.guests;
                        for (int m = 0; m < guests.size(); m++) {
                            guests.get(m).setAgendaId(agendasBean.agendaId);
                            guests.get(m).setId(guests.get(m).getSeminarGuestId() + subSeminarId);
                            guests.get(m).setSubSeminarId(String.valueOf(subSeminarId));
                            guests.get(m).setNameCnPinyin(getPingYin(guests.get(m).getName()));
                            //判断集合中要添加的是否已经存在
                            boolean exit = false;
                            try {
                                for (GuestsBean guestsBean : guestsBeans) {
                                    if ((guestsBean.getId().equals(guests.get(m).getId()) && (guestsBean.getGuestId().equals(guests.get(m).getGuestId())))) {
                                        exit = true;
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                LogUtil.d("-------嘉宾-------" + e.getMessage());
                            }
                            if (!exit) {//不存在则添加
                                guestsBeans.add(guests.get(m));
                            }
                        }
                    }
                }
                getDao().getGuestsBeanDao().insertOrReplaceInTx(guestsBeans);
            }
        }
        int size = list == null ? 0 : list.size();
        LogUtil.e("getInformationList", "------:" + size);
        return size == 50;
    }
}
