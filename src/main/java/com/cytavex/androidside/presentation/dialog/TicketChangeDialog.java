/*
 * Shows an alert whose text and buttons come from a failed ticket cancellation. The caller sets
 * throwable before the dialog is created. onCreate then reads the response model from a
 * CancelTicketException to pick the message and decide which buttons appear. Every button,
 * including the close image, only dismisses the dialog.
 */
package com.cytavex.androidside.presentation.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.data.exception.CancelTicketException;
import com.cytavex.androidside.domain.entity.BusTicket;
import com.cytavex.androidside.domain.model.CancelBusTicketResponseData;
import com.cytavex.androidside.domain.model.CytavexResponseModel;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import common.app.core.ui.dialog.BaseAlertDialog;

import java.util.List;

public class TicketChangeDialog extends BaseAlertDialog {

	public CytavexSession session;

	@BindView(R.id.alert_dialog_alert_message_textView)
	public CytavexTextView textView;
	@BindView(R.id.alert_dialog_alert_action_button)
	public CytavexButton liveBtn;
	@BindView(R.id.alert_dialog_alert_basic_secondary_button)
	public CytavexButton cancelBtn;

	public List<BusTicket> changedTicket;
	/**
	 * Only a CancelTicketException changes the dialog; any other value, or null, leaves the
	 * layout's text and buttons as they are.
	 */
	public Throwable throwable;


	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (throwable instanceof CancelTicketException) {
			CytavexResponseModel responseModel = ((CancelTicketException) throwable).responseModel;
			// The data is cast without a check, so the response must carry a
			// CancelBusTicketResponseData.
			CancelBusTicketResponseData data = (CancelBusTicketResponseData) responseModel.data;
			// The match is exact and case-sensitive. A status of Success shows the data's message;
			// any other status shows the user message.
			if (responseModel.status.equals("Success")){
				textView.setText(data.message);
			} else {
				textView.setText(responseModel.userMessage);
			}
			// Each button follows its own flag, so neither, one or both buttons may show.
			if (data.showCloseButton)
				cancelBtn.setVisibility(View.VISIBLE);
			else
				cancelBtn.setVisibility(View.GONE);

			if (data.showLiveChatButton)
				liveBtn.setVisibility(View.VISIBLE);
			else
				liveBtn.setVisibility(View.GONE);

		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.dialog_ticket_change_layout;
	}

	@OnClick({R.id.alert_dialog_alert_basic_secondary_button, R.id.alert_dialog_close_imageView, R.id.alert_dialog_alert_basic_primary_button})
	public void onClickNegative() {
		dismiss();
	}

	@OnClick(R.id.alert_dialog_alert_action_button)
	public void onClickPositive() {
		dismiss();
	}

	protected TicketChangeDialog() {
		super(null);
	}
}
