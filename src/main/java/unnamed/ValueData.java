/*
 * A value and status code stamped with an expiry time 24 hours after construction.
 */
package unnamed;

/**
 * 带过期时间的值
 * */
public class ValueData {
    /**
     * 值内容
     */
    public String value;
    /**
     * 状态码
     */
    public int code;
    /**
     * 过期时间
     */
    public long expiryTime;

    /**
     * 24*60*60*1000 is computed in int arithmetic as 86,400,000 ms, well within int range, before
     * it is widened to long.
     */
    public ValueData(String value, int code) {
        this.value = value;
        this.code = code;
        // 24小时后过期
        expiryTime = System.currentTimeMillis() + 24 * 60 * 60 * 1000;
    }

    @Override
    public String toString() {
        // The expiry is printed under the label "expired" as raw epoch milliseconds.
        return "ValueData{" +
                "value='" + value + '\'' +
                ", code=" + code +
                ", expired=" + expiryTime +
                '}';
    }
}
