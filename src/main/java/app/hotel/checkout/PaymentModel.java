package app.hotel.checkout;

import com.cytavex.androidside.domain.entity.User;

/** The signed-in user the hotel checkout pays for (null for a guest). */
public final class PaymentModel {
    public User user;
}
