package adapters;

/**
 * The listener a banner grid item holds (BannerGridAdapter / BannerViewHolder.bannerClickListener):
 * the bus journey list's banner row sets its dispatcher (app.zalmefen.ActionDispatcher kind 11),
 * and the item click (app.dateoption.adapter.ClickDispatcher kind 14) goes through it to the row's
 * BannerClickListener.onBannerClick(banner, position).
 */
public interface BannerClickListener2 {
}
