package app.zalmefen;

import android.view.View;

import app.binding.CheckoutBinding;

import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;

/**
 * Shows the live-support unread message count on the bus checkout's support button (posted to the
 * UI thread by ZalmeFenCallback kind 19, the session's message count stream): the counter shows
 * the count when there are messages and hides at zero or without a count.
 */
public final class MessageCounterUpdate implements Runnable {
    private final Integer count;
    private final ZalmeFenActivity activity;

    public MessageCounterUpdate(Integer count, ZalmeFenActivity activity) {
        this.count = count;
        this.activity = activity;
    }

    @Override
    public void run() {
        CheckoutBinding binding = this.activity.binding;
        binding.messageCounter.setText(String.valueOf(this.count));
        binding.messageCounter.setVisibility(this.count != null && this.count > 0 ? View.VISIBLE : View.GONE);
    }
}
