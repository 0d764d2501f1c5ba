/*
 * The mine tab as MinePresenter answers it.
 */
package app.client.main.mvp.view;

import app.data.model.AndroidMenu;
import app.nearby.common.model.entity.CoinInfo;

public interface MineView {

    void showCoinInfo(CoinInfo coinInfo);

    void showMenu(AndroidMenu menu);
}
