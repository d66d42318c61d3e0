package com.cytavex.androidside.domain.entity.hotel;

public class HotelValidCouponModel {

}
