package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One text of a bus order's cancellation policy.
 */
public class CancellationPolicyDescription {

    @SerializedName("description")
    public String description;
}
