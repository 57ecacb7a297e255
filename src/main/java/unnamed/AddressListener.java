/*
 * Callback contract that receives either an integer code or a selected AddressBean.
 */
package unnamed;

import com.syvetor.step.location.AddressBean;

public interface AddressListener {
    void onCodeReceived(int code);
    void onAddressSelected(AddressBean bean);
}
