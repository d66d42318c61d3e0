/*
 * Gson-mapped meal info of a fare, holding just the meal name.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class DradeLorMealInfo {

    @SerializedName("meal-name")
    public String mealName;
}
