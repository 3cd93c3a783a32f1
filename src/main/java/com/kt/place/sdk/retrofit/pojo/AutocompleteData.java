/*
 * Gson fills suggestions from the JSON key of that name, and leaves it null if the key is absent.
 */
package com.kt.place.sdk.retrofit.pojo;

import java.util.List;

/**
 * 자동완성 결과
 */
public class AutocompleteData {

    private List<String> suggestions;

    public List<String> getSuggestions() {
        return suggestions;
    }
}
