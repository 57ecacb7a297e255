/*
 * Holds a numeric status code and a message, set through either constructor or the setters, and
 * joins both in toString.
 */
package unnamed;

public class StatusInfo {

    private int code;

    private String message;

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Leaves code at 0 and message null until the setters are called.
     */
    public StatusInfo() {
    }

    public StatusInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return StringCrypt1.decode(new byte[]{}, new byte[]{}) + code
                + StringCrypt1.decode(new byte[]{}, new byte[]{}) + message
                + "'}";
    }
}
