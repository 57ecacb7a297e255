package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

public class AdPlacementConfig {
    public boolean cacheable;
    public boolean enabled;
    public List<AdPlacement> placements;

    public static class AdPlacement {
        public int adPositionType;
        public PositionConfigBean positionConfig;
        public List<String> sources;

        public PositionConfigHolder toRequest(boolean enabled) {
            PositionConfigHolder positionConfigHolder = new PositionConfigHolder();
            positionConfigHolder.setConfig(this.positionConfig);
            this.positionConfig.setAdPositionType(this.adPositionType);
            positionConfigHolder.enabled = enabled;
            return positionConfigHolder;
        }

        @Override
        public String toString() {
            return StringCrypt.decrypt(new byte[]{}, new byte[]{}) + this.positionConfig + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + this.adPositionType + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + this.sources + StringCrypt.decrypt(new byte[]{}, new byte[]{});
        }
    }
}
