// Stands in for the MVVMHabit framework class ApiDisposableObserver: the observer of one call that
// unwraps the BaseResponse envelope. Code 200 hands res to onResult; any other code goes to
// onCode, whose default shows the envelope's desc; a failure is shown as a toast.
package me.goldze.mvvmhabit.http;

import android.text.TextUtils;

import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public abstract class ApiDisposableObserver<T> extends DisposableObserver<BaseResponse<T>> {
    private final BaseViewModel viewModel;
    private final boolean showLoading;
    private String desc;

    /**
     * Shows the view model's loading dialog while the call runs.
     */
    public ApiDisposableObserver(BaseViewModel viewModel) {
        this(viewModel, true);
    }

    /**
     * @param showLoading whether the view model's loading dialog is shown while the call runs
     */
    public ApiDisposableObserver(BaseViewModel viewModel, boolean showLoading) {
        this.viewModel = viewModel;
        this.showLoading = showLoading;
    }

    /**
     * The envelope's res of a call answered with code 200 (null when the answer has none).
     */
    public abstract void onResult(T t);

    /**
     * A call answered with a code other than 200. The default shows the envelope's desc.
     */
    protected void onCode(int code) {
        if (!TextUtils.isEmpty(desc)) {
            ToastUtils.showShort(desc);
        }
    }

    @Override
    protected void onStart() {
        if (showLoading) {
            viewModel.showDialog();
        }
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if (response.isOk()) {
            onResult(response.getRes());
        } else {
            desc = response.getDesc();
            onCode(response.getCode());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (showLoading) {
            viewModel.dismissDialog();
        }
        ResponseThrowable responseThrowable = ExceptionHandle.handleException(e);
        if (!TextUtils.isEmpty(responseThrowable.message)) {
            ToastUtils.showShort(responseThrowable.message);
        }
    }

    @Override
    public void onComplete() {
        if (showLoading) {
            viewModel.dismissDialog();
        }
    }
}
