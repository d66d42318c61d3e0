package com.cytavex.androidside.domain.model.hotel;

/**
 * How a hotel price filter bounds the price: no bound, under a value, between two values, over a
 * value.
 */
public enum PriceRangeType {
    NULL, UNDER, BETWEEN, OVER
}
