/*
 * Holds category, booth and interest lists together in public fields that callers read and assign
 * directly.
 */
package com.huawei.hc2016.bean.booth;

import com.huawei.hc2016.bean.category.CategoryModel;
import com.huawei.hc2016.bean.interest.InterestModel;

import java.util.List;

public class BoothDataModel {
    public List<CategoryModel> categoryModels;
    public List<BoothModel> boothModels;
    public List<InterestModel> interestModels;

    public BoothDataModel(List<CategoryModel> categoryModels, List<BoothModel> boothModels, List<InterestModel> interestModels) {
        this.categoryModels = categoryModels;
        this.boothModels = boothModels;
        this.interestModels = interestModels;
    }

    /**
     * Sets only interestModels, so categoryModels and boothModels stay null and readers must check
     * them before use.
     */
    public BoothDataModel(List<InterestModel> interestModels) {
        this.interestModels = interestModels;
    }
}
