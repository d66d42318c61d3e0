package com.cytavex.androidside.domain.model.hotel;

public class HotelVoucherResponse {

}
