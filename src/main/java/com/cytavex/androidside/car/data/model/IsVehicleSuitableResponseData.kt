package com.cytavex.androidside.car.data.model

/**
 * Payload of the vehicle-suitability answer; no screen reads its fields.
 */
class IsVehicleSuitableResponseData
