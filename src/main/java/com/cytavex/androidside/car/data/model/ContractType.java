package com.cytavex.androidside.car.data.model;

/**
 * The rental-car contract texts the app shows; the name is the template the backend knows.
 */
public enum ContractType {
    RentACarDistanceSalesFormMobileTemplate,
    RentACarRentalAgreement
}
