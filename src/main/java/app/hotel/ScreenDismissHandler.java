package app.hotel;

import analytics.DismissListener;

import com.cytavex.androidside.presentation.screen.shared.LoginListener;

/**
 * 화면 상태 변화를 처리하는 리스너 구현체
 * LoginListener: 로그인 성공 콜백
 * DismissListener: 다이얼로그 닫힘 콜백
 *
 * @see LoginListener
 * @see DismissListener
 * @see HotelFavoriteFragment
 */
public final class ScreenDismissHandler implements LoginListener, DismissListener {

    /**
     * Both callbacks forward to static helpers on this fragment, so the handler holds no state of
     * its own beyond this reference.
     */
    public final HotelFavoriteFragment host;

    public ScreenDismissHandler(HotelFavoriteFragment host) {
        this.host = host;
    }

    @Override
    public void onLoginSuccess() {
        HotelFavoriteFragment.onLoggedIn(host);
    }

    @Override
    public void onDismiss() {
        HotelFavoriteFragment.onDatePickerDismissed(host);
    }
}
