/*
 * The envelope every server call answers with: a code (SUCCESS when the call worked), a message
 * and the payload.
 */
package app.nearby.model;

public class ApiResponse<T> {
    public static final int SUCCESS = 0;

    public int code;
    public String msg;
    public T data;

    public boolean isSuccess() {
        return code == SUCCESS;
    }
}
