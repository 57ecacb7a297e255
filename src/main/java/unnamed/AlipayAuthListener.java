package unnamed;

import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

public interface AlipayAuthListener {
    void onSuccess(AlipayAuthBean alipayAuthBean);

    void onError(String errorMsg);

    void onCancel();
}
