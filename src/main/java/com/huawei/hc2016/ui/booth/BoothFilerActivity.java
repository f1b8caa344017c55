/*
 * Lets the user narrow booths through a three-level category tree (hall, area, booth) shown as
 * three side-by-side lists, then returns the chosen level-three ids and summary titles to the
 * caller. initData takes a cached tree from AppCache or reads one level by level from the
 * database, seeds selections from the "categoryIdList" extra, and fills the hall, area and booth
 * lists from the selected path. Click listeners change selected flags on the shared CategoryModel
 * objects and slide the area and booth columns in or out. Done turns those flags into titles and
 * ids through showTagsTitle, caches the tree and finishes with RESULT_OK.
 */
package com.huawei.hc2016.ui.booth;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.huawei.hc2016.R;
import com.huawei.hc2016.adapter.booth.BoothFilterAreaAdapter;
import com.huawei.hc2016.adapter.booth.BoothFilterHallAdapter;
import com.huawei.hc2016.adapter.booth.BoothFilterIslandAdapter;
import com.huawei.hc2016.bean.category.CategoryModel;
import com.huawei.hc2016.bean.category.CategoryModelDao;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.ui.BaseActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.GsonUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.LogUtil;
import com.huawei.hc2016.utils.Macro;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 展台筛选条件
 */
public class BoothFilerActivity extends BaseActivity {


