/*
 * Wraps the category list that Gson reads from the JSON key categories.
 */
package com.kt.place.sdk.retrofit.pojo;

import java.util.List;

/**
 * 업종 카테고리 조회 결과
 */
public class CategoryData {

    private List<Category> categories;

    public List<Category> getCategories() {
        return categories;
    }
}
