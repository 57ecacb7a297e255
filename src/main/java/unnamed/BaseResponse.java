package unnamed;

/**
 * Common part of the server's JSON answers.
 */
public class BaseResponse {
    public String name;
}
