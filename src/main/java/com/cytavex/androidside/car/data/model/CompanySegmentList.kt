package com.cytavex.androidside.car.data.model

/**
 * A company segment entry of a driver-check answer; no screen reads its fields.
 */
class CompanySegmentList
