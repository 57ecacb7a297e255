package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public interface AdPositionListener {
    void onSuccess(PositionConfigBean positionConfig);

    void onFailure(int error, String message);
}
