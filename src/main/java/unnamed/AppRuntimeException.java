/*
 * Unchecked exception that only carries a message, passed unchanged to RuntimeException.
 */
package unnamed;

/**
 * 自定义运行时异常，继承自 RuntimeException
 */
public class AppRuntimeException extends RuntimeException {
    /**
     * 构造函数，接收错误消息参数
     */
    public AppRuntimeException(String message) {
        super(message);
    }
}
