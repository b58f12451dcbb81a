package basic.common;

/**
 * The response envelope {code, msg, data}. Java, so Kotlin reads isSuccess() as the property isSuccess.
 */
public interface IBaseResponse<T> {
    int code();

    String msg();

    T data();

    boolean isSuccess();
}
