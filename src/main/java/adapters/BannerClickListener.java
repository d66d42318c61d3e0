/*
 * Callback that receives a clicked Banner together with its position.
 */
package adapters;

import com.cytavex.androidside.domain.entity.Banner;

public interface BannerClickListener {

  void onBannerClick(Banner banner, int position);
}
