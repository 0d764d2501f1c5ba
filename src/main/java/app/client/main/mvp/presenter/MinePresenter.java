/*
 * Loads the mine tab's menu (SystemApi.getAndroidMenu) and coin texts (UserApi.getMenuExtension)
 * for MineView; a failed call shows its message. detachView drops the view and its pending calls.
 */
package app.client.main.mvp.presenter;

import app.client.main.mvp.view.MineView;
import app.data.core.api.ApiRequest;
import app.data.model.AndroidMenu;
import app.nearby.api.SystemApi;
import app.nearby.common.model.entity.CoinInfo;
import app.network.RetrofitClient;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import lib.base.common.util.ToastUtil;
import lib.model.data.manager.UserManager;

public class MinePresenter {
    public MineView view;
    public CompositeDisposable calls = new CompositeDisposable();
    public Consumer<Throwable> showError = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable error) {
            ToastUtil.showToast(error.getMessage());
        }
    };

    public MinePresenter(MineView view) {
        this.view = view;
    }

    public void loadMenu() {
        calls.add(ApiRequest.request(RetrofitClient.create(SystemApi.class).getAndroidMenu())
                .subscribe(new Consumer<AndroidMenu>() {
                    @Override
                    public void accept(AndroidMenu menu) {
                        view.showMenu(menu);
                    }
                }, showError));
    }

    /** The coin texts of the logged-in user, whose session the server knows. */
    public void loadCoinInfo(String userId) {
        calls.add(ApiRequest.request(UserManager.api().getMenuExtension())
                .subscribe(new Consumer<CoinInfo>() {
                    @Override
                    public void accept(CoinInfo coinInfo) {
                        view.showCoinInfo(coinInfo);
                    }
                }, showError));
    }

    public void detachView() {
        calls.dispose();
        view = null;
    }
}
