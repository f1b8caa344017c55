/*
 * Holds nested data in a two-level mutable bean: ReviewBean pairs a string id with a TypeBean, and
 * TypeBean holds descriptive, flag, link, sharing and timing values plus a StatInfoBean with
 * integer browse and share counts. Every accessor reads or writes one field directly, with no
 * validation, conversion or defaults beyond Java's own. So String and Object fields start as null
 * and the int counters start at 0. No order of calls is required, and a fresh instance can be
 * filled field by field.
 */
package com.huawei.hc2016.bean.web;

import java.util.List;

/**
 * The outer bean links an id to a TypeBean, and the two are set independently; type stays null
 * until setType is called, so chains like getType().getTitle() need a null check first.
 */
public class ReviewBean {

    private String id;
    private TypeBean type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public TypeBean getType() {
        return type;
    }

    public void setType(TypeBean type) {
        this.type = type;
    }

    /**
     * As a static nested class, TypeBean can be created without any ReviewBean, and setType stores
     * the reference it is given, so one TypeBean object may be shared by several ReviewBeans.
     */
    public static class TypeBean {

        /**
         * This id is separate from the outer ReviewBean id and from articleId below, and nothing
         * here keeps them equal.
         */
        private String id;
        private String weChatId;
        private String fileIds;
        private String articleCategoryId;
        private String typeId;
        private String coverImageMappingId;
        private String templateConfigId;
        /**
         * pushTime and createTime are raw Strings, so parsing any date format is left to the
         * caller, and comparing them as strings orders by text, not by time.
         */
        private String pushTime;
        private String title;
        private String summary;
        /**
         * The is* flags, like likeCount, are plain Strings that the bean never parses, so callers
         * decide which text means true or a number, and null, empty or any other text is stored as
         * is.
         */
        private String isEnabled;
        private String isShared;
        private String isStick;
        private String isRecommend;
        /**
         * linkUrl and useLinkUrl are independent Strings; the bean does not check one against the
         * other or validate the URL text.
         */
        private String linkUrl;
        private String useLinkUrl;
        private String coverImageUrl;
        /**
         * order and showImages are typed Object, so readers must test with instanceof or cast to
         * whatever type was stored, and a wrong cast fails only in the caller with
         * ClassCastException.
         */
        private Object order;
        private Object showImages;
        private String createTime;
        private String shareState;
        private String shareImageMappingId;
        private String likeCount;
        private String isAllowedLike;
        private String isAllowedComment;
        private String isDeleted;
        private String shareTitle;
        private String shareDesc;
        /**
         * statInfo may be null even when the other fields are set, so read its counts only after a
         * null check.
         */
        private StatInfoBean statInfo;
        private String articleId;
        /**
         * With List<?>, elements come back as Object, and callers cannot add anything but null
         * through this reference. setTagInfo keeps the caller's list itself, so later changes to
         * that list show through getTagInfo.
         */
        private List<?> tagInfo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWeChatId() {
            return weChatId;
        }

        public void setWeChatId(String weChatId) {
            this.weChatId = weChatId;
        }

        public String getArticleCategoryId() {
            return articleCategoryId;
        }

        public void setArticleCategoryId(String articleCategoryId) {
            this.articleCategoryId = articleCategoryId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getCoverImageMappingId() {
            return coverImageMappingId;
        }

        public void setCoverImageMappingId(String coverImageMappingId) {
            this.coverImageMappingId = coverImageMappingId;
        }

        public String getIsEnabled() {
            return isEnabled;
        }

        public void setIsEnabled(String isEnabled) {
            this.isEnabled = isEnabled;
        }

        public String getIsShared() {
            return isShared;
        }

        public void setIsShared(String isShared) {
            this.isShared = isShared;
        }

        public String getIsStick() {
            return isStick;
        }

        public void setIsStick(String isStick) {
            this.isStick = isStick;
        }

        public String getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(String isRecommend) {
            this.isRecommend = isRecommend;
        }

        public Object getOrder() {
            return order;
        }

        public void setOrder(Object order) {
            this.order = order;
        }

        public String getFileIds() {
            return fileIds;
        }

        public void setFileIds(String fileIds) {
            this.fileIds = fileIds;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getPushTime() {
            return pushTime;
        }

        public void setPushTime(String pushTime) {
            this.pushTime = pushTime;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getUseLinkUrl() {
            return useLinkUrl;
        }

        public void setUseLinkUrl(String useLinkUrl) {
            this.useLinkUrl = useLinkUrl;
        }

        public Object getShowImages() {
            return showImages;
        }

        public void setShowImages(Object showImages) {
            this.showImages = showImages;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getTemplateConfigId() {
            return templateConfigId;
        }

        public void setTemplateConfigId(String templateConfigId) {
            this.templateConfigId = templateConfigId;
        }

        public String getShareState() {
            return shareState;
        }

        public void setShareState(String shareState) {
            this.shareState = shareState;
        }

        public String getShareImageMappingId() {
            return shareImageMappingId;
        }

        public void setShareImageMappingId(String shareImageMappingId) {
            this.shareImageMappingId = shareImageMappingId;
        }

        public String getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(String likeCount) {
            this.likeCount = likeCount;
        }

        public String getIsAllowedLike() {
            return isAllowedLike;
        }

        public void setIsAllowedLike(String isAllowedLike) {
            this.isAllowedLike = isAllowedLike;
        }

        public String getIsAllowedComment() {
            return isAllowedComment;
        }

        public void setIsAllowedComment(String isAllowedComment) {
            this.isAllowedComment = isAllowedComment;
        }

        public String getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(String isDeleted) {
            this.isDeleted = isDeleted;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public String getShareDesc() {
            return shareDesc;
        }

        public void setShareDesc(String shareDesc) {
            this.shareDesc = shareDesc;
        }

        public StatInfoBean getStatInfo() {
            return statInfo;
        }

        public void setStatInfo(StatInfoBean statInfo) {
            this.statInfo = statInfo;
        }

        public String getArticleId() {
            return articleId;
        }

        public void setArticleId(String articleId) {
            this.articleId = articleId;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public void setCoverImageUrl(String coverImageUrl) {
            this.coverImageUrl = coverImageUrl;
        }

        public List<?> getTagInfo() {
            return tagInfo;
        }

        public void setTagInfo(List<?> tagInfo) {
            this.tagInfo = tagInfo;
        }

        /**
         * StatInfoBean keeps its counts as int rather than String, so an unset count reads as 0
         * and cannot be told apart from a real zero.
         */
        public static class StatInfoBean {
            private String objId;
            /**
             * Each count is capped at 2147483647 by int, and the setters accept any int, negatives
             * included, with no range check.
             */
            private int browseCount;
            private int shareCount;

            public String getObjId() {
                return objId;
            }

            public void setObjId(String objId) {
                this.objId = objId;
            }

            public int getBrowseCount() {
                return browseCount;
            }

            public void setBrowseCount(int browseCount) {
                this.browseCount = browseCount;
            }

            public int getShareCount() {
                return shareCount;
            }

            public void setShareCount(int shareCount) {
                this.shareCount = shareCount;
            }
        }
    }
}