    @BindView(R.id.txt_reset)
    TextView txtReset;
    @BindView(R.id.txt_define)
    TextView txtDefine;
    @BindView(R.id.recycle_view_booth_hall)
    RecyclerView recycleViewBoothHall;
    /**
     * Containers for the area and booth columns; slideInRight and slideOutRight decide what to do
     * by checking their visibility.
     */
    @BindView(R.id.linOut_area)
    LinearLayout linOutArea;
    @BindView(R.id.recycle_view_booth_area)
    RecyclerView recycleViewBoothArea;
    @BindView(R.id.linOut_island)
    LinearLayout linOutIsland;
    @BindView(R.id.recycle_view_booth_island)
    RecyclerView recycleViewBoothIsland;
    @BindView(R.id.tool_bar_tv_title)
    TextView toolBarTvTitle;
    @BindView(R.id.contact_detail_view_offset)
    LinearLayout contactDetailViewOffset;
    /**
     * Column data. The hall list holds the tree roots with a synthetic "All" entry at index 0. The
     * area and booth lists are refilled with the children of the last clicked hall or area, so all
     * three hold the same CategoryModel objects and share their selected flags.
     */
    private List<CategoryModel> boothHallList = new ArrayList<>();
    private List<CategoryModel> boothAreaList = new ArrayList<>();
    private List<CategoryModel> boothIslandList = new ArrayList<>();
    /**
     * Adapters for the three columns; each click handler changes flags in the backing lists and
     * then calls notifyDataSetChanged on the adapters it affected.
     */
    private BoothFilterHallAdapter hallAdapter;
    private BoothFilterAreaAdapter areaAdapter;
    private BoothFilterIslandAdapter islandAdapter;
    /**
     * Default hall, area and booth placeholder texts, filled once in initData and copied into
     * mCurAllTitleTxt whenever nothing specific is chosen.
     */
    private ArrayList<String> default_AllStr = new ArrayList<>();
    /**
     * Hall, area and booth titles, in that order, returned as the "titleList" extra; rebuilt by
     * showTagsTitle when Done is pressed.
     */
    private ArrayList<String> mCurAllTitleTxt = new ArrayList<>();
    /**
     * Chooses getNameEn over getNameCn in showTagsTitle. It is set after initData in onCreate,
     * which works because it is only read when Done is pressed.
     */
    boolean isEg = false;
    /**
     * Level-three ids collected by showTagsTitle and returned as the "categoryIdList" extra; the
     * reset button empties it.
     */
    private ArrayList<String> categoryIdList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_booth);
        ButterKnife.bind(this);

        // Makes the status bar translucent with alpha 0 and offsets contactDetailViewOffset so the
        // toolbar content is not drawn under it.
        StatusBarUtil.setTranslucentForImageView(this, 0, contactDetailViewOffset);

        toolBarTvTitle.setText(R.string.booth_filter);
        initData();
        isEg = LanguageUtils.isEnglish();
    }

    @Override
    protected void onResume() {
        // Reports this page under the Booth_Filter_Page pattern, formatted with the seminar id
        // cached in AppCache.
        setTagUmeng(String.format(Macro.Booth_Filter_Page, AppCache.get("Seminar_id")), true);

        super.onResume();
    }

    /**
     * Builds the full tree. Roots are the rows with Pid "0", and recursiveTree attaches levels two
     * and three to each one. An "All" entry with no id is then inserted at index 0, so real halls
     * start at position 1 in the hall column.
     */
    public List<CategoryModel> getAllCategory(List<String> categoryIdList) {
        List<CategoryModel> modelList = getCategoryModel("0");
        for (CategoryModel categoryModel : modelList) {
            recursiveTree(categoryModel, categoryIdList);
        }
        CategoryModel treeTitle = new CategoryModel();
        treeTitle.setNameCn("全部");
        treeTitle.setNameEn("All");
        modelList.add(0, treeTitle);
        return modelList;
    }

    /**
     * 构建三级树形结构
     */
    private CategoryModel recursiveTree(CategoryModel one, List<String> idList) {
        // Loads a root's level-two children and appends each one's level-three children to that
        // node's own children list. A level-three id found in idList marks that node, its parent
        // and the root as selected, so an incoming selection shows at every level. Example: idList
        // ["42"], with node 42 under area 7 under hall 3, marks 42, 7 and 3. Flags are only ever
        // set here, never cleared.
        List<CategoryModel> twoList = getCategoryModel(one.getId());
        for (CategoryModel twoModel : twoList) {
            List<CategoryModel> threeList = getCategoryModel(twoModel.getId());
            for (CategoryModel threeModel : threeList) {
                // 拿展台id 匹配item
                if (idList != null && idList.size() > 0 && idList.contains(threeModel.getId())) {
                    twoModel.setSelected(true);
                    threeModel.setSelected(true);
                    one.setSelected(true);
                }

                twoModel.getChildren().add(threeModel);
            }
        }
        // The root's children are replaced with the freshly loaded level-two list, and each of
        // those nodes now carries its level-three children.
        one.setChildren(twoList);
        return one;
    }

    /**
     * Returns the categories whose Pid equals id, sorted by Id ascending. detachAll first clears
     * the DAO's cached entities, so the query builds new objects instead of returning instances
     * that earlier tree building or clicks have already changed.
     */
    public static List<CategoryModel> getCategoryModel(String id) {
        DBManager.getDao().getCategoryModelDao().detachAll();
        return DBManager.getDao().getCategoryModelDao().queryBuilder().where(CategoryModelDao.Properties.Pid.eq(id)).orderAsc(CategoryModelDao.Properties.Id).list();
    }


    private void initData() {
        // The area and booth columns start hidden and are shown further down only if the restored
        // selection leads into them.
        linOutArea.setVisibility(View.GONE);
        linOutIsland.setVisibility(View.GONE);
        default_AllStr.addAll(getDefaultStr());
        ArrayList<String> idList = getIntent().getStringArrayListExtra("categoryIdList");
        // A tree cached by an earlier Done press is reused with its selections. Only when none is
        // cached is it rebuilt from the database; in that case the "All" hall entry at index 0 is
        // selected as well.
        List<CategoryModel> boothCategoryList = AppCache.getBoothCategoryList();
        if (boothCategoryList == null) {
            boothCategoryList = getAllCategory(idList);
            boothCategoryList.get(0).setSelected(true);
        }
        if (boothCategoryList != null && boothCategoryList.size() > 0) {
            boothHallList.addAll(boothCategoryList);
        }
        LogUtil.i("BoothFilter", "boothHallList===" + GsonUtils.toJson(boothHallList));
        recycleViewBoothHall.setLayoutManager(new LinearLayoutManager(mContext));
        hallAdapter = new BoothFilterHallAdapter(mContext);
        hallAdapter.setList(boothHallList);
        hallAdapter.setOnItemClickListener(new BoothFilterHallAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Hall click. Position 0 ("All") hides both other columns, clears every flag in
                // the tree and reselects "All". Any other position deselects "All", recomputes
                // each hall's flag from its descendants, selects the clicked hall and loads its
                // areas into the second column.
                CategoryModel bean = boothHallList.get(position);
                if (position == 0) {// 全部
                    slideOutRight(linOutIsland);
                    slideOutRight(linOutArea);
                    resetAllHallList();
                    bean.setSelected(true);
                } else {
                    boothHallList.get(0).setSelected(false);
                    // resetHallList runs before the clicked hall is selected. Halls left without
                    // chosen booths lose their highlight, while the clicked one is forced on by
                    // the next line.
                    resetHallList();
                    boothHallList.get(position).setSelected(true);
                    // The booth column belongs to the previously clicked area, so it is hidden
                    // whenever another hall is chosen.
                    if (linOutIsland.getVisibility() == View.VISIBLE)
                        slideOutRight(linOutIsland);
                    boothAreaList.clear();
                    List<CategoryModel> children = bean.getChildren();
                    // More than one child is needed because the code treats position 0 of each
                    // child list as the "All" entry. A hall holding only that entry shows no
                    // areas, so both columns close.
                    if (children != null && children.size() > 1) {
                        boothAreaList.addAll(children);
                        // 展台区 初始化
                        recycleViewBoothArea.scrollToPosition(0);

                        slideInRight(linOutArea);
                    } else {
                        slideOutRight(linOutIsland);
                        slideOutRight(linOutArea);
                    }

                    // The area list was cleared or refilled above, so its adapter is refreshed
                    // even when the column ends up hidden.
                    areaAdapter.notifyDataSetChanged();
                }
                hallAdapter.notifyDataSetChanged();


            }
        });
        recycleViewBoothHall.setAdapter(hallAdapter);


        // 创建列数据
        for (int i = boothHallList.size() - 1; i >= 0; i--) {
            // Restores the area column on open. The scan runs from the last hall backward, and the
            // first selected hall other than index 0 that has children supplies the area list.
            // With several selected halls, the one nearest the end wins.
            CategoryModel categoryModelTwo = boothHallList.get(i);
            if (categoryModelTwo.isSelected() && categoryModelTwo.getChildren() != null && i != 0 && categoryModelTwo.getChildren().size() > 0) {
                boothAreaList.addAll(categoryModelTwo.getChildren());
                break;
            }
        }

        // Any non-empty area list shows the column, unlike the booth column below, which needs
        // more than one entry.
        if (boothAreaList.size() > 0) {
            linOutArea.setVisibility(View.VISIBLE);
        }
        // 展台区 初始化
        recycleViewBoothArea.setLayoutManager(new LinearLayoutManager(mContext));
        areaAdapter = new BoothFilterAreaAdapter(mContext);
        areaAdapter.setList(boothAreaList);
        areaAdapter.setOnItemClickListener(new BoothFilterAreaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Area click. The clicked area is marked selected in both branches. Position 0
                // hides the booth column and clears every other area and its booths. Any other
                // position deselects area 0, recomputes area flags from their booths, and shows
                // the clicked area's booths when it has more than one.
                CategoryModel bean = boothAreaList.get(position);
                bean.setSelected(true);
                if (position == 0) {// 全部
                    slideOutRight(linOutIsland);

                    resetAreaAllList();
                } else {
                    boothAreaList.get(0).setSelected(false);
                    // resetAreaList can clear the clicked area if none of its booths is chosen,
                    // which is why it is selected again right after.
                    resetAreaList();
                    boothAreaList.get(position).setSelected(true);

                    List<CategoryModel> children = bean.getChildren();
                    boothIslandList.clear();
                    if (children != null && children.size() > 1) {
                        boothIslandList.addAll(children);
                        // 展台 初始化
                        recycleViewBoothIsland.scrollToPosition(0);
                        slideInRight(linOutIsland);
                    } else {
                        slideOutRight(linOutIsland);
                    }
                    islandAdapter.notifyDataSetChanged();
                }
                areaAdapter.notifyDataSetChanged();


            }
        });
        recycleViewBoothArea.setAdapter(areaAdapter);


        // 创建列数据
        for (int i = boothAreaList.size() - 1; i >= 0; i--) {
            // Restores the booth column from the last selected area, scanning backward. If that
            // area is index 0 or has no children, the booth list stays empty and the column stays
            // hidden.
            CategoryModel categoryModelTwo = boothAreaList.get(i);
            if (categoryModelTwo.isSelected()) {
                boothIslandList.clear();
                if (categoryModelTwo.getChildren() != null && i != 0 && categoryModelTwo.getChildren().size() > 0)
                    boothIslandList.addAll(categoryModelTwo.getChildren());
                break;
            }
        }

        // A single entry would only be the index-0 "All" item, so at least two are required to
        // show the column.
        if (boothIslandList.size() > 1) {
            linOutIsland.setVisibility(View.VISIBLE);
        }
        // 展台 初始化
        recycleViewBoothIsland.setLayoutManager(new LinearLayoutManager(mContext));
        islandAdapter = new BoothFilterIslandAdapter(mContext);
        islandAdapter.setList(boothIslandList);
        islandAdapter.setOnItemClickListener(new BoothFilterIslandAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The booth column allows several selections. Tapping position 0 while it is off
                // clears every other booth, and tapping any other booth turns position 0 off; the
                // tapped entry's flag is then toggled. Example: booths 2 and 3 on, tap 0 gives
                // only 0 on; tap 0 again turns 0 off, leaving nothing selected.
                CategoryModel bean = boothIslandList.get(position);
                if (position == 0) {// 全部
                    if (!bean.isSelected())
                        resetIslandList();
                } else if (boothIslandList.get(0).isSelected()) {
                    boothIslandList.get(0).setSelected(false);
                }
                bean.setSelected(!bean.isSelected());
                islandAdapter.notifyDataSetChanged();

            }
        });
        recycleViewBoothIsland.setAdapter(islandAdapter);

    }

    /**
     * Shows a column with the slide-in animation. It returns early when the column is already
     * visible, so repeated clicks do not restart the animation.
     */
    private void slideInRight(LinearLayout listLin) {
        if (listLin.getVisibility() == View.VISIBLE) return;
        listLin.setVisibility(View.VISIBLE);

        Animation animation = AnimationUtils.loadAnimation(mContext,
                R.anim.slide_in_right_booth);

        listLin.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {


            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {


            }
        });

    }

    /**
     * Hides a column and plays the slide-out animation, doing nothing when it is already GONE. The
     * visibility changes at once, before the animation runs.
     */
    private void slideOutRight(LinearLayout listLin) {

        if (listLin.getVisibility() == View.GONE) return;
        listLin.setVisibility(View.GONE);

        Animation animation = AnimationUtils.loadAnimation(mContext,
                R.anim.slide_out_right_booth);
        listLin.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {

            }

            @Override
            public void onAnimationRepeat(Animation arg0) {


            }

            @Override
            public void onAnimationEnd(Animation arg0) {


            }
        });

    }

    /**
     * 第一列 重置
     */
    private void resetAllHallList() {
        // Clears the flags at all three levels of every hall, the "All" entry included, and
        // restores the default titles. Callers reselect whatever should stay on afterwards.
        mCurAllTitleTxt.clear();
        mCurAllTitleTxt.addAll(default_AllStr);
        if (boothHallList != null && boothHallList.size() > 0) {
            for (CategoryModel categoryModelOne : boothHallList) {
                categoryModelOne.setSelected(false);
                if (categoryModelOne.getChildren() != null) {
                    for (CategoryModel categoryModelTwo : categoryModelOne.getChildren()) {
                        categoryModelTwo.setSelected(false);
                        if (categoryModelTwo.getChildren() != null) {
                            for (CategoryModel categoryModelThree : categoryModelTwo.getChildren()) {
                                categoryModelThree.setSelected(false);
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Recomputes each hall's flag from below. A hall whose area 0 is selected stays on. Otherwise
     * each area from index 1 is on only if one of its booths is on, and the hall is on if any such
     * booth exists. Example: area 2 with booth 5 on turns area 2 and the hall on, and area 3 with
     * no booth on turns off. Halls without areas are cleared.
     */
    private void resetHallList() {

        if (boothHallList != null && boothHallList.size() > 0) {
            for (CategoryModel categoryModelOne : boothHallList) {
                List<CategoryModel> children = categoryModelOne.getChildren();
                if (children != null && children.size() > 0) {
                    // 第0项是全部
                    boolean selected = children.get(0).isSelected();
                    if (selected) {
                        categoryModelOne.setSelected(true);
                    } else {
                        categoryModelOne.setSelected(false);
                        // 第1项之后才会真的item
                        for (int twoPosition = 1; twoPosition < children.size(); twoPosition++) {
                            CategoryModel categoryModelTwo = children.get(twoPosition);
                            if (categoryModelTwo.getChildren() != null) {
                                boolean isTwoSelect = false;
                                for (CategoryModel categoryModelThree : categoryModelTwo.getChildren()) {
                                    if (categoryModelThree.isSelected()) {
                                        isTwoSelect = true;
                                        categoryModelOne.setSelected(true);
                                    }
                                }
                                categoryModelTwo.setSelected(isTwoSelect);
                            } else {
                                categoryModelTwo.setSelected(false);
                            }

                        }
                    }
                } else {
                    categoryModelOne.setSelected(false);
                }

            }
        }
    }

    // 重置展台区域
    private void resetAreaAllList() {
        // Clears areas from index 1 and all their booths, leaving area 0 as the clicked selection.
        // A list with one entry or fewer is left untouched.
        if (boothAreaList != null && boothAreaList.size() > 1) {
            // 展台区域
            for (int i = 1; i < boothAreaList.size(); i++) {
                CategoryModel categoryModel = boothAreaList.get(i);
                categoryModel.setSelected(false);
                // 展台
                List<CategoryModel> boothList = categoryModel.getChildren();
                if (boothList != null && boothList.size() > 0) {
                    for (CategoryModel categoryModel2 : boothList) {
                        categoryModel2.setSelected(false);
                    }
                }
            }
        }
    }

    /**
     * Sets every area's flag, area 0 included, to whether any of its booths is selected. Areas
     * with no booths become unselected.
     */
    private void resetAreaList() {
        if (boothAreaList != null && boothAreaList.size() > 0) {
            for (CategoryModel categoryModelTwo : boothAreaList) {
                List<CategoryModel> children = categoryModelTwo.getChildren();
                boolean selected = false;
                if (children != null && children.size() > 0) {
                    for (CategoryModel categoryModelThree : children) {
                        if (categoryModelThree.isSelected()) {
                            selected = true;
                            break;
                        }
                    }
                }
                categoryModelTwo.setSelected(selected);
            }
        }
    }

    // 重置展台
    private void resetIslandList() {
        // Clears booths from index 1 only. The click handler then toggles index 0 on.
        if (boothIslandList != null && boothIslandList.size() > 1) {
            for (int i = 1; i < boothIslandList.size(); i++) {
                CategoryModel categoryModel = boothIslandList.get(i);
                categoryModel.setSelected(false);
            }
        }
    }

    /**
     * Returns the screen to its initial "All" state. Both inner columns hide, all flags clear, the
     * "All" hall is reselected, and the collected titles and ids are dropped. AppCache is not
     * written here; only Done stores the tree.
     */
    @OnClick(R.id.txt_reset)
    public void onResetClick(View view) {
        slideOutRight(linOutIsland);
        slideOutRight(linOutArea);

        resetAllHallList();
        if (boothHallList.size() > 0) {
            CategoryModel categoryModel = boothHallList.get(0);
            categoryModel.setSelected(true);
            hallAdapter.notifyDataSetChanged();
        }

        mCurAllTitleTxt.clear();
        mCurAllTitleTxt.addAll(default_AllStr);
        categoryIdList.clear();


    }

    /**
     * Builds titles and ids from the current flags, then stores the whole tree in AppCache so
     * initData restores it on the next open. Finally it returns titleList and categoryIdList to
     * the caller with RESULT_OK.
     */
    @OnClick(R.id.txt_define)
    public void onDoneClick(View view) {
        showTagsTitle();
        AppCache.setBoothCategoryList(boothHallList);
        Intent intent = new Intent();
        intent.putExtra("titleList", mCurAllTitleTxt);
        intent.putExtra("categoryIdList", categoryIdList);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 根据选择 底部余下标签
     */
    private void showTagsTitle() {
        String hallName = mContext.getString(R.string.booth_filter_more);
        // Walks the selected path to fill categoryIdList and mCurAllTitleTxt. With the "All" hall
        // on, the defaults are used and no ids are added. Otherwise each selected hall adds booth
        // ids, always from index 1 of a booth list. Depending on which index-0 flags are set, it
        // takes all booths of all areas, all booths of one area, or only the chosen booths. Names
        // gather in three comma-terminated strings.
        if (boothHallList.size() > 0) {
            CategoryModel categoryModelsAll = boothHallList.get(0);
            if (categoryModelsAll.isSelected()) {
                mCurAllTitleTxt.clear();
                mCurAllTitleTxt.addAll(default_AllStr);
            } else {
                String hallNameString = "";
                String areaNameString = "";
                String boothNameString = "";
                for (int index = 1; index < boothHallList.size(); index++) {
                    CategoryModel categoryModelOne = boothHallList.get(index);
                    if (categoryModelOne.isSelected()) {
                        // 展台区
                        List<CategoryModel> areaList = categoryModelOne.getChildren();
                        if (areaList != null && areaList.size() > 0) {
                            boolean allAreasSelected = areaList.get(0).isSelected();
                            // Area 0 selected stands for the whole hall. Booth ids come from every
                            // area from index 1 whose booth list has more than one entry. The
                            // labels are the hall name, area 0's own name and the default booth
                            // text.
                            if (allAreasSelected) {
                                // 全部区的展台
                                for (int i = 1; i < areaList.size(); i++) {
                                    CategoryModel categoryModelTwo = areaList.get(i);
                                    List<CategoryModel> boothList = categoryModelTwo.getChildren();
                                    if (boothList != null && boothList.size() > 1) {
                                        for (int j = 1; j < boothList.size(); j++) {
                                            CategoryModel categoryModelThree = boothList.get(j);
                                            categoryIdList.add(categoryModelThree.getId());
                                        }
                                    }
                                }

                                String ss = isEg ? categoryModelOne.getNameEn() : categoryModelOne.getNameCn();
                                hallNameString = hallNameString + ss + ",";

                                String areaName = isEg ? areaList.get(0).getNameEn() : areaList.get(0).getNameCn();
                                areaNameString = areaNameString + areaName + ",";

                                boothNameString = boothNameString + getResources().getString(R.string.default_booth_booth) + ",";
                            } else {
                                // 选择区 查找item
                                for (int i = 1; i < areaList.size(); i++) {
                                    CategoryModel one = areaList.get(i);
                                    if (one.isSelected()) {
                                        // 展台
                                        List<CategoryModel> boothList = one.getChildren();
                                        if (boothList != null && boothList.size() > 0) {
                                            boolean isSelectItem = boothList.get(0).isSelected();
                                            // Booth 0 selected stands for the whole area. All of
                                            // that area's booth ids from index 1 are added, and
                                            // booth 0's own name becomes the booth label.
                                            if (isSelectItem) {
                                                for (int j = 1; j < boothList.size(); j++) {
                                                    CategoryModel categoryModelThree = boothList.get(j);
                                                    categoryIdList.add(categoryModelThree.getId());
                                                }
                                                String ss = isEg ? categoryModelOne.getNameEn() : categoryModelOne.getNameCn();
                                                // A whole-name check keeps a hall name from being
                                                // added twice when several of its areas match.
                                                if (!("," + hallNameString).contains("," + ss + ","))
                                                    hallNameString = hallNameString + ss + ",";

                                                String areaName = isEg ? one.getNameEn() : one.getNameCn();
                                                areaNameString = areaNameString + areaName + ",";

                                                String names = isEg ? boothList.get(0).getNameEn() : boothList.get(0).getNameCn();
                                                boothNameString = boothNameString + names + ",";

                                            } else {
                                                // 选择展台区list的 具体值
                                                boolean isBooth = false;
                                                // Only individually selected booths count here. The
                                                // hall and area names are added only when at least
                                                // one such booth was found, so a selected area with
                                                // no chosen booth contributes nothing.
                                                for (int j = 1; j < boothList.size(); j++) {
                                                    CategoryModel categoryModelTwo = boothList.get(j);

                                                    if (categoryModelTwo.isSelected()) {
                                                        categoryIdList.add(categoryModelTwo.getId());
                                                        isBooth = true;

                                                        String names = isEg ? categoryModelTwo.getNameEn() : categoryModelTwo.getNameCn();
                                                        boothNameString = boothNameString + names + ",";
                                                    }


                                                }
                                                if (isBooth) {
                                                    String ss = isEg ? categoryModelOne.getNameEn() : categoryModelOne.getNameCn();
                                                    // Same whole-name check as above. With
                                                    // hallNameString "A,B," the string ",A,B," contains
                                                    // ",B,", so B is not added again, while a hall named
                                                    // "AB" would still be added.
                                                    if (!("," + hallNameString).contains("," + ss + ","))
                                                        hallNameString = hallNameString + ss + ",";

                                                    String areaName = isEg ? one.getNameEn() : one.getNameCn();
                                                    areaNameString = areaNameString + areaName + ",";

                                                }

                                            }

                                        }

                                    }
                                }

                            }

                        }
                    }

                }
                // Each joined string becomes a single name, or the booth_filter_more text when it
                // holds two or more names.
                hallNameString = getShowString(hallNameString);
                areaNameString = getShowString(areaNameString);
                boothNameString = getShowString(boothNameString);

                // An empty booth label means nothing below hall level was chosen, so the three
                // defaults replace any partial hall or area labels.
                if (TextUtils.isEmpty(boothNameString)) {
                    mCurAllTitleTxt.clear();
                    mCurAllTitleTxt.addAll(default_AllStr);
                } else {
                    mCurAllTitleTxt.clear();
                    mCurAllTitleTxt.add(hallNameString);
                    mCurAllTitleTxt.add(areaNameString);
                    mCurAllTitleTxt.add(boothNameString);

                }
            }
        }


    }

    /**
     * Drops the trailing comma from a joined list. "Hall A," gives "Hall A", while "Hall A,Hall
     * B," still holds a comma after trimming and becomes the booth_filter_more text. Empty input
     * returns an empty string, and input without a comma is returned unchanged.
     */
    @Nullable
    private String getShowString(String originalString) {
        if (TextUtils.isEmpty(originalString)) return "";
        String showString = originalString;
        if (!TextUtils.isEmpty(originalString) && originalString.contains(",")) {
            showString = originalString.substring(0, originalString.length() - 1);

            if (showString.contains(","))
                showString = mContext.getString(R.string.booth_filter_more);
        }
        return showString;
    }

    /**
     * Back finishes without calling setResult, so the caller receives RESULT_CANCELED and no
     * titles or ids.
     */
    @OnClick({R.id.tool_bar_btn_back})
    public void onViewClicked(View view) {

        int id = view.getId();
        if (id == R.id.tool_bar_btn_back) {
            finish();
        }

    }

    /**
     * Builds the default hall, area and booth labels in that order, matching the three positions
     * of the returned title list.
     */
    public List<String> getDefaultStr() {
        List<String> defaultList = new ArrayList<>();
        defaultList.add(getResources().getString(R.string.default_booth_hall));
        defaultList.add(getResources().getString(R.string.default_booth_area));
        defaultList.add(getResources().getString(R.string.default_booth_booth));

        return defaultList;
    }


}
