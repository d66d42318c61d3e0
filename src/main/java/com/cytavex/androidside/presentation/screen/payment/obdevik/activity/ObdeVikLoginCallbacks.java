/*
 * Puts four host callbacks on one object. Item changes refresh payment option prices, a toggle
 * shows or hides the mail suggestion layout, a successful login reveals the coupon input, and a
 * view click opens the live support chat.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.activity;

import android.view.View;


import app.seat.ui.OnToggleListener;
import app.seat.ui.OnViewClickListener;

import com.cytavex.androidside.presentation.screen.shared.LoginListener;

import obdevik.ItemChangeListener;

public final class ObdeVikLoginCallbacks implements ItemChangeListener, OnToggleListener, OnViewClickListener, LoginListener {

   public final ObdeVikActivity host;

   public ObdeVikLoginCallbacks(ObdeVikActivity host) {
      this.host = host;
   }

   @Override
   public void onItemChanged() {
      ObdeVikActivity.updatePaymentOptionsPrice(host);
   }

   @Override
   public void onToggled(boolean isOn) {
      // GONE rather than INVISIBLE, so the hidden layout takes up no space.
      this.host.binding.mailSuggestionLayout.setVisibility(isOn ? View.VISIBLE : View.GONE);

   }

   @Override
   public void onLoginSuccess() {
      // The session flag is set before refreshCouponSection runs, so any read of showCouponInput
      // during the refresh sees true; isLoginClick is reset only at the end.
      host.session.showCouponInput = true;
      host.contentBinding.obdeVikVoucherLoginContainer.setVisibility(View.GONE);
      host.refreshCouponSection();
      host.session.isLoginClick = false;
   }

   @Override
   public void onClick(View view) {
      ObdeVikActivity.openLiveSupportChat(host);
   }
}
