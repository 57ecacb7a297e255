package unnamed;

import java.util.Map;

public class AdInfo4 {
    public static final int TYPE_ZERO = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;

    private Double price;
    private String unitId;
    private String sourceName;
    private String imageUrl;
    private boolean enabled;
    private Map<String, Double> prices;
    private AdPositionListener callback;
    private int index;
    private int priority;
    private int type;

    public String getUnitId() {
        return unitId;
    }

    public int getIndex() {
        return index;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public AdPositionListener getCallback() {
        return callback;
    }

    public int getType() {
        return type;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getSourceName() {
        return sourceName;
    }

    public boolean hasPrices() {
        return isTypeOne() && getPrices() != null && getPrices().size() != 0;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isTypeOneWithoutPrices() {
        return isTypeOne() && (getPrices() == null || getPrices().size() == 0);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Double getPrice() {
        return price;
    }

    public Map<String, Double> getPrices() {
        return prices;
    }

    public boolean isTypeOne() {
        return type == 1;
    }

    public static String describeType(int type) {
        if (type == 0) {
            return StringCrypt.decode(new byte[]{}, new byte[]{});
        } else if (type == 1) {
            return StringCrypt.decode(new byte[]{}, new byte[]{});
        } else if (type == 2) {
            return StringCrypt.decode(new byte[]{}, new byte[]{});
        } else if (type == 3) {
            return StringCrypt.decode(new byte[]{}, new byte[]{});
        } else {
            return "";
        }
    }

    public static boolean isOneType(int type) {
        return type == 1;
    }

    public static final class Builder {
        private Double price;
        private String unitId;
        private String sourceName;
        private String imageUrl;
        private boolean enabled = false;
        private Map<String, Double> prices;
        private AdPositionListener callback;
        private int index;
        private int priority;
        private int type;

        private Builder() {
        }

        public Builder withIndex(int index) {
            this.index = index;
            return this;
        }

        public Builder withCallback(AdPositionListener callback) {
            this.callback = callback;
            return this;
        }

        public Builder withEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder withUnitId(String unitId) {
            this.unitId = unitId;
            return this;
        }

        public Builder withPrice(Double price) {
            this.price = price;
            return this;
        }

        public Builder withType(int type) {
            this.type = type;
            return this;
        }

        public Builder withSourceName(String sourceName) {
            this.sourceName = sourceName;
            return this;
        }

        public Builder withPrices(Map<String, Double> prices) {
            this.prices = prices;
            return this;
        }

        public Builder withImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder withPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public AdInfo4 build() {
            AdInfo4 adInfo = new AdInfo4();
            adInfo.setCallback(callback);
            adInfo.setPrice(this.price);
            adInfo.setPrices(this.prices);
            adInfo.setPriority(this.priority);
            adInfo.setImageUrl(this.imageUrl);
            adInfo.setUnitId(this.unitId);
            adInfo.setSourceName(this.sourceName);
            adInfo.setType(this.type);
            adInfo.setEnabled(this.enabled);
            adInfo.setIndex(this.index);
            return adInfo;
        }
    }

    private void setPrices(Map<String, Double> prices) {
        this.prices = prices;
    }

    private void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    private void setType(int type) {
        this.type = type;
    }

    private void setIndex(int index) {
        this.index = index;
    }

    private void setCallback(AdPositionListener callback) {
        this.callback = callback;
    }

    private void setPriority(int priority) {
        this.priority = priority;
    }

    private void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    private void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    private void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    private void setPrice(Double price) {
        this.price = price;
    }
}
