/*
 * Mutable holder pairing an integer error code with a message, either created empty and filled
 * through setters or built with the two-argument constructor.
 */
package unnamed;

/**
 * 错误码与错误信息
 * */
public class ErrorInfo3 {

    private int code;
    private String message;

    public ErrorInfo3() {
    }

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

    @Override
    public String toString() {
        // Joins two decrypted fragments with the code and message, then closes with a quote and a
        // brace; a null message prints as "null".
        return StringCrypt.decrypt(new byte[]{}, new byte[]{}) + code
                + StringCrypt.decrypt(new byte[]{}, new byte[]{}) + message + '\'' + '}';
    }

    public ErrorInfo3(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
